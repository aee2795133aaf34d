/*
 * Exposes two coroutine factory functions as plain static methods callable from Java.
 */
package coroutinesupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Coroutine helpers: CoroutineScope(context) and SupervisorJob(). */
public final class EnumSerializers {
    public static CoroutineScope createScope(CoroutineContext context) {
        // When the context has no Job, CoroutineScope() adds one, so the scope can always be
        // cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob newJob() {
        // Passing null gives a supervisor with no parent, so one child's failure does not cancel
        // its siblings.
        return SupervisorKt.SupervisorJob(null);
    }
}
