/*
 * Holds the CMS module's settings as shared mutable singleton state. install copies URLs and the
 * stage flag from resources and registers block components and their serializers. The service
 * fields and tokenSupplier are not set by install, and each must be assigned before its first use.
 * json and converterFactory are rebuilt from the current serializer modules on every read.
 */
package app.bridge

import android.content.Context
import app.fonts.FontSettings
import assets.fetch.FontHelper
import bridgecommon.BridgeUiConfig
import bridgecore.CustomContentBlockCore
import com.cysanix.bridge.core.data.BridgeCampaignService
import com.cysanix.rugby.leinster.R
import component.ContentBlockComponent
import com.cysanix.bridge.core.data.BridgeCmsService
import com.cysanix.bridge.core.data.BridgeFormService
import com.cysanix.bridge.core.data.BridgePollService
import com.cysanix.bridge.core.data.BridgeSelriTiaService
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dispatchers.CoroutineDispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import okhttp3.MediaType.Companion.toMediaType
import registry.ComponentRegistry
import retrofit2.Converter
import serial.enums.JsonSettings
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The Bridge module's settings: base URLs, token supplier, locales, stage flag, JSON converter and
 * services. [install] sets them from the app's string resources (settings pointing at the server).
 */
object CmsConstants {
    /**
     * Reads the base URLs and stage flag, registers the app's block components (ahead of the
     * default renderer core) and the serializers of its custom blocks.
     */
    fun install(context: Context, vararg components: ContentBlockComponent) {
        // The live-blog resources fill the selriTia fields, so the resource names and the field
        // names differ.
        bridgeCmsServiceBaseUrl = context.getString(R.string.bridge_cms_base_url)
        bridgeCampaignServiceBaseUrl = context.getString(R.string.bridge_campaign_base_url)
        bridgeFormServiceBaseUrl = context.getString(R.string.bridge_form_base_url)
        bridgePollServiceBaseUrl = context.getString(R.string.bridge_poll_base_url)
        bridgeSelriTiaServiceBaseUrl = context.getString(R.string.bridge_live_blog_base_url)
        bridgeFormWebBaseUrl = context.getString(R.string.bridge_form_web_base_url)
        selriTiaScriptUrl = context.getString(R.string.bridge_live_blog_script_url)
        stage = context.resources.getBoolean(R.bool.bridge_stage)
        // The given components come first and DefaultBlockHandler comes last. A repeated call
        // replaces the list rather than adding to it.
        ComponentRegistry.components = arrayListOf(*components, app.core.DefaultBlockHandler)
        // Only components that are also CustomContentBlockCore contribute, and with none the fold
        // returns the empty module. For example, two cores give empty + first + second.
        customBlockSerializers = components.filterIsInstance<CustomContentBlockCore>()
            .fold(SerializersModule {}) { module, core -> module + core.serializersModule }
        FontSettings.fontHelper = FontHelper(context)
        BridgeUiConfig.userFacingAppName = context.getString(R.string.app_name)
        // This is set last, so it becomes true only after every step above has run without
        // throwing.
        isInstalled = true
    }

    var isInstalled = false
    lateinit var bridgeCmsServiceBaseUrl: String
    lateinit var bridgeCampaignServiceBaseUrl: String
    lateinit var bridgeFormServiceBaseUrl: String
    lateinit var bridgePollServiceBaseUrl: String
    lateinit var bridgeSelriTiaServiceBaseUrl: String
    var stage = false
    lateinit var bridgeFormWebBaseUrl: String
    lateinit var selriTiaScriptUrl: String
    /**
     * As a JvmField, Java reads and writes this directly. locale, tags and pollOptions below all
     * read these two fields.
     */
    @JvmField var defaultLocale: Locale = Locale.ENGLISH
    @JvmField var defaultFilters: List<Locale> = emptyList()
    val locale: Locale get() = defaultLocale
    val tags: List<Locale> get() = defaultFilters
    /**
     * Returns the same list as tags.
     */
    val pollOptions: List<Locale> get() = defaultFilters
    /**
     * Created along with this object, not by install, so every caller shares this one instance.
     */
    val coroutineDispatchers = CoroutineDispatchers()
    /**
     * install does not assign these, and reading one before it is assigned throws.
     */
    lateinit var cmsService: Lazy<BridgeCmsService>
    lateinit var campaignService: Lazy<BridgeCampaignService>
    lateinit var pollService: Lazy<BridgePollService>
    lateinit var formService: Lazy<BridgeFormService>
    lateinit var selriTiaService: Lazy<BridgeSelriTiaService>

    /** Supplies the signed-in or anonymous access token. */
    var tokenSupplier: suspend () -> String = { throw IllegalStateException("No token supplier installed") }
    /**
     * All four delegate to tokenSupplier, so they return the same value, and until a supplier is
     * set they throw IllegalStateException.
     */
    suspend fun authTokenHandler(): String = tokenSupplier()
    suspend fun fetchSiteKey(): String = tokenSupplier()
    suspend fun fetchToken(): String = tokenSupplier()
    suspend fun clientId(): String = tokenSupplier()

    /** Blocks' custom content types (serializers of the registered custom block cores). */
    var customBlockSerializers: SerializersModule = SerializersModule {}

    /** The app's JSON settings with the content-block serializers registered. */
    val json: Json
        get() {
            // The ObjectRef boxes the module so the configuration lambda can read it.
            val module = Ref.ObjectRef<SerializersModule>()
            // Because this runs on every read, a later change to customBlockSerializers shows up
            // in the next Json built.
            module.element = analytics.events.serializer + customBlockSerializers
            // The new Json starts from JsonSettings.DEFAULT's configuration and then receives the
            // combined module.
            return Json(JsonSettings.DEFAULT) { JsonConfigBlock.SetSerializersModule(module).invoke(this) }
        }

    /**
     * Each read builds a new Json and a new factory for application/json bodies.
     */
    val converterFactory: Converter.Factory
        get() = json.asConverterFactory("application/json".toMediaType())
}
