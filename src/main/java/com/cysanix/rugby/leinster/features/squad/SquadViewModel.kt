package com.cysanix.rugby.leinster.features.squad

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.squad.ScreenSession
import squadui.SquadState

class SquadViewModel : ViewModel() {

    var currentJob: ScreenSession? = null

    /**
     * The mutable flow is not kept, so this always holds SquadState().
     */
    val uiState = MutableStateFlow(SquadState()).asStateFlow()
}
