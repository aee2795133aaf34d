package app.notification.tags

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the core's API headers ([apiConfig]: name to value) to every call. */
class HeaderInterceptor(private val apiConfig: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        apiConfig.forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }
}
