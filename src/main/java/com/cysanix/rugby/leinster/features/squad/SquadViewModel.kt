package com.cysanix.rugby.leinster.features.squad

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import squadui.SquadScreenEvent
import squadui.SquadState

class SquadViewModel : ViewModel() {

    var currentJob: SquadScreenEvent? = null

    /**
     * The mutable flow is not kept, so this always holds SquadState().
     */
    val uiState = MutableStateFlow(SquadState()).asStateFlow()
}
