package app.network

import okhttp3.OkHttpClient

/** The shared OkHttp client that services build on. */
object HttpClientProvider {
    val defaultClient: OkHttpClient by lazy { OkHttpClient() }
}
