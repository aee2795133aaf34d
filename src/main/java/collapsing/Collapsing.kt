package collapsing

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import l0.composeWith

/** Whether a screen's header is expanded. */
class CollapsingState(@JvmField val expanded: MutableState<Boolean> = mutableStateOf(true))

/** Collapses the header while the content scrolls up, and expands it again once the content is back at its top. */
class CollapsingController(@JvmField val state: CollapsingState) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (consumed.y < 0f) state.expanded.value = false else if (available.y > 0f) state.expanded.value = true
        return Offset.Zero
    }
}

object CollapsingLayouts {
    /** The content, with the controller watching its scrolling; called with the composer by hand. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun collapsingLayout(controller: CollapsingController, content: Any, composer: Composer, changed: Int) =
        composeWith(composer) { Box(Modifier.nestedScroll(controller)) { (content as (Composer, Int) -> Unit)(currentComposer, 0) } }
}
