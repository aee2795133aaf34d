package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ErrorStateConfig
import app.ui.support.SharedSupport
import androidx.compose.runtime.remember
import collapsing.CollapsingState

/** Shared composables under the invented name the hand-called screens use, each called with the composer. */
object Components {
    /** The error state with its refresh button (SharedSupport's); bit 1 of default means the modifier was omitted. */
    @JvmStatic fun errorScreen(modifier: Modifier?, iconModifier: Modifier, content: ErrorStateConfig, onRefresh: Function0<*>, composer: Composer, changed: Int, default: Int) =
        l0.composeWith(composer) { SharedSupport.ErrorState(if (default and 1 != 0) Modifier else modifier ?: Modifier, iconModifier, content) { onRefresh() } }

    /** A collapsing header state, expanded at first, kept across recompositions. */
    @JvmStatic fun rememberCollapsingState(composer: Composer): CollapsingState = l0.composeWith(composer) { remember { CollapsingState() } }
}
