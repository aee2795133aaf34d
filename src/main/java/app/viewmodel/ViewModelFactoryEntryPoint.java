package app.viewmodel;

/** The activity component, as HiltViewModelFactory.create reaches it. */
public interface ViewModelFactoryEntryPoint {
}
