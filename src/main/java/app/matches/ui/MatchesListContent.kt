/*
 * Renders the matches through Tabs, passing the data source straight through, and leaves a fixed
 * 16 dp gap below them.
 */
package app.matches.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.tabs.Tabs
import se.RugbyTheme
import app.ui.compose.SquadDataSource

// Matches tabs in a column on the theme's background colour.
@Composable
internal fun MatchesListContent(
    matches: List<Any>,
    dataSource: SquadDataSource
) {
    // Colours come from the RugbyTheme composition local, so the background follows whichever
    // theme encloses this call.
    val teamColors = RugbyTheme.localColors.current
    Column(
            modifier = Modifier
                .background(teamColors.background, RectangleShape)
    ) {
        // Tabs fills the width, but the column sets no size of its own, so its bounds come from
        // its content and caller.
        Tabs(
            modifier = Modifier.fillMaxWidth(),
            items = matches,
            dataSource = dataSource
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
