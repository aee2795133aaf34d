package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import se.ThemeDefaults

/** Styles of the onboarding pages. */
object OnboardingStyles {
    /** Over the bottom of the header image: clear at the top, the page background at the bottom, so the text below reads. */
    val imageScrim: Brush = Brush.verticalGradient(listOf(Color.Transparent, ThemeDefaults.lightColors.background()))
}
