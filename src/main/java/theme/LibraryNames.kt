// The theme's composition locals under the names the decompiled files use.
package theme

import se.RugbyTheme

object ThemeLocals {
    @JvmField val LocalTeamColors = RugbyTheme.localColors
}
