/*
 * Holds fixed lambdas for the News list's state rows, so each one is created once and shared
 * across recompositions. Each wraps a StateItemContent or SpacerItemContent and renders it in the
 * caller's scope.
 */
package app.news

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The News list's fixed rows (the Kotlin form of Singletons): empty and error states, placeholders while loading, the next-page footer. */
object NewsComposableSingletons {
    val emptyContent: @Composable LazyItemScope.() -> Unit = { with(StateItemContent(StateItemContent.StateItemKind.EMPTY_STATE_ITEM)) { renderItem() } }
    val errorContent: @Composable LazyItemScope.() -> Unit = { with(StateItemContent(StateItemContent.StateItemKind.ERROR_STATE_ITEM)) { renderItem() } }
    val loadingHeaderContent: @Composable LazyItemScope.() -> Unit = { with(StateItemContent(StateItemContent.StateItemKind.PADDING_ITEM)) { renderItem() } }
    /**
     * The loading placeholder is given the item index.
     */
    val loadingItemContent: @Composable LazyItemScope.(Int) -> Unit = { with(SpacerItemContent()) { renderItem(it) } }
    /**
     * The footer runs in an AnimatedVisibilityScope, so it draws through renderAnimatedContent and
     * not through renderItem.
     */
    val loadingFooterContent: @Composable AnimatedVisibilityScope.() -> Unit = { with(StateItemContent(StateItemContent.StateItemKind.ANIMATED_VISIBILITY_CONTENT)) { renderAnimatedContent() } }
}
