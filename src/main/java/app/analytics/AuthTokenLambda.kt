/*
 * Runs a two-state coroutine that calls AppConfig.authTokenHandler. Whether the handler returns at
 * once or resumes later, a non-null token is passed to l3_2.u0, and a null token skips that call.
 */
package app.analytics

import com.google.android.gms.internal.measurement.l3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that fetches the auth token and converts it when one is returned
class AuthTokenLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Holds the resume point: 0 before the handler call, 1 once it has been made.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AuthTokenLambda(2, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as AuthTokenLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when (this.label) {
            0 -> {
                l3_2.c1(result)
                val authTokenProvider = AppConfig.authTokenHandler
                // This is set before the call, so a later resume with the token enters branch 1
                // instead of calling the handler again.
                this.label = 1
                val token = authTokenProvider(this)
                // A suspended handler returns the marker up the call chain, and the token comes
                // back later as result.
                if (token === coroutineSuspended) {
                    return coroutineSuspended
                }
                token as String?
            }

            1 -> {
                l3_2.c1(result)
                result as String?
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }?.let { l3_2.u0(it) }
    }
}
