package app.content.blocks

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Kotlin form of BridgeFeedBlockItemStyle.java (colours as Color, sizes as Dp); its card shape, title transform, title lines and date format are fixed, as there. */
data class BridgeFeedBlockItemStyle(val itemWidth: Dp, val cardColor: Color, val titleTextStyle: TextStyle, val dateTextStyle: TextStyle, val categoryTextStyle: TextStyle, val imageScrimGradient: Brush, val playIconColor: Color, val durationTextStyle: TextStyle) {
    val cardShape: Shape = RectangleShape
    val titleTextTransform: (String) -> String = { it }
    val titleLines = 3
    val dateFormat = "dd MMM yyyy"
}
