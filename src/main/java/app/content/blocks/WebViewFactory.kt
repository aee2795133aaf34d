/*
 * Creates the WebView for a text block with a transparent background and JavaScript turned on, and
 * sets alpha to 0.99 when the style's webViewFixNeeded flag is set.
 */
package app.content.blocks

import android.content.Context
import android.graphics.Color
import android.webkit.WebView

class WebViewFactory(
    private val style: TextBlockStyle,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            if (style.webViewFixNeeded) {
                alpha = 0.99f
            }
            settings.javaScriptEnabled = true
        }
    }
}
