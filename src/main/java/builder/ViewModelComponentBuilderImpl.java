/*
 * Carries what a view-model component is built from: the application and activity components,
 * fixed at construction, plus a SavedStateHandle and a MainThreadQueue assigned afterwards.
 */
package builder;

import androidx.lifecycle.SavedStateHandle;

import app.di.ApplicationComponent;
import app.di.ApplicationComponentImpl;
import app.viewmodel.MainThreadQueue;
import hilt.ViewModelComponentBuilder;

/** ViewModelCBuilder: what a view-model component is built from. */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ApplicationComponentImpl appComponent;
    public final ApplicationComponent activityComponent;
    /**
     * Null until a caller assigns it, because the constructor sets only the two components.
     */
    public SavedStateHandle savedStateHandle;
    public MainThreadQueue viewModelLifecycle;

    public ViewModelComponentBuilderImpl(ApplicationComponentImpl appComponent, ApplicationComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
