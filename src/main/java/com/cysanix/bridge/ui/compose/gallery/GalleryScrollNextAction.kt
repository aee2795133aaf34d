package com.cysanix.bridge.ui.compose.gallery

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GalleryScrollNextAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val currentPage = pagerState.i()
            val nextPage = currentPage + 1
            val limit = pagerState.d.value - 1
            // Clamped to d.value - 1. With d.value 5 and i() giving 4, nextPage 5 exceeds the
            // limit 4, so 4 is used.
            val pageToScrollTo = if (nextPage > limit) limit else nextPage
            pagerState.f(pageToScrollTo, 0f)
        }
    }
}
