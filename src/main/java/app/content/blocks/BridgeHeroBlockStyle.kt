package app.content.blocks

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Kotlin form of BridgeHeroBlockStyle.java (colours as Color); dateTextStyle is its infoTextStyle, summaryDividerColor its dividerColor. */
data class BridgeHeroBlockStyle(
    val titleTextStyle: TextStyle,
    val titleTextTransform: (String) -> String,
    val captionTextStyle: TextStyle,
    val captionBackgroundColor: Color,
    val dateTextStyle: TextStyle,
    val summaryDividerColor: Color,
    val summaryTextStyle: TextStyle,
    val summaryTextTransform: (String) -> String,
    val dateFormat: String,
    val videoPlayIconColor: Color,
    val videoScrimGradient: Brush,
    val videoDurationTextStyle: TextStyle,
    val authorNameTextStyle: TextStyle,
    val authorTitleTextStyle: TextStyle,
    val authorSocialHandleTextStyle: TextStyle,
)
