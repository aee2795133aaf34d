package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidView
import app.bridge.CmsConstants
import bridge.web.WebViewFactory
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel

object ComposeLambdaFactory {
    /** The form sheet: loads the form's page and shows it in the app's WebView, where the form script draws the form. */
    @Composable
    fun BridgeFormScreen(viewModel: BridgeFormViewModel, formId: String, clientId: String) {
        LaunchedEffect(formId, clientId) { viewModel.load(clientId, formId) }
        val state by viewModel.formFlow.collectAsState()
        val html = state.code ?: return
        AndroidView(factory = WebViewFactory, update = {
            it.loadDataWithBaseURL(CmsConstants.bridgeFormWebBaseUrl, html, "text/html", "utf-8", null)
        })
    }
}
