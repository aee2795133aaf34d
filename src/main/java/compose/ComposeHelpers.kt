package compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose helpers under the invented name the hand-called composables use. */
object ComposeHelpers {
    /** composableLambda(composer, key, tracked = true, block), remembered in the composition. */
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /**
     * LazyColumn in its declared parameter order, called with the composer by hand; bit n of default marks
     * parameter n as omitted (reverseLayout 8, userScrollEnabled 128), and null arguments take LazyColumn's defaults.
     */
    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = l0.composeWith(composer) {
        LazyColumn(
            modifier ?: Modifier, state, contentPadding, reverseLayout && default and 8 == 0, verticalArrangement ?: Arrangement.Top,
            horizontalAlignment ?: Alignment.Start, flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
            userScrollEnabled || default and 128 != 0, content,
        )
    }
}
