package com.cysanix.rugby.leinster.features.matches

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import matches.MatchesLoadJob
import matches.MatchesViewState

/**
 * Starts from a blank state. Nothing in this class loads data or changes it.
 */
class MatchesViewModel : ViewModel() {
    private var loadJob: MatchesLoadJob? = null
    private val uiState =
        MutableStateFlow(
            MatchesViewState(
                "",
                emptyList(),
                emptyList(),
                0,
            )
        )

    val uiStateFlow: StateFlow<MatchesViewState> = uiState.asStateFlow()

    private var selectedIndex: Int? = null
}
