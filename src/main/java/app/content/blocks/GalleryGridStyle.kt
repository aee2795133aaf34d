package app.content.blocks

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Kotlin form of GalleryGridStyle.java (colours as Color, sizes as Dp). */
data class GalleryGridStyle(val titleTextStyle: TextStyle, val itemSpacing: Dp, val itemStyle: GalleryGridItemStyle)
