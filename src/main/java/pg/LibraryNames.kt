// Library names (kotlinx.coroutines launch) that the decompiled files use under pg.
@file:Suppress("unused")

package pg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object f_2 {
    /** scope.launch(context) { block() }. */
    @JvmStatic fun E(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(context, block = block)
}
