/*
 * Holds what a retained component is built from: the application component and a kind number, both
 * fixed at construction, and a saved-state holder assigned later.
 */
package assembly;

import app.di.ApplicationComponentImpl;
import retained.SavedStateHandleHolder;

/** ActivityRetainedCBuilder. */
public final class RetainedComponentBuilder {
    public final ApplicationComponentImpl appComponent;
    public final int kind;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(ApplicationComponentImpl appComponent, int kind) {
        this.appComponent = appComponent;
        this.kind = kind;
    }
}
