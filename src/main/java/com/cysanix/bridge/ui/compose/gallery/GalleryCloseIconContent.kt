/*
 * Draws the gallery close icon tinted with the style's close button content color; with a null
 * content description, accessibility services get no label for it.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cysanix.rugby.leinster.R

@Composable
fun GalleryCloseIconContent(
    galleryState: BridgeGalleryPreviewStyle,
) {
    Icon(
        painterResource(id = R.drawable.bridge_ui_compose_gallery_preview_close_icon),
        contentDescription = null,
        tint = galleryState.closeButtonContentColor
    )
}
