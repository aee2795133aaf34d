/*
 * Checks the colours and shapes RugbyTheme supplies through its composition locals: once by
 * calling ProvideTheme with the composer passed by hand, and once through RugbyTheme with dark
 * mode forced on.
 */
package se

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RugbyThemeTest {

    /**
     * Sets the content on a freshly built ComponentActivity and idles the main looper so the
     * composition has run before the test reads what it captured.
     */
    private fun compose(content: @androidx.compose.runtime.Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    @Test
    fun provideThemeCalledByHandGivesTheLightPaletteAndTypography() {
        // seen and button capture the locals' values from inside the composition so they can be
        // asserted once it has run.
        var seen: TeamColors? = null
        var button: Float? = null
        val inner: @androidx.compose.runtime.Composable () -> Unit = {
            seen = RugbyTheme.localColors.current
            button = RugbyTheme.localShapes.current.button.fontSize.value
        }
        @Suppress("UNCHECKED_CAST")
        compose {
            // The form app/main's content lambdas use: the composer passed by hand, darkTheme omitted.
            RugbyTheme.ProvideTheme(true, inner as (Composer, Int) -> Unit, currentComposer, 0, 1)
        }
        // With darkTheme left at its default, the light palette applies: the primary colour value,
        // a white surface and a button font size of 12.
        assertEquals(Color(0xFF005DAB), seen!!.primary)
        assertEquals(Color.White, seen!!.surface)
        assertEquals(12f, button)
    }

    @Test
    fun darkThemeTakesThePrimaryAsSurface() {
        var surface: Color? = null
        // Forced dark mode makes the surface equal the primary value the light test expects.
        compose { RugbyTheme(isDarkModeOverride = true) { surface = RugbyTheme.colors.surface } }
        assertEquals(Color(0xFF005DAB), surface)
    }
}
