package com.cysanix.bridge.ui.compose.sheets.selritia

import androidx.lifecycle.ViewModel
import dispatchers.CoroutineDispatchers
import app.selritia.HtmlState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BridgeSelriTiaViewModel(
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Starts with no HTML; only this class updates it, and the UI reads selriTiaFlow.
     */
    private val selriTiaState = MutableStateFlow(HtmlState(null))
    internal val selriTiaFlow = selriTiaState.asStateFlow()
}
