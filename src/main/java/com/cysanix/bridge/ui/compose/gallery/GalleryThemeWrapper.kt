/*
 * Wraps the gallery content in the activity's Bridge theme and gives it the theme's gallery
 * preview style, opening at the given index.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import com.cysanix.bridge.core.domain.models.ContentBlock
import app.theme3.AppTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GalleryThemeWrapper(
    onClose: GalleryActivity,
    block: ContentBlock.GalleryBlock,
    index: Int,
) = onClose.SetupBridgeTheme {
    // this is the gallery preview style, passed on as the content's style.
    with(AppTheme.LocalBlockStyles.current.galleryPreviewStyle) {
        // Closing calls finish on the activity passed as onClose, which ends the gallery screen.
        GalleryContent(
            block = block,
            style = this,
            index = index,
            onClose = onClose::finish,
        )
    }
}
