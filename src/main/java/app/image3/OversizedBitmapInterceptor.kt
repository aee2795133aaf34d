/*
 * Runs the rest of the chain first, then swaps any bitmap result of 20 MiB or more for an error
 * result; results without a bitmap drawable pass unchanged.
 */
package app.image3

import android.graphics.drawable.BitmapDrawable
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult

object OversizedBitmapInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val result = chain.proceed(request)
        val maxBytes = 20 * 1024 * 1024
        val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
        if (bitmap != null) {
            // The bound is inclusive: exactly 20,971,520 bytes already fails.
            if (bitmap.byteCount >= maxBytes) {
                return ErrorResult(request.error, request, RuntimeException("Bitmap is too large (${bitmap.byteCount} bytes)"))
            }
        }
        return result
    }
}
