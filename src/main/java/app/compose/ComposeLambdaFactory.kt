/*
 * Wraps two list helpers for callers that pass a Composer by hand: an end-of-list trigger and a
 * pass-through to ComposeHelpers.lazyColumn.
 */
package app.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import compose.ComposeHelpers

/** The feed lists' Compose calls, in the form the decompiled files make them (composer passed by hand). */
object ComposeLambdaFactory {
    /** Calls [onEndReached] each time the list's last item comes into view. */
    @JvmStatic
    fun listStateEffect(state: LazyListState, onEndReached: () -> Unit, composer: Composer) = l0.composeWith(composer) {
        // Keyed on state, so a new LazyListState rebuilds the value. derivedStateOf triggers
        // recomposition only when the boolean flips, not on every scroll.
        val atEnd by remember(state) {
            // True when the last visible index equals totalItemsCount - 1, and an empty list never
            // counts as at its end. For example, with 20 items and index 19 visible the value is
            // true.
            derivedStateOf { state.layoutInfo.let { it.totalItemsCount > 0 && it.visibleItemsInfo.lastOrNull()?.index == it.totalItemsCount - 1 } }
        }
        // Restarts only when atEnd changes, so onEndReached runs once per arrival at the end.
        LaunchedEffect(atEnd) { if (atEnd) onEndReached() }
    }

    /** LazyColumn, as ComposeHelpers.lazyColumn. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeHelpers.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults)
}
