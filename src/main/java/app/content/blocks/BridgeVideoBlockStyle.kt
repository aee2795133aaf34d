package app.content.blocks

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Kotlin form of BridgeVideoBlockStyle.java (colours as Color, sizes as Dp). */
data class BridgeVideoBlockStyle(val titleTextStyle: TextStyle, val descriptionTextStyle: TextStyle, val durationTextStyle: TextStyle, val cardColor: Color, val playIconColor: Color, val scrimGradient: Brush)
