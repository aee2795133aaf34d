package app.content.blocks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Kotlin form of ImageBlockStyle.java (colours as Color, sizes as Dp). */
data class ImageBlockStyle(val titleTextStyle: TextStyle, val descriptionTextStyle: TextStyle, val cardColor: Color)
