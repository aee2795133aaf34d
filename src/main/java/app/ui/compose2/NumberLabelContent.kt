/*
 * Animated-content body that shows an integer padded to at least two digits, in the theme's
 * success color and button style. For example, 7 becomes "07" and 123 stays "123".
 */
package app.ui.compose2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import se.RugbyTheme

val NumberLabelContent: @Composable AnimatedContentScope.(Int) -> Unit = { num ->
    val text = "%02d".format(num)
    val style = RugbyTheme.localTypography.current.button
    val color = RugbyTheme.localColors.current
    Text(text = text, color = color.success, style = style)
}
