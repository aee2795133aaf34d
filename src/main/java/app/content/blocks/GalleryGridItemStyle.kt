package app.content.blocks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Kotlin form of GalleryGridItemStyle.java (colours as Color, sizes as Dp). */
data class GalleryGridItemStyle(val cardColor: Color, val imageBackgroundColor: Color, val descriptionTextStyle: TextStyle)
