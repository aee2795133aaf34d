/*
 * Builds, on first use, a Retrofit client for the CMS base URL with Gson conversion and RxJava 2
 * calls, and wraps it in a CampaignsRepository that fetches a campaign and maps its content. init
 * must be given the Application before campaignsRepository is first read, because the lazy block
 * reads string resources through it.
 */
package shared.modules.promo.blocks.core.api

import android.app.Application
import com.cysanix.bridge.promoblocks.core.data.CampaignsService
import com.cysanix.bridge.promoblocks.core.data.model.CampaignContentItem
import com.cysanix.bridge.promoblocks.core.data.model.CampaignsMapper
import com.cysanix.rugby.leinster.R
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The promo-block module: campaigns of the club's client from the Bridge CMS (R.string.ic_cms_base_url). */
object ICPromoBlocks {

    private lateinit var app: Application

    /**
     * Built once. Reading it before init throws, because app is still uninitialized.
     */
    val campaignsRepository: CampaignsRepository by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(app.getString(R.string.ic_cms_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // The client id from resources goes out with every campaign request the repository makes.
        CampaignsRepository(retrofit.create(CampaignsService::class.java), app.getString(R.string.bridge_client_id), CampaignsMapper())
    }

    fun init(app: Application) {
        this.app = app
    }
}

/**
 * A null language or auth token is sent to the service as an empty string.
 */
class CampaignsRepository(private val service: CampaignsService, private val clientId: String, private val mapper: CampaignsMapper) {

    /** Fails when the campaign's content is of a type the mapper does not hand on. */
    fun getCampaignContent(campaignId: String, language: String?, authToken: String?): Single<CampaignContentItem> =
        service.executeCampaign(language ?: "", authToken ?: "", clientId, campaignId)
            .map { mapper.mapCampaignContent(it.data) ?: throw NoSuchElementException("campaign $campaignId: no content to show") }
}
