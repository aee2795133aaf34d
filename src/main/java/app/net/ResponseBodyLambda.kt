/*
 * Defers reading one part of a response until invoked. Kind 0 hands every header to
 * CacheControlParser.parse; any other kind parses Content-Type, or returns null if that header is
 * absent.
 */
package app.net

import caching.CacheControlParser
import media.MediaTypes

class ResponseBodyLambda(private val response: HttpResponse, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> CacheControlParser.parse(response.headers)
            else -> response.headers.get("Content-Type")?.let { MediaTypes.parse(it) }
        }
    }
}
