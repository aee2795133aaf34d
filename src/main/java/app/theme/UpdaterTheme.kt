package app.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The forced-update screen's theme, in Kotlin (the Java classes of the same names in this folder are its decompiled form).

/** Each colour and the dark flag sit in their own state, so a provider can update one remembered instance in place. */
class UpdaterColors(background: Color, primary: Color, accent: Color, isDark: Boolean) {
    var background by mutableStateOf(background, structuralEqualityPolicy())
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
    var accent by mutableStateOf(accent, structuralEqualityPolicy())
    var isDark by mutableStateOf(isDark, structuralEqualityPolicy())

    /** The heading is drawn in the primary colour and the body text in the accent. */
    val heading: Color get() = primary
    val body: Color get() = accent
}

/** The heading (title3) and body text styles. */
class TypographyStyles(title3: TextStyle, body: TextStyle) {
    var title3 by mutableStateOf(title3, structuralEqualityPolicy())
    var body by mutableStateOf(body, structuralEqualityPolicy())
    val heading: TextStyle get() = title3
}

/** The store button's style; its text is always upper case. */
data class UpdaterButtonStyle(val shape: Shape, val backgroundColor: Color, val textColor: Color, val textStyle: TextStyle) {
    val allCaps: Boolean = true
}

class UpdaterStyles(buttonStyle: UpdaterButtonStyle, imageBackgroundStyle: UpdaterImageBackgroundStyle, iconStyle: UpdaterImageIconStyle) {
    var buttonStyle by mutableStateOf(buttonStyle, structuralEqualityPolicy())
    var imageBackgroundStyle by mutableStateOf(imageBackgroundStyle, structuralEqualityPolicy())
    var iconStyle by mutableStateOf(iconStyle, structuralEqualityPolicy())
}

/** Groups the theme's colours, typography and styles. */
data class ThemeConfig(val colors: UpdaterColors, val typography: TypographyStyles, val styles: UpdaterStyles)

/** The update screen's scope: the updater composables draw inside it (DefaultThemeProvider.INSTANCE is the app's). */
interface ThemeProvider

typealias UpdaterScope = ThemeProvider

object UpdaterThemeDefaults {
    /** White text on black. */
    @JvmField val colors = UpdaterColors(Color.Black, Color.White, Color.White, true)
    @JvmField val typography = TypographyStyles(
        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
        TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
    )
    @JvmField val styles = UpdaterStyles(
        UpdaterButtonStyle(RoundedCornerShape(1), Color.DarkGray, Color.White, TextStyle(fontSize = 17.sp)),
        UpdaterImageBackgroundStyle(),
        UpdaterImageIconStyle(null),
    )
    @JvmField val defaultConfig = ThemeConfig(colors, typography, styles)

    @JvmField val localColors = staticCompositionLocalOf { colors }
    @JvmField val localTypography = staticCompositionLocalOf { typography }
    @JvmField val localStyles = staticCompositionLocalOf { styles }
}

/** Provides the updater colours, typography and styles; each is remembered once and later values are copied into it. */
@Composable
fun UpdaterTheme(
    colors: UpdaterColors = UpdaterThemeDefaults.defaultConfig.colors,
    typography: TypographyStyles = UpdaterThemeDefaults.defaultConfig.typography,
    styles: UpdaterStyles = UpdaterThemeDefaults.defaultConfig.styles,
    content: @Composable () -> Unit,
) {
    // The colours are copied on the first pass, so the provided scheme is never the caller's object.
    val colorScheme = remember { UpdaterColors(colors.background, colors.primary, colors.accent, colors.isDark) }
    colorScheme.background = colors.background
    colorScheme.primary = colors.primary
    colorScheme.accent = colors.accent
    colorScheme.isDark = colors.isDark
    val typographyStyles = remember { TypographyStyles(typography.title3, typography.body) }
    typographyStyles.title3 = typography.title3
    typographyStyles.body = typography.body
    val componentStyles = remember { UpdaterStyles(styles.buttonStyle, styles.imageBackgroundStyle, styles.iconStyle) }
    componentStyles.buttonStyle = styles.buttonStyle
    componentStyles.imageBackgroundStyle = styles.imageBackgroundStyle
    componentStyles.iconStyle = styles.iconStyle
    CompositionLocalProvider(
        UpdaterThemeDefaults.localColors provides colorScheme,
        UpdaterThemeDefaults.localTypography provides typography,
        UpdaterThemeDefaults.localStyles provides styles,
        content = content,
    )
}

/** The full-screen background image (cropped); nothing is drawn without a resource. */
@Composable
fun UpdaterImageBackground(scope: UpdaterScope, modifier: Modifier = Modifier, style: UpdaterImageBackgroundStyle = UpdaterThemeDefaults.localStyles.current.imageBackgroundStyle) {
    val res = style.backgroundRes ?: return
    Image(painterResource(res), null, modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}

/** The logo; nothing is drawn without a resource. */
@Composable
fun UpdaterImageIcon(scope: UpdaterScope, modifier: Modifier = Modifier, style: UpdaterImageIconStyle = UpdaterThemeDefaults.localStyles.current.iconStyle) {
    val res = style.iconRes ?: return
    Image(painterResource(res), null, modifier)
}
