/*
 * Creates the application component from the stored owner, which must be a Context. Kind 7 is the
 * only kind it accepts.
 */
package suppliers;

import android.content.Context;

import app.di.ApplicationComponentImpl;

/** ComponentSupplier: kind 7 builds the application's singleton component. */
public final class ComponentFactory {
    public final Object owner;
    public final int kind;

    public ComponentFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final Object get() {
        // Any other kind throws, with the kind as the error's message.
        if (kind != 7) throw new AssertionError(kind);
        return new ApplicationComponentImpl(new k.a_2((Context) owner));
    }
}
