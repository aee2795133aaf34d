/*
 * Checks how the image interceptor rewrites request data before passing it on. Chain is a stub
 * that records the request handed to proceed and returns an error result without loading anything.
 * proceededData builds a request for a 300×200 target with the resize flag set or cleared, runs
 * the interceptor on the stub, and returns the forwarded data as a string.
 */
package com.cysanix.bridge

import androidx.test.core.app.ApplicationProvider
import app.image3.WebpResizeInterceptor
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgeImageInterceptorTest {
    private class Chain(override val request: ImageRequest, override val size: Size) : Interceptor.Chain {
        var proceeded: ImageRequest? = null
        /**
         * The chains these return keep their own proceeded field, so the test only sees a request
         * passed to this chain's proceed.
         */
        override fun withSize(size: Size) = Chain(request, size)
        override fun withRequest(request: ImageRequest) = Chain(request, size)
        /**
         * The result is an ErrorResult only so that something is returned; the test reads
         * proceeded, not this value.
         */
        override suspend fun proceed(request: ImageRequest): ImageResult = ErrorResult(null, request, Exception()).also { proceeded = request }
    }

    private fun proceededData(url: String, resize: Boolean): Any? {
        val request = ImageRequest.Builder(ApplicationProvider.getApplicationContext()).data(url)
            .setParameter("BRIDGE_RESIZE_FLAG", resize, resize.toString()).build()
        val chain = Chain(request, Size(300, 200))
        runBlocking { WebpResizeInterceptor.intercept(chain) }
        return chain.proceeded!!.data.toString()
    }

    @Test
    fun mediaCdnImagesAreAskedAsWebpAtTheDrawnWidthWhenResizingIsOn() {
        // Resizing adds width=300 from the chain's size; without it only format=webp is added, and
        // a URL on another host passes through unchanged.
        assertEquals("https://media-cdn.example/a.jpg?format=webp&width=300", proceededData("https://media-cdn.example/a.jpg", true))
        assertEquals("https://media-cdn.example/a.jpg?format=webp", proceededData("https://media-cdn.example/a.jpg", false))
        assertEquals("http://127.0.0.1:8089/a.jpg", proceededData("http://127.0.0.1:8089/a.jpg", true))
    }
}
