package app.content.blocks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Kotlin form of BridgeGalleryCarouselStyle.java (colours as Color, sizes as Dp). */
data class BridgeGalleryCarouselStyle(val titleTextStyle: TextStyle, val backgroundColor: Color, val imageCountTextStyle: TextStyle, val itemSpacing: Dp, val itemStyle: BridgeGalleryCarouselItemStyle)
