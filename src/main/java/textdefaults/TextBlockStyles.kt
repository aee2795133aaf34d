package textdefaults

import androidx.compose.runtime.Composable
import app.content.blocks.TextBlockStyle
import app.theme3.AppTheme

/** The default text block style: the theme's text colour, links and bullets in its primary colour. */
object TextBlockStyles {
    @Composable
    fun textBlockStyle(): TextBlockStyle {
        val colors = AppTheme.currentColors
        return TextBlockStyle(colors.success, colors.primary, colors.primary, null, false)
    }
}
