package se

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The club's Compose theme: team colours and typography, the light palette unless darkTheme is set. */
@Composable
fun RugbyTheme(isDarkModeOverride: Boolean = false, content: @Composable () -> Unit) {
    // Typography does not switch with the theme; both palettes are paired with defaultTypography.
    val colors = if (isDarkModeOverride) ThemeDefaults.darkColors else ThemeDefaults.lightColors
    RugbyTheme.ProvideColors(colors) {
        RugbyTheme.ProvideTypography(RugbyTheme.defaultTypography) {
            CompositionLocalProvider(LocalIndication provides ripple(), content = content)
        }
    }
}

abstract class RugbyTheme {
    companion object {
        @JvmField val localColors: ProvidableCompositionLocal<TeamColors> = staticCompositionLocalOf { ThemeDefaults.lightColors }
        /** Holds the typography, whatever its name says. */
        @JvmField val localShapes: ProvidableCompositionLocal<TeamTypography> = staticCompositionLocalOf { defaultTypography }
        @JvmField val LocalColors = localColors
        @JvmField val localTypography = localShapes
        @JvmField val LocalTypography = localShapes

        /**
         * Styles are given in TeamTypography order, h1 to small, with sizes 34, 28, 22, 20, 17, 17, 16,
         * 15, 13, 12 and 11. Each has a line height a few units above its size, for example 34 on 40.
         */
        @JvmField val defaultTypography = TeamTypography(
            style(34, FontWeight.Black, 40), style(28, FontWeight.Bold, 33), style(22, FontWeight.Bold, 26),
            style(20, FontWeight.Bold, 24), style(17, FontWeight.Bold, 20), style(17, FontWeight.Normal, 20),
            style(16, FontWeight.Bold, 19), style(15, FontWeight.Bold, 18), style(13, FontWeight.Normal, 16),
            style(12, FontWeight.Bold, 14), style(11, FontWeight.Medium, 13),
        )

        val colors: TeamColors @Composable @ReadOnlyComposable get() = localColors.current
        val typography: TeamTypography @Composable @ReadOnlyComposable get() = localShapes.current

        /** The theme, called with the composer by hand; bit 1 of default means darkTheme was omitted (false). */
        @JvmStatic
        fun ProvideTheme(darkTheme: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int) =
            l0.composeWith(composer) { RugbyTheme(darkTheme && default and 1 == 0) { content(currentComposer, 0) } }

        @Composable
        fun ProvideColors(colors: TeamColors, content: @Composable () -> Unit) {
            // This instance is created once, from the first palette passed in. Later calls never
            // rebuild it; the copy below updates it.
            val themeColors = remember {
                TeamColors(colors.primary, colors.secondary, colors.onPrimary, colors.onSecondary, colors.surface, colors.onSurface, colors.background, colors.gradientBrush.value, colors.error, colors.success, colors.warning, colors.outline, colors.divider, colors.accent, colors.highlight)
            }
            // copy the new values into the remembered instance
            themeColors.primary = colors.primary
            themeColors.secondary = colors.secondary
            themeColors.onPrimary = colors.onPrimary
            themeColors.onSecondary = colors.onSecondary
            themeColors.surface = colors.surface
            themeColors.onSurface = colors.onSurface
            themeColors.background = colors.background
            themeColors.gradientBrush.value = colors.gradientBrush.value
            themeColors.error = colors.error
            themeColors.success = colors.success
            themeColors.warning = colors.warning
            themeColors.outline = colors.outline
            themeColors.divider = colors.divider
            themeColors.accent = colors.accent
            themeColors.highlight = colors.highlight
            CompositionLocalProvider(localColors provides themeColors, content = content)
        }

        @Composable
        fun ProvideTypography(typography: TeamTypography, content: @Composable () -> Unit) {
            // As in ProvideColors, a copy of the first typography passed is remembered, so later
            // calls write their styles into that copy.
            val rememberedTypography = remember {
                TeamTypography(typography.h1.value, typography.h2, typography.h3.value, typography.h4, typography.body, typography.subtitle, typography.label.value, typography.caption, typography.overline, typography.button, typography.small)
            }
            // copy the new styles into the remembered instance
            rememberedTypography.h1.value = typography.h1.value
            rememberedTypography.h2 = typography.h2
            rememberedTypography.h3.value = typography.h3.value
            rememberedTypography.h4 = typography.h4
            rememberedTypography.body = typography.body
            rememberedTypography.subtitle = typography.subtitle
            rememberedTypography.label.value = typography.label.value
            rememberedTypography.caption = typography.caption
            rememberedTypography.overline = typography.overline
            rememberedTypography.button = typography.button
            rememberedTypography.small = typography.small
            CompositionLocalProvider(localShapes provides typography, content = content)
        }


        private fun style(size: Int, weight: FontWeight, lineHeight: Int) =
            TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = ThemeDefaults.fontFamily, lineHeight = lineHeight.sp)
    }
}
