/*
 * Builds an HTML page holding a live-blog element for blogId and clientId, plus the script tag
 * that loads it, and publishes it to the view model as HtmlState. Because update suspends, it must
 * run in a coroutine, and each call replaces the previous state.
 */
package app.selritia

import app.bridge.CmsConstants
import com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel

class SelriTiaHtmlUpdater(
    private val viewModel: BridgeSelriTiaViewModel, private val blogId: String, private val clientId: String
) {
    suspend fun update() {
        CmsConstants.apply {
            // Any failure while fetching the token leaves the blog without an access token
            val accessToken = runCatching {
                "Bearer ${fetchToken()}"
            }.getOrNull()

            // Inside this block CmsConstants is the receiver, so unqualified names such as the
            // script URL are looked up on it first.
            val html = buildString {
                append("<html><body>")
                append("<incrowd-live-blog")
                append(" id=\"$blogId\"")
                append(" client-id=\"$clientId\"")

                // stage is written as a bare attribute only when the constant is true.
                if (CmsConstants.stage) {
                    append(" stage")
                }

                // When the token fetch fails, the access-token attribute is left out completely.
                accessToken?.let {
                    append(" access-token=\"$it\"")
                }

                append(">")
                append("</incrowd-live-blog>\n")
                append("<script type=\"text/javascript\" src=\"$selriTiaScriptUrl\"></script>")
                append("</body></html>")
            }
            // The state is set only after the whole string is built, so observers never see a
            // partial page.
            viewModel.selriTiaState.value = HtmlState(html)
        }
    }
}
