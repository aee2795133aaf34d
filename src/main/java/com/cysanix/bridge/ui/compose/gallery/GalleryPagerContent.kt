/*
 * Shows the gallery block's images in a horizontal pager, one page per image, each drawn by
 * ImageItem with the preview style. The caller owns pagerState, so the scroll actions can move
 * this same pager.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.cysanix.bridge.core.domain.models.ContentBlock

@OptIn(ExperimentalPagerApi::class)
@Composable
fun GalleryPagerContent(
    galleryBlock: ContentBlock.GalleryBlock,
    pagerState: PagerState,
    galleryState: BridgeGalleryPreviewStyle,
){
    HorizontalPager(
        count = galleryBlock.images.size,
        modifier = Modifier.fillMaxSize(),
        state = pagerState,
        itemSpacing = 16.dp,
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) { index ->
        val image = galleryBlock.images[index]
        ImageItem(block = image, style = galleryState)
    }
}
