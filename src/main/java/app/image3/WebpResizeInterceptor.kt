/*
 * Rewrites string URLs under the media host prefix to always ask for webp, adding a width from the
 * resolved size only when the BRIDGE_RESIZE_FLAG parameter is exactly true; other data proceeds
 * unchanged.
 */
package app.image3

import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.size.Dimension
import okhttp3.HttpUrl.Companion.toHttpUrl

object WebpResizeInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val data = request.data
        val size = chain.size.width
        // Widths from any size other than a pixel size fall back to 1920.
        val actualWidth = if (size is Dimension.Pixels) size.px else 1920
        val isBridgeImage = data is String && data.startsWith("https://media-cdn.example/")
        val resizeEntry = request.parameters.entry("BRIDGE_RESIZE_FLAG")
        // A missing entry or any value but Boolean true keeps resizing off.
        val resizeFlag = if (resizeEntry != null) resizeEntry.value == true else false
        val resize = isBridgeImage && resizeFlag
        if (isBridgeImage) {
            val newUrl = (data as String).toHttpUrl().newBuilder().apply {
                addQueryParameter("format", "webp")
                // A 600 px width appends format=webp then width=600; non-positive widths add none.
                if (resize && actualWidth > 0) {
                    addQueryParameter("width", actualWidth.toString())
                }
            }.build()
            return chain.proceed(request.newBuilder().data(newUrl).build())
        }
        return chain.proceed(request)
    }
}
