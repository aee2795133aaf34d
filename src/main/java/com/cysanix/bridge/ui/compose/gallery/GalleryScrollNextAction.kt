/*
 * Implements a no-argument function that, in the given coroutine scope, animates the shared
 * PagerState one page forward.
 */
package com.cysanix.bridge.ui.compose.gallery

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GalleryScrollNextAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        // Runs in a coroutine because animateScrollToPage suspends; currentPage is read when the
        // coroutine runs, not when invoke is called.
        scope.launch {
            val currentPage = pagerState.currentPage
            val nextPage = currentPage + 1
            val limit = pagerState.pageCount - 1
            // Clamped to pageCount - 1. With pageCount 5 and currentPage 4, nextPage 5 exceeds the
            // limit 4, so 4 is used.
            val pageToScrollTo = if (nextPage > limit) limit else nextPage
            pagerState.animateScrollToPage(pageToScrollTo)
        }
    }
}
