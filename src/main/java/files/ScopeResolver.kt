package files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import se.RugbyTheme
import se.TeamColors
import se.TeamTypography

/** The team theme's colours and typography, as the result cards read them. */
object ScopeResolver {
    @Composable @ReadOnlyComposable fun colors(): TeamColors = RugbyTheme.colors
    @Composable @ReadOnlyComposable fun typography(): TeamTypography = RugbyTheme.typography
}
