package app.content.blocks

import androidx.compose.ui.graphics.Color

/** Kotlin form of TextBlockStyle.java (colours as Color, sizes as Dp). Text colour, link colour, bullet colour, the font resource and the WebView alpha fix of text blocks. */
data class TextBlockStyle(val textColor: Color, val linkColor: Color, val bulletColor: Color, val fontResource: Int?, val webViewFixNeeded: Boolean)
