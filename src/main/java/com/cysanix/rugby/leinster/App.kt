/*
 * Runs the app's start-up in a fixed order. The DI in super.onCreate fills the lateinit fields,
 * then auth and config are set up, and a token is fetched in the background. Tags, OneSignal, the
 * CMS bridge and its token supplier, the content renderer and the rugby module follow. Everything
 * here depends on those fields, so nothing may read them before super.onCreate.
 */
package com.cysanix.rugby.leinster

import androidx.work.Configuration
import app.analytics.AppConfig
import app.bridge.CmsConstants
import app.di.DeepLinkLauncher
import app.di.InjectedApplication
import app.di.NotificationCallbackRegistrar
import app.di.fetchAuthOrAnonToken
import app.di.setUpAuth
import app.notification.tags.CoreHolder
import app.notification.tags.TagsCore
import com.cysanix.notification.helper.onesignal.OneSignalHelper
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileCCBBridgeComponentCore
import com.cysanix.rugby.leinster.features.bridge.RelatedContentBlockComponentCore
import com.cysanix.rugby.leinster.features.bridge.RelatedContentBlockComponent
import app.ui.bridge.ContentRenderer
import com.cysanix.rugby.leinster.navigation.Navigator
import credentials.Credentials
import deeplink.DeepLink
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notifications.NotificationModule
import rugbymodule.RugbyModule
import tokens.TokenType

/**
 * The application: InjectedApplication builds the app's DI and sets these fields in onCreate; then
 * the services the app uses are set up from its settings. WorkManager starts on demand with
 * [workManagerConfiguration] (there is no start-up provider).
 */
class App : InjectedApplication(), Configuration.Provider {
    /**
     * Set by the DI during super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationScope: CoroutineScope
    lateinit var dispatchers: CoroutineDispatchers
    lateinit var navigator: Navigator

    /**
     * A default configuration, built anew on each read.
     */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    /**
     * Covers the casts of the untyped callbacks handed to the notification helper below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        // Auth and config are set up before any token is fetched below.
        setUpAuth(this, dispatchers)
        AppConfig.init(this, dispatchers)
        // The fetch runs in the background and runCatching swallows its failure, so start-up does
        // not wait for it or crash on it.
        applicationScope.launch { runCatching { fetchAuthOrAnonToken() } }
        CoreHolder.init(TagsCore(this, getString(R.string.bridge_client_id), getString(R.string.notification_tags_base_url),
            tokenProvider = { runBlocking { Credentials.instance().getToken(TokenType.AUTH_TOKEN) } }))
        val notificationHelper = OneSignalHelper(this, getString(R.string.onesignal_app_id))
        // The helper is stored in the module before its setup and handlers are registered.
        NotificationModule.notificationHelper = notificationHelper
        notificationHelper.setup(NotificationCallbackRegistrar.REGISTER_USER_CALLBACK as () -> Unit)
        // The same launcher type serves both handlers, cast to a deep-link handler returning
        // Boolean here and to a web-link handler on the next line.
        notificationHelper.registerDeepLinkHandler(DeepLinkLauncher(this, 0) as (DeepLink) -> Boolean)
        notificationHelper.registerWebLink(DeepLinkLauncher(this, 1) as (String) -> Unit)
        CmsConstants.install(this, RelatedContentBlockComponentCore, PlayerProfileCCBBridgeComponentCore)
        // the CMS clients add the Bearer prefix themselves (the form page's access-token too)
        CmsConstants.tokenSupplier = { fetchAuthOrAnonToken().removePrefix("Bearer ") }
        // Inserted at index 0, ahead of any components already in the list.
        ContentRenderer.components.add(0, RelatedContentBlockComponent(navigator))
        // The rugby module is initialised last, after the CMS and renderer setup above.
        RugbyModule.init(this)
    }
}
