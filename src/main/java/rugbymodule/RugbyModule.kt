/*
 * Wires up the rugby data layer. init stores the default provider and host in ProviderRegistry,
 * and rugbyDataSource reads that host once, on first use, so init must run first.
 */
package rugbymodule

import android.content.Context
import com.cysanix.rugby.core.data.RugbyRepository
import com.cysanix.rugby.core.data.clients.RugbyApiService
import com.cysanix.rugby.core.data.providers.RugbyDataSource
import com.cysanix.rugby.leinster.R
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import data.provider.OptaProvider
import data.provider.ProviderRegistry
import dispatchers.CoroutineDispatchers
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import serial.enums.JsonSettings

/**
 * Builds the rugby data service and repository. [init] (at app start) configures ProviderRegistry:
 * the default provider, and the host from the `rugby_api_base_url` setting.
 */
object RugbyModule {
    /**
     * With explicitNulls off, null properties are left out when encoding, and absent nullable
     * fields decode as null.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json(JsonSettings.DEFAULT) { explicitNulls = false }

    @JvmStatic
    fun init(context: Context) {
        ProviderRegistry.defaultProvider = OptaProvider.OPTA_PROVIDER
        ProviderRegistry.providerHost = context.getString(R.string.rugby_api_base_url)
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash. The shared client is cast to
     * OkHttpClient, and a value of any other type would throw here.
     */
    @JvmStatic
    fun rugbyApiService(baseUrl: String): RugbyApiService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(ProviderRegistry.client.value as OkHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(RugbyApiService::class.java)

    @JvmField
    val rugbyDataSource: Lazy<RugbyDataSource> = lazy {
        // Built once, under lazy's default locking. A host changed after the first access is not
        // picked up.
        RugbyRepository(CoroutineDispatchers(), rugbyApiService(ProviderRegistry.providerHost))
    }
}
