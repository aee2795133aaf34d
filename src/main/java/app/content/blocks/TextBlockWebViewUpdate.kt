/*
 * Loads a text block into a WebView as HTML. The text is wrapped in an HTML template using the
 * view's resources and loaded as UTF-8, with EventDispatcher.baseUrl as the base URL.
 */
package app.content.blocks

import android.webkit.WebView
import app.theme3.EventDispatcher
import com.cysanix.bridge.core.domain.models.ContentBlock

class TextBlockWebViewUpdate(
    private val textBlock: ContentBlock.TextBlock
) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        // The base URL is read once per update so the choice below and the load use the same
        // value.
        val baseUrl = EventDispatcher.baseUrl
        // Both branches pass the same data, MIME type and encoding; they differ only in the base
        // URL, which is null in the second branch, so relative URLs in the text resolve against
        // about:blank.
        when {
            baseUrl != null -> view.loadDataWithBaseURL(
                baseUrl,
                textBlock.text.wrapInHtmlTemplate(view.context.resources),
                "text/html",
                Charsets.UTF_8.displayName(),
                null
            )

            else -> view.loadDataWithBaseURL(
                null,
                textBlock.text.wrapInHtmlTemplate(view.context.resources), "text/html", Charsets.UTF_8.displayName(),
                null
            )
        }
    }
}
