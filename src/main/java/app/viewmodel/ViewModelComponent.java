package app.viewmodel;

/** The view-model component (one per view model), as ViewModelCreator reaches it. */
public interface ViewModelComponent {
}
