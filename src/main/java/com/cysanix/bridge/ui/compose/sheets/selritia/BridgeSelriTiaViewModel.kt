package com.cysanix.bridge.ui.compose.sheets.selritia

import androidx.lifecycle.ViewModel
import dispatchers.CoroutineDispatchers
import app.selritia.HtmlState
import app.selritia.SelriTiaHtmlUpdater
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BridgeSelriTiaViewModel(
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Starts with no HTML; SelriTiaHtmlUpdater updates it, and the UI reads uiState.
     */
    internal val selriTiaState = MutableStateFlow(HtmlState(null))
    val uiState = selriTiaState.asStateFlow()

    /** Builds the live blog's page (the sheet shows it in its WebView). */
    fun load(clientId: String, selriTiaId: String) {
        viewModelScope.launch(dispatchers.io) { SelriTiaHtmlUpdater(this@BridgeSelriTiaViewModel, selriTiaId, clientId).update() }
    }
}
