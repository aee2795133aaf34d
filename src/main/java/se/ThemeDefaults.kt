/*
 * Builds the app's two shared palettes and its font family. Both palettes use the same primary and
 * secondary colours and the same gradient brush.
 */
package se

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cysanix.rugby.leinster.R

object ThemeDefaults {
    /**
     * Color(Long) reads each Long literal as an ARGB value.
     */
    private const val primaryArgb = 4278214059L
    private const val secondaryArgb = 3741319167L

    /**
     * Each palette is one shared instance. A write to any of its colour states is seen by every
     * reader of that palette.
     */
    @JvmField val lightColors = TeamColors(Color(primaryArgb), Color(secondaryArgb), Color(4281043662L), Color(4290040295L), Color(4294967295L), Color(4294046193L), Color(4294046193L), GradientColors.gradientStyle, Color(4294967295L), Color(3724541952L), Color(2566914048L), Color(4294046193L), Color(2566914048L), Color(primaryArgb), Color(secondaryArgb))

    @JvmField val darkColors = TeamColors(Color(primaryArgb), Color(secondaryArgb), Color(4281043662L), Color(4290040295L), Color(primaryArgb), Color(4294967295L), Color(4278595949L), GradientColors.gradientStyle, Color(4294967295L), Color(secondaryArgb), Color(2583691263L), Color(4281216558L), Color(secondaryArgb), Color(4294967295L), Color(3724541952L))

    /**
     * Four weights are mapped to font resources. Compose resolves any other requested weight to
     * the closest of these four.
     */
    @JvmField val fontFamily = FontFamily(listOf(Font(R.font.roboto_bold, FontWeight.Bold), Font(R.font.roboto_black, FontWeight.Black), Font(R.font.roboto_medium, FontWeight.Medium), Font(R.font.roboto_regular, FontWeight.Normal)))
}
