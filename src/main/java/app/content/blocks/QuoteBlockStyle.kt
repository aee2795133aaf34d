package app.content.blocks

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

/** Kotlin form of QuoteBlockStyle.java (colours as Color, sizes as Dp). */
data class QuoteBlockStyle(val quoteTextStyle: TextStyle, val authorTextStyle: TextStyle, val titleTextStyle: TextStyle, val keylineBrush: Brush)
