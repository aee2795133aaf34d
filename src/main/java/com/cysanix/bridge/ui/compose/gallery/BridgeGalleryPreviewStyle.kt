package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * Kotlin form of BridgeGalleryPreviewStyle.java, whose colours are held as long values; here they
 * are Color. titleTextTransform and cardShape are not constructor parameters, so every instance
 * holds the same StringIdentity.IDENTITY and RectangleShape.
 */
data class BridgeGalleryPreviewStyle(
    val backgroundColor: Color, val titleTextStyle: TextStyle, val cardColor: Color, val descriptionTextStyle: TextStyle,
    val buttonIconTint: Color, val navigationTextStyle: TextStyle, val closeButtonBackgroundColor: Color, val closeButtonContentColor: Color,
) {
    val titleTextTransform: (String) -> String = StringIdentity.IDENTITY
    val cardShape: Shape = RectangleShape
}
