package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import se.ThemeDefaults

/** The onboarding screens' styles: the scrim that fades the header image into the page's background below it. */
object OnboardingStyles {
    @JvmField val imageScrim: Brush = Brush.verticalGradient(listOf(Color.Transparent, ThemeDefaults.lightColors.background))
}
