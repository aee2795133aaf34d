/*
 * A ViewModel that holds an ApplicationComponent and a SavedStateHandleHolder, so both survive
 * configuration changes for as long as the ViewModel stays in its store.
 */
package retained;

import androidx.lifecycle.ViewModel;

import app.di.ApplicationComponent;

/** Keeps an activity's retained component across configuration changes. */
public final class RetainedComponentViewModel extends ViewModel {
    public final ApplicationComponent component;
    public final SavedStateHandleHolder holder;

    public RetainedComponentViewModel(ApplicationComponent component, SavedStateHandleHolder holder) {
        this.component = component;
        this.holder = holder;
    }
}
