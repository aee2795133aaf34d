/*
 * Coroutine body whose only step is to hide the given sheet state.
 */
package app.main

import app.store.SheetState
import kotlinx.coroutines.CoroutineScope

class StartupCoroutine(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
