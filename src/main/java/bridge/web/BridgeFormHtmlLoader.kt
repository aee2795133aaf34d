package bridge.web

import android.text.TextUtils
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.bridge.CmsConstants
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel.Companion.trackForm

class BridgeFormHtmlLoader(
    private val formViewModel: BridgeFormViewModel,
    private val formId: String,
    private val clientId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the token lookup throws, the page is built with an empty access token.
        val accessToken =
            runCatching {
                "Bearer " + CmsConstants.fetchToken()
            }.getOrDefault("")
        val html =
            buildString {
                append("<html><body>")
                // Ids and token are HTML-escaped so a quote inside them cannot end the attribute
                // early.
                append(
                    "<incrowd-form id=\"${TextUtils.htmlEncode(formId)}\" client-id=\"${TextUtils.htmlEncode(clientId)}\" access-token=\"${TextUtils.htmlEncode(accessToken)}\"",
                )
                // When the stage flag is set, the tag gets a bare stage attribute.
                if (CmsConstants.stage) {
                    append(" stage ")
                }
                // bridgeFormWebBaseUrl is joined directly to index.js, so it must end with a
                // slash.
                append(
                    "></incrowd-forms>\n" +
                        "<script type=\"text/javascript\" src=\"${CmsConstants.bridgeFormWebBaseUrl}index.js\"></script>",
                )
                append("</body></html>")
            }
        // A failed form fetch is ignored; the HTML is published either way.
        runCatching {
            val repository = formViewModel.formDataSource
            val block = withContext(repository.b.io) { repository.getForm(clientId, formId) }
            formViewModel.trackForm(block)
        }
        // State is replaced only after the fetch attempt, so the HTML appears once the fetch has
        // finished or failed.
        formViewModel.formState.update { CodeViewState(html) }
    }
}
