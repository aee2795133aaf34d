/*
 * Drives the modal sheet from sheet events. A SheetEventBase hides the sheet. An event carrying
 * content first puts that content into the shared state, then animates the sheet open.
 */
package app.main

import androidx.compose.runtime.MutableState
import app.runtime.ContentHost
import app.store.SheetEvent
import app.store.SheetEventBase
import app.store.SheetEventWithContent
import app.store.SheetState
import app.store.SheetValue

class SheetEventHandler(
    private val host: ContentHost,
    private val sheetState: SheetState,
    private val sheetContent: MutableState<Function3<*, *, *, *>?>
) : suspend (SheetEvent) -> Unit {

    override suspend fun invoke(event: SheetEvent) {
        // Failures while hiding or showing the sheet are swallowed
        runCatching {
            // This check comes first: any SheetEventBase hides and returns, so only events that
            // are not SheetEventBase reach the content branch.
            if (event is SheetEventBase) {
                sheetState.hide()
                return@runCatching
            }

            if (event is SheetEventWithContent) {
                // The content is set before the animation so the sheet has something to show as it
                // opens.
                sheetContent.value = event.content

                val notFound = SheetValue.HalfExpanded
                // The sheet opens to the half-expanded anchor when the swipeable state defines
                // one; otherwise it expands fully.
                val containsKey = sheetState.swipeableState.anchors.containsKey(notFound)
                val target = if (!containsKey) {
                    SheetValue.Expanded
                } else {
                    notFound
                }

                sheetState.animateTo(target)
            }
        }
    }
}
