package app.content.blocks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Kotlin form of BridgeRelatedContentBlockStyle.java (colours as Color, sizes as Dp); its title transform is fixed, as there (the identity). */
data class BridgeRelatedContentBlockStyle(val titleTextStyle: TextStyle, val backgroundColor: Color, val itemSpacing: Dp, val itemStyle: BridgeRelatedContentItemStyle) {
    val titleTextTransform: (String) -> String = { it }
}
