package app.clock

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation

/** Stores the resumed result and re-enters the suspending call it belongs to. */
class RetryContinuation(val completion: Continuation<Any?>?) {
    var owner: Lifecycle? = null
    var callback: kotlin.jvm.internal.x_2? = null
    private var result: Any? = null
    private var resultFlags: Int = 0

    fun invokeSuspend(content: Any?): Any? {
        result = content
        // Sets only the sign bit, leaving the other flag bits unchanged, before re-entering the
        // await call.
        resultFlags = resultFlags or Int.MIN_VALUE
        return app.lifecycle.LifecycleAwaiter.awaitState(null, this)
    }
}
