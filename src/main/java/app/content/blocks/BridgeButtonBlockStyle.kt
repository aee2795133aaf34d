package app.content.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** Kotlin form of BridgeButtonBlockStyle.java (colours as Color, sizes as Dp). */
data class BridgeButtonBlockStyle(val shape: Shape, val backgroundColor: Color, val textStyle: TextStyle, val textTransform: (String) -> String, val contentPadding: PaddingValues)
