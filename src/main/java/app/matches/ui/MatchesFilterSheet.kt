/*
 * Shows a titled row of competition filter options that scrolls sideways and sends each click to
 * the Matches view model.
 */
package app.matches.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.ActionDispatcher
import app.ui.support.SharedSupport
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import matches.MatchesViewState
import se.RugbyTheme

/** The competition filter: choosing a competition makes it the Matches screen's current one, and the tabs follow it. */
@Composable
internal fun MatchesFilterSheet(filterSheetState: State<Any?>, viewModel: MatchesViewModel) {
    // The sheet state is cast to MatchesViewState without a check, so any other value throws
    // ClassCastException. Reading value during composition recomposes the sheet when the state
    // changes.
    val state = filterSheetState.value as MatchesViewState
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.filter_matches_title), color = RugbyTheme.colors.onBackground, style = RugbyTheme.typography.h4)
        // Each click builds a new ActionDispatcher of kind 15 for the view model and calls it with
        // the clicked option. What kind 15 does with the option is defined in ActionDispatcher.
        SharedSupport.FilterOptionsRow(
            items = state.filters,
            onOptionClicked = { option -> ActionDispatcher(viewModel, 15)(option) },
            modifier = Modifier.padding(top = 16.dp).horizontalScroll(rememberScrollState()),
        )
    }
}
