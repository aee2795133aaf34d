package app.image3

import b6.k_2
import dk.z_2
import w5.j_2
import w5.l_2

object WebpResizeInterceptor : j_2 {
    override suspend fun a(chain: l_2): k_2 {
        val request = chain.d

        val data = request.b
        val size = chain.e.a

        // Widths from any size other than c6.a_2 fall back to 1920.
        val actualWidth = if (size is c6.a_2) size.c else 1920

        val isBridgeImage = data is String && data.startsWith("https://media-cdn.example/")
        val resizeEntry = request.D.A["BRIDGE_RESIZE_FLAG"]
        // A missing entry, or any value other than true, leaves resizing off.
        val resizeFlag = if (resizeEntry != null) resizeEntry.a == true else false
        val resize = isBridgeImage && resizeFlag

        if (isBridgeImage) {
            val newUrl = z_2().apply { d(null, data as String) }.b().f().apply {
                a("format", "webp")
                // Every media-cdn URL gets format=webp; width is added only when resizing is on
                // and positive.
                if (resize && actualWidth > 0) {
                    a("width", actualWidth.toString())
                }
            }.b()

            val builder = b6.j_2.a(request)
            builder.c = newUrl
            return chain.b(builder.a())
        }

        return chain.b(request)
    }
}
