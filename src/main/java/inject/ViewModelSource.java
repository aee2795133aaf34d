package inject;

/** A view model's provider, as the view-model map holds it. */
public interface ViewModelSource {
    Object get();
}
