/*
 * Builds the default hero and button block styles each time it is called, from the colours and
 * typography of app.theme3.AppTheme. Both functions are composable and must be called from
 * composition. The hero style maps each text role to a typography slot and a theme colour. The
 * button style adds a fixed shape and padding.
 */
package blockdefaults

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.blocks.BridgeButtonBlockStyle
import app.content.blocks.BridgeHeroBlockStyle
import app.theme3.AppTheme

/** The default hero and button block styles, from the current Bridge colours and typography. */
object BlockStyles {
    @Composable
    fun heroBlockStyle(): BridgeHeroBlockStyle {
        // Read at call time, so a caller under another theme gets that theme's values.
        val colors = AppTheme.currentColors
        val typography = AppTheme.typography
        // Title, date, summary and author name all use colors.success, and both text transforms
        // return their input unchanged.
        return BridgeHeroBlockStyle(
            titleTextStyle = typography.title.copy(color = colors.success),
            titleTextTransform = { it },
            captionTextStyle = typography.button.copy(color = colors.onPrimary),
            captionBackgroundColor = colors.primary,
            dateTextStyle = typography.callout.copy(color = colors.success),
            summaryDividerColor = colors.border,
            summaryTextStyle = typography.body.copy(color = colors.success),
            summaryTextTransform = { it },
            dateFormat = "dd MMM yyyy",
            videoPlayIconColor = Color.White,
            videoScrimGradient = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)),
            videoDurationTextStyle = typography.button.copy(color = Color.White),
            authorNameTextStyle = typography.body.copy(color = colors.success),
            authorTitleTextStyle = typography.caption.copy(color = colors.success),
            authorSocialHandleTextStyle = typography.caption.copy(color = colors.primary),
        )
    }

    @Composable
    fun buttonBlockStyle(): BridgeButtonBlockStyle {
        val colors = AppTheme.currentColors
        // The 4 dp corners and the 16 by 12 dp padding are fixed, whatever the theme.
        return BridgeButtonBlockStyle(
            shape = RoundedCornerShape(4.dp),
            backgroundColor = colors.primary,
            textStyle = AppTheme.typography.button.copy(color = colors.onPrimary),
            textTransform = { it },
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}
