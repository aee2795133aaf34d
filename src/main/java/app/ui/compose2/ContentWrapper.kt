/*
 * Chooses between an OptionSelector and PagerTabs from one stored set of arguments. Each public
 * constructor fixes kind and stores its own extra argument, a title or a pager state, in payload,
 * and invoke casts payload back according to kind.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pager.TabsPagerState
import app.ui.components.PagerTabs
import app.ui.widgets.OptionSelector

internal class ContentWrapper private constructor(
    private val kind: Int,
    private val content: Modifier,
    private val items: List<Any?>,
    private val groupIndex: Int,
    private val onAction: (Any?) -> Unit,
    private val payload: Any
) {
    /**
     * Sets kind 0 with the title as payload. Note that groupIndex comes before items here, unlike
     * in the pager constructor.
     */
    constructor(
        content: Modifier,
        groupIndex: Int,
        items: List<Any?>,
        title: String,
        onAction: (Any?) -> Unit
    ) : this(0, content, items, groupIndex, onAction, title)

    constructor(
        content: Modifier,
        pagerState: TabsPagerState,
        items: List<Any?>,
        groupIndex: Int,
        onAction: (Any?) -> Unit
    ) : this(1, content, items, groupIndex, onAction, pagerState)

    @Composable
    operator fun invoke() {
        // These casts hold because only the public constructors set kind and payload, and they
        // always set them together.
        when (kind) {
            0 -> OptionSelector(content, groupIndex, items, payload as String, onAction)
            else -> PagerTabs(content, payload as TabsPagerState, items, groupIndex, onAction)
        }
    }
}
