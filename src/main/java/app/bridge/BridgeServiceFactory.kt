/*
 * Builds the Retrofit clients for the bridge services and the repository that combines them, each
 * as a singleton object called with no arguments. The five service objects share one recipe: a
 * base URL and converter factory read from CmsConstants, HttpClients.defaultClient, and an
 * RxCallAdapterFactory, so only the URL and the interface differ. The repository object instead
 * reads ready services from CmsConstants' value properties, along with the dispatchers, the
 * analytics client and the font helper. It refuses to build until CmsConstants reports that it is
 * installed.
 */
package app.bridge

import app.analytics.AppConfig
import app.errors.SetupException
import app.fonts.FontSettings
import app.http.HttpClients
import app.logging.Log
import app.network.RxCallAdapterFactory
import com.cysanix.bridge.core.data.BridgeCampaignService
import com.cysanix.bridge.core.data.BridgeCmsService
import com.cysanix.bridge.core.data.BridgeFormService
import com.cysanix.bridge.core.data.BridgeSelriTiaService
import com.cysanix.bridge.core.data.BridgePollService
import com.cysanix.bridge.core.data.BridgeRepository
import retrofit2.Retrofit

/**
 * Extending Function0<Any?> lets each case be passed wherever a no-argument provider is expected;
 * the service cases narrow the return type, while repository keeps Any?.
 */
sealed class BridgeServiceFactory : Function0<Any?> {

    /**
     * Each invoke builds a fresh Retrofit instance and service proxy, and nothing here caches
     * them, so a caller that wants one shared client must keep the result.
     */
    object campaignService : BridgeServiceFactory() {
        override fun invoke(): BridgeCampaignService {
            val baseUrl = CmsConstants.bridgeCampaignServiceBaseUrl
            val converterFactory = CmsConstants.converterFactory
            val client = HttpClients.defaultClient
            // The Rx call adapter lets interface methods return Rx types, and the converter
            // factory decodes bodies; Retrofit rejects a base URL whose path does not end in a
            // slash when build runs.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxCallAdapterFactory())
                .build()
                .create(BridgeCampaignService::class.java)
        }
    }

    object cmsService : BridgeServiceFactory() {
        override fun invoke(): BridgeCmsService {
            val baseUrl = CmsConstants.bridgeCmsServiceBaseUrl
            val converterFactory = CmsConstants.converterFactory
            val client = HttpClients.defaultClient
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxCallAdapterFactory())
                .build()
                .create(BridgeCmsService::class.java)
        }
    }

    object formService : BridgeServiceFactory() {
        override fun invoke(): BridgeFormService {
            val baseUrl = CmsConstants.bridgeFormServiceBaseUrl
            val converterFactory = CmsConstants.converterFactory
            val client = HttpClients.defaultClient
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxCallAdapterFactory())
                .build()
                .create(BridgeFormService::class.java)
        }
    }

    object selriTiaService : BridgeServiceFactory() {
        override fun invoke(): BridgeSelriTiaService {
            val baseUrl = CmsConstants.bridgeSelriTiaServiceBaseUrl
            val converterFactory = CmsConstants.converterFactory
            val client = HttpClients.defaultClient
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxCallAdapterFactory())
                .build()
                .create(BridgeSelriTiaService::class.java)
        }
    }

    object pollService : BridgeServiceFactory() {
        override fun invoke(): BridgePollService {
            val baseUrl = CmsConstants.bridgePollServiceBaseUrl
            val converterFactory = CmsConstants.converterFactory
            val client = HttpClients.defaultClient
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxCallAdapterFactory())
                .build()
                .create(BridgePollService::class.java)
        }
    }

    /**
     * Returns Any? rather than BridgeRepository, so callers have to cast the result.
     */
    object repository : BridgeServiceFactory() {
        override fun invoke(): Any? {
            // The services have to be installed before the repository can be built.
            if (!CmsConstants.isInstalled) {
                // The setup failure is logged before the exception is thrown, so it is recorded
                // even if a caller catches it.
                Log.error()
                throw SetupException()
            }

            // Arguments follow the constructor order (cms, campaign, poll, form, selriTia), which
            // differs from the order the service objects are declared above.
            return BridgeRepository(
                CmsConstants.coroutineDispatchers,
                CmsConstants.cmsService.value,
                CmsConstants.campaignService.value,
                CmsConstants.pollService.value,
                CmsConstants.formService.value,
                CmsConstants.selriTiaService.value,
                AppConfig.analyticsClient.value,
                FontSettings.fontHelper
            )
        }
    }
}
