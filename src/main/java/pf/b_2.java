/*
 * Builds an activity's component lazily and only once, from the application's component and a
 * retained component. a() uses double-checked locking on a volatile field, so two threads making
 * the first call at the same time still create one component.
 */
package pf;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponentImpl;
import app.di.ViewModelKeys;
import app.viewmodel.ViewModelCreator;
import components.ComponentSource;
import retained.RetainedComponentViewModel;

/**
 * ActivityComponentManager: builds an activity's component on first use, from the application
 * component and the activity's retained component (kept in its ViewModelStore).
 */
public final class b_2 {
    public final ComponentActivity activity;
    public final h_2 holder = new h_2();
    /**
     * Volatile, so a thread that sees this as non-null also sees the fully built component.
     */
    public volatile Object component;

    public b_2(ComponentActivity activity) {
        this.activity = activity;
    }

    public final Object a() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // Throws ClassCastException unless the Application implements ComponentSource.
                    ApplicationComponentImpl app = (ApplicationComponentImpl) ((ComponentSource) activity.getApplication()).component();
                    // The ViewModelProvider returns the same RetainedComponentViewModel across
                    // configuration changes, so its component outlives each activity instance.
                    RetainedComponentViewModel retained = new ViewModelProvider(activity, new ViewModelCreator(1, activity, activity)).get(RetainedComponentViewModel.class);
                    component = new ViewModelKeys(app, retained.component);
                }
            }
        }
        return component;
    }

    /**
     * Always returns the one holder created along with this object.
     */
    public final h_2 c() {
        return holder;
    }
}
