package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import collapsing.CollapsingState
import l0.composeWith

/** Shared screen components, called with the composer by hand. */
object Components {
    /** A collapsing header state, expanded at first, kept across recompositions. */
    @JvmStatic
    fun rememberCollapsingState(composer: Composer): CollapsingState = composeWith(composer) { remember { CollapsingState() } }
}
