package data.provider

import okhttp3.OkHttpClient

/** Builds the HTTP client that ProviderRegistry.client holds for the rugby data calls. */
object ClientInitializer : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient.Builder().build()
}
