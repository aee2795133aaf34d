package compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose library calls in the form the decompiled files make them: composer passed by hand, defaults as a bit mask. */
object ComposeHelpers {
    /** LazyColumn; bits 0, 3, 5, 6 and 7 of [defaults] leave modifier, reverseLayout, alignment, fling and userScrollEnabled at their defaults. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = l0.composeWith(composer) {
        LazyColumn(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier, state, contentPadding,
            defaults and 8 == 0 && reverseLayout, verticalArrangement,
            if (defaults and 32 != 0) Alignment.Start else horizontalAlignment ?: Alignment.Start,
            if (defaults and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior ?: ScrollableDefaults.flingBehavior(),
            defaults and 128 != 0 || userScrollEnabled, content,
        )
    }
}
