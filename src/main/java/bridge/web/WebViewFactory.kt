/*
 * Builds a new WebView on each call, sized to fill the parent's width and wrap its content height,
 * with JavaScript and DOM storage turned on.
 */
package bridge.web

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }
}
