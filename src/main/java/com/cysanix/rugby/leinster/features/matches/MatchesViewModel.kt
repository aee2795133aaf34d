/*
 * Holds the matches screen state in a MutableStateFlow, exposed read-only through state, which
 * starts from an empty string, two empty lists and zero.
 */
package com.cysanix.rugby.leinster.features.matches

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import matches.MatchesLoadJob
import matches.MatchesViewState

class MatchesViewModel : ViewModel() {
    var loadJob: MatchesLoadJob? = null
    val mutableState =
        MutableStateFlow(
            MatchesViewState(
                "",
                emptyList(),
                emptyList(),
                0,
            )
        )

    /**
     * A read-only view for observers; all writes go through mutableState.
     */
    val state: StateFlow<MatchesViewState> = mutableState.asStateFlow()

    var selectedIndex: Int? = null
}
