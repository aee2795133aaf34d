// Library names (kotlinx.coroutines launch) that the decompiled files use under pg.
@file:Suppress("unused")

package pg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object f_2 {
    /** scope.launch(context) { block() }. */
    @JvmStatic fun E(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(context, block = block)
    /** launch's default-arguments form: a null context (mask bit 1) is the scope's own; start 0 is DEFAULT. */
    @JvmStatic fun E(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job = scope.launch(context ?: EmptyCoroutineContext, block = block)
}
