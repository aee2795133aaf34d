/*
 * Implements a no-argument function that, in the given coroutine scope, animates the shared
 * PagerState one page back.
 */
package com.cysanix.bridge.ui.compose.gallery

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GalleryScrollPreviousAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so invoke does not wait for the animation to finish.
        scope.launch {
            val currentPage = pagerState.currentPage
            val previousPage = currentPage - 1
            // currentPage minus one is floored at 0, so from page 0 it stays on 0.
            val pageToScrollTo = if (previousPage < 0) 0 else previousPage
            pagerState.animateScrollToPage(pageToScrollTo)
        }
    }
}
