package app.image3

import android.graphics.drawable.BitmapDrawable
import b6.k_2
import app.clock.f_2
import w5.j_2
import w5.l_2

object OversizedBitmapInterceptor : j_2 {
    override suspend fun a(chain: l_2): k_2 {
        val request = chain.d
        val result = chain.b(request)

        // 20 * 1024 * 1024 = 20,971,520 bytes; a bitmap of exactly this size is rejected too.
        val maxBytes = 20 * 1024 * 1024

        // Results that aren't a BitmapDrawable pass through unchanged.
        val bitmap = (result.a() as? BitmapDrawable)?.bitmap

        if (bitmap != null) {
            if (bitmap.byteCount >= maxBytes) {
                val errorDrawable = f_2.b(request, request.I, request.H, request.M.k)
                return b6.e_2(errorDrawable, request, RuntimeException("Bitmap is too large (${bitmap.byteCount} bytes)"))
            }
        }

        return result
    }
}
