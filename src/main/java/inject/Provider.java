package inject;

/** A provider of the view-model component (javax.inject.Provider). */
public interface Provider extends ViewModelSource {
}
