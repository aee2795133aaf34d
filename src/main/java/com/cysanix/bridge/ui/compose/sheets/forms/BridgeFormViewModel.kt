/*
 * Holds the state of a form sheet. load launches a coroutine on the main dispatcher, builds a
 * BridgeFormHtmlLoader around this view model and runs it with that coroutine's scope. formState
 * starts as CodeViewState(null) and is exposed read-only as formFlow. formState and formDataSource
 * are internal, so other code in the module can reach them.
 */
package com.cysanix.bridge.ui.compose.sheets.forms

import analytics.events.FormOpenEvent
import analytics2.EventTracker
import androidx.lifecycle.ViewModel
import app.cms.FormDataSource
import androidx.lifecycle.viewModelScope
import bridge.web.BridgeFormHtmlLoader
import kotlinx.coroutines.launch
import dispatchers.CoroutineDispatchers
import bridge.web.CodeViewState
import com.cysanix.bridge.core.domain.models.ContentBlock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BridgeFormViewModel(
    private val dispatchers: CoroutineDispatchers,
    internal val formDataSource: FormDataSource,
    private val tracker: EventTracker
) : ViewModel() {

    internal val formState = MutableStateFlow(CodeViewState(null))
    internal val formFlow = formState.asStateFlow()

    /** Builds the form's page (BridgeFormHtmlLoader), for the sheet's WebView. */
    fun load(clientId: String, formId: String) {
        // The loader takes formId before clientId, which is the reverse of load's parameter order.
        // The job is cancelled when the view model is cleared.
        viewModelScope.launch(dispatchers.main) { BridgeFormHtmlLoader(this@BridgeFormViewModel, formId, clientId)(this) }
    }

    companion object {

        // Tracking failures are swallowed.
        suspend fun BridgeFormViewModel.trackForm(formBlock: ContentBlock.FormBlock) {
            runCatching {
                // No event is sent when the block disables tracking.
                if (formBlock.trackingEnabled) {
                    tracker.trackEvent(FormOpenEvent(formBlock.formId))
                }
            }
        }
    }
}
