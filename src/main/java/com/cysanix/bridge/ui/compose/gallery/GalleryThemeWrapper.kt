package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.runtime.Composable
import com.cysanix.bridge.core.domain.models.ContentBlock
import theme.LocalPaletteB

/**
 * onClose is the activity itself. It supplies the theme scope, and its finish is the close
 * callback.
 */
@Composable
fun GalleryThemeWrapper(
    onClose: GalleryActivity,
    block: ContentBlock.GalleryBlock,
    index: Int,
) = onClose.SetupBridgeTheme {
    // this is the titleState value, passed on as galleryState.
    with(LocalPaletteB.current.titleState.value) {
        GalleryContent(
            galleryBlock = block,
            galleryState = this,
            index = index,
            onClose = onClose::finish,
        )
    }
}
