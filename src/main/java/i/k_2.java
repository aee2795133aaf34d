/*
 * Injects the target activity the first time a context becomes available to it.
 */
package i;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.main.InjectableActivity;

/** OnContextAvailableListener; kind 1 injects the activity (builds its component) once. */
public final class k_2 implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // target must be an InjectableActivity or the cast throws.
        InjectableActivity activity = (InjectableActivity) target;
        if (!activity.injected) {
            // The flag is set before a() runs, so any later call to onContextAvailable skips
            // injection.
            activity.injected = true;
            activity.a();
        }
    }
}
