/*
 * Turns a standings item into two lazy-list item bodies, a header and a table, each capturing the
 * item it was given.
 */
package lorrilio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.model.StandingsItem
import se.RugbyTheme
import app.ui.compose.StandingsHeader
import app.ui.compose.StandingsTable

object StandingsEmptyContent {
    fun header(model: StandingsItem): @Composable LazyItemScope.() -> Unit = {
        RugbyTheme(isDarkModeOverride = true) {
            // Runs inside a theme with dark mode forced on, while the table below takes whatever
            // theme surrounds it.
            StandingsHeader(model)
        }
    }

    fun table(model: StandingsItem): @Composable LazyItemScope.() -> Unit = {
        StandingsTable(model)
    }
}
