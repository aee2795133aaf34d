package com.cysanix.bridge

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.events2.AppEvent
import app.theme3.EventChecker
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileCCBBridgeComponentCore
import com.cysanix.rugby.leinster.features.bridge.RelatedContentBlockComponentCore
import app.bridge.BridgeServiceFactory
import app.bridge.CmsConstants
import analyticsmodule.AnalyticsModule
import app.analytics.AppConfig
import app.credentials.AppServices
import dispatchers.CoroutineDispatchers
import formsmodule.FormsModule
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.junit.Rule
import androidx.compose.runtime.Composable
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import stubs.server.ClubServer

/** The replacement server and the Bridge settings pointed at it, for the Bridge job tests; each screen shown in an activity of its own. */
abstract class BridgeServerRun {
    @get:Rule
    val compose = createEmptyComposeRule()
    protected val sent = mutableListOf<AppEvent>()
    private val validator = EventChecker.validator

    private val shown = mutableListOf<ActivityController<ComponentActivity>>()

    /** Each screen in an activity of its own, destroyed after the test so its composition does not outlive it. */
    protected fun show(content: @Composable () -> Unit): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown += it }.get().apply { setContent(content = content) }

    @After
    fun restore() {
        EventChecker.validator = validator
        shown.forEach { it.close() }
    }

    protected val disp = object : CoroutineDispatchers() { override val io = Dispatchers.Unconfined; override val main = Dispatchers.Unconfined }
    protected lateinit var base: String

    @Before
    fun start() {
        // one server for the run: the app's clients keep the address they were built with
        base = "http://127.0.0.1:" + ClubServer.start(0) + "/"
        ClubServer.reset()
        CmsConstants.install(ApplicationProvider.getApplicationContext(), RelatedContentBlockComponentCore, PlayerProfileCCBBridgeComponentCore)
        // the block images' loader is made from the app's context, as App.onCreate sets it (setUpAuth)
        AppServices.appContext = ApplicationProvider.getApplicationContext()
        // the settings point at this run's port
        CmsConstants.bridgeCmsServiceBaseUrl = base + "cms/"; CmsConstants.bridgeCampaignServiceBaseUrl = base + "cms/"
        CmsConstants.bridgeFormServiceBaseUrl = base + "cms/"; CmsConstants.bridgePollServiceBaseUrl = base + "cms/"
        CmsConstants.bridgeSelriTiaServiceBaseUrl = base + "cms/"; CmsConstants.bridgeFormWebBaseUrl = base + "web/forms/"
        FormsModule.formService
        CmsConstants.cmsService = lazy { BridgeServiceFactory.cmsService() }
        CmsConstants.pollService = lazy { BridgeServiceFactory.pollService() }
        CmsConstants.formService = lazy { BridgeServiceFactory.formService() }
        CmsConstants.selriTiaService = lazy { BridgeServiceFactory.selriTiaService() }
        val token = anonymousToken(base)
        CmsConstants.tokenSupplier = { token }
        AppConfig.init(ApplicationProvider.getApplicationContext(), disp)
        AnalyticsModule.baseUrl = base
        AppConfig.authTokenHandler = { token }
    }

    protected fun repository() = BridgeServiceFactory.repository() as forms.FormService
}
