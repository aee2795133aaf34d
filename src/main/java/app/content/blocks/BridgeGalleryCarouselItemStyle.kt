package app.content.blocks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Kotlin form of BridgeGalleryCarouselItemStyle.java (colours as Color, sizes as Dp). */
data class BridgeGalleryCarouselItemStyle(val itemWidth: Dp, val cardColor: Color, val descriptionTextStyle: TextStyle)
