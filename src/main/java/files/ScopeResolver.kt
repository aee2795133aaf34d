package files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import se.RugbyTheme
import se.TeamColors
import se.TeamTypography

/** The team theme's current colours and styles under the invented name the cards call (only the members called). */
object ScopeResolver {
    @Composable @ReadOnlyComposable fun typography(): TeamTypography = RugbyTheme.typography
    @Composable @ReadOnlyComposable fun colors(): TeamColors = RugbyTheme.colors

    /** The same, for code that passes the composer by hand. */
    @OptIn(InternalComposeApi::class) @JvmStatic fun getTypography(composer: Composer): TeamTypography = composer.consume(RugbyTheme.localTypography)
    @OptIn(InternalComposeApi::class) @JvmStatic fun getColors(composer: Composer): TeamColors = composer.consume(RugbyTheme.localColors)
}
