/*
 * Holds the squad screen's state and hands screen start, stop and tab changes to handler objects
 * that receive this view model.
 */
package com.cysanix.rugby.leinster.features.squad

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.squad.ScreenSession
import app.ui.squad.ScreenTrackingReference
import app.ui.squad.SquadTabReference
import squadui.SquadState

class SquadViewModel : ViewModel() {

    /**
     * Nothing in this class reads or sets it.
     */
    var currentJob: ScreenSession? = null

    val viewState = MutableStateFlow(SquadState()).asStateFlow()

    fun onStart() = ScreenTrackingReference(this, 0)()

    fun onStop() = ScreenTrackingReference(this, 1)()

    fun onTabChanged(page: Int) {
        SquadTabReference(this, 0)(page)
    }
}
