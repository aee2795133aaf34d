/*
 * Builds the events API client once, on first read, so baseUrl must be assigned before that first
 * read.
 */
package analyticsmodule

import adapters.ServiceCallAdapterFactory
import analytics.EventsApi
import analytics.ServiceHolder
import app.analytics.AppConfig
import networking.NetworkDefaults
import retrofit2.Retrofit

/** The analytics events API client, made on first use from the configured base URL. */
object AnalyticsModule {
    /**
     * This is lateinit, so reading it before AppConfig.init assigns it throws.
     */
    lateinit var baseUrl: String

    /**
     * The default lazy is synchronized, so only one client is built, and a later change to baseUrl
     * has no effect on it.
     */
    val analyticsDataSource: ServiceHolder by lazy {
        val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(NetworkDefaults.defaultClient)
            .addConverterFactory(NetworkDefaults.converterFactory)
            .addCallAdapterFactory(ServiceCallAdapterFactory())
            .build()
            .create(EventsApi::class.java)
        ServiceHolder(api, AppConfig.coroutineDispatchers)
    }
}
