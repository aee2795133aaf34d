/*
 * Validates a deep-link event when a deep link is given, otherwise a web-link event, and does
 * nothing when both strings are null or empty.
 */
package app.input

import app.events2.DeepLinkEvent
import app.events2.WebLinkEvent
import app.theme3.EventChecker

internal object SendInputAction : (String?, String?) -> Unit {
    override fun invoke(
        webUrl: String?,
        _deepLink: String?
    ) {
        when {
            !_deepLink.isNullOrEmpty() -> EventChecker.validate(DeepLinkEvent(_deepLink))
            webUrl.isNullOrEmpty() -> {}
            else -> EventChecker.validate(WebLinkEvent(webUrl))
        }
    }
}
