package bridge.web

import android.text.TextUtils
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.theme3.q_2

class BridgeFormHtmlLoader(
    private val formViewModel: BridgeFormViewModel,
    private val formId: String,
    private val clientId: String,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the token lookup throws, accessToken is null and toString() writes the text null into
        // the attribute.
        val accessToken =
            runCatching {
                "Bearer " + ic.d_2.a()
            }.getOrNull()
        val html =
            buildString {
                append("<html><body>")
                // Ids and token are HTML-escaped so a quote inside them cannot end the attribute
                // early.
                append(
                    "<incrowd-form id=\"${TextUtils.htmlEncode(formId)}\" client-id=\"${TextUtils.htmlEncode(clientId)}\" access-token=\"${TextUtils.htmlEncode(accessToken.toString())}\"",
                )
                // When q_2.g is set, the tag gets a bare stage attribute.
                if (q_2.g) {
                    append(" stage ")
                }
                // bridgeFormWebBaseUrl is joined directly to index.js, so it must end with a
                // slash.
                append(
                    "></incrowd-forms>\n" +
                        "<script type=\"text/javascript\" src=\"${q_2.bridgeFormWebBaseUrl}index.js\"></script>",
                )
                append("</body></html>")
            }
        // A failed form fetch is ignored; the HTML is published either way.
        runCatching {
            val repository = formViewModel.b
            val block =
                withContext(
                    repository.b.c,
                    mc.e_2(repository, clientId, formId, null) as suspend CoroutineScope.() -> Any?,
                ) as ContentBlock.FormBlock
            BridgeFormViewModel.b(formViewModel, block)
        }
        // State is replaced only after the fetch attempt, so the HTML appears once the fetch has
        // finished or failed.
        formViewModel.d.update { BridgeFormState(html) }
    }
}
