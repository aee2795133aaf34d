package com.cysanix.bridge

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.events2.AppEvent
import app.events2.OpenPollEvent
import app.events2.SharePollEvent
import app.events2.WebLinkEvent
import app.theme3.EventChecker
import app.ui.compose.ComposeLambdaFactory
import com.cysanix.rugby.leinster.features.bridge.BridgeArticleScreen
import com.cysanix.rugby.leinster.features.bridge.LeinsterBridgeTheme
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileCCBBridgeComponentCore
import com.cysanix.rugby.leinster.features.bridge.RelatedContentBlockComponentCore
import app.bridge.BridgeServiceFactory
import app.bridge.CmsConstants
import analyticsmodule.AnalyticsModule
import app.analytics.AppConfig
import app.cms.CmsRepository
import app.resource.ResourceStatus
import com.cysanix.rugby.leinster.features.bridge.BridgeArticleViewModel
import app.cms.FormDataSource
import app.cms.PollDataSource
import app.poll.PollStateLoader
import app.poll.PollVoteSubmitter
import app.theme3.PollState
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import dispatchers.CoroutineDispatchers
import formsmodule.FormsModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import polls.PollSheet
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ClubServer
import java.net.HttpURLConnection
import java.net.URL

/** The Bridge jobs against the replacement server: article by id, poll load and vote, form page. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own (the instrumented package sets it apart): the app's clients are made once per sandbox with this server's address
@Config(application = android.app.Application::class, instrumentedPackages = ["analyticsmodule"])
class BridgeServerTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val sent = mutableListOf<AppEvent>()
    private val validator = EventChecker.validator

    @After
    fun restore() { EventChecker.validator = validator }

    private val disp = object : CoroutineDispatchers() { override val io = Dispatchers.Unconfined; override val main = Dispatchers.Unconfined }
    private lateinit var base: String

    @Before
    fun start() {
        // one server for the run: the app's clients keep the address they were built with
        base = "http://127.0.0.1:" + ClubServer.start(0) + "/"
        ClubServer.reset()
        CmsConstants.install(ApplicationProvider.getApplicationContext(), RelatedContentBlockComponentCore, PlayerProfileCCBBridgeComponentCore)
        // the settings point at this run's port
        CmsConstants.bridgeCmsServiceBaseUrl = base + "cms/"; CmsConstants.bridgeCampaignServiceBaseUrl = base + "cms/"
        CmsConstants.bridgeFormServiceBaseUrl = base + "cms/"; CmsConstants.bridgePollServiceBaseUrl = base + "cms/"
        CmsConstants.bridgeSelriTiaServiceBaseUrl = base + "cms/"; CmsConstants.bridgeFormWebBaseUrl = base + "web/forms/"
        FormsModule.formService
        CmsConstants.cmsService = lazy { BridgeServiceFactory.cmsService() }
        CmsConstants.pollService = lazy { BridgeServiceFactory.pollService() }
        CmsConstants.formService = lazy { BridgeServiceFactory.formService() }
        CmsConstants.selriTiaService = lazy { BridgeServiceFactory.selriTiaService() }
        val token = anonymousToken()
        CmsConstants.tokenSupplier = { token }
        AppConfig.init(ApplicationProvider.getApplicationContext(), disp)
        AnalyticsModule.baseUrl = base
        AppConfig.authTokenHandler = { token }
    }

    private fun anonymousToken(): String {
        val c = URL(base + "auth/oauth/token").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("grant_type=anonymous&client_id=leinster&deviceId=test-device".toByteArray()) }
        return Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(c.inputStream.readBytes().decodeToString())!!.groupValues[1]
    }

    private fun repository() = BridgeServiceFactory.repository() as forms.FormService

    @Test
    fun articleScreenLoadsTheArticleByIdWithItsBlocksInOrder() {
        val vm = BridgeArticleViewModel(disp, CmsRepository(repository(), disp), "leinster")
        vm.loadArticle("c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a02", skipDebounce = true)
        val end = System.currentTimeMillis() + 10_000
        while (vm.viewState.value.article?.status != ResourceStatus.SUCCESS && System.currentTimeMillis() < end) Thread.sleep(20)
        val article = vm.viewState.value.article!!.data!!
        assertEquals("c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a02", article.articleId)
        assertEquals(listOf("HeroBlock", "TextBlock", "ImageBlock", "QuoteBlock"), article.blocks.map { it.javaClass.simpleName })
    }

    @Test
    fun pollVoteIsPostedAndCounted() {
        val service = repository()
        val vm = BridgePollViewModel(disp, service, PollDataSource(service, disp), AppConfig.analyticsClient.value)
        runBlocking { PollStateLoader(vm, "66f1a0c2d4e5f60718293a4b", true).load() }
        assertEquals(PollState.OPEN_SHOW_RESULTS_NOT_VOTED, vm.pollFlow.value.pollState)
        assertTrue(ClubServer.events().toString(), ClubServer.events().any { it["eventType"] == "OPEN" && it["sourceSystemId"] == "66f1a0c2d4e5f60718293a4b" })
        val before = vm.pollFlow.value.poll!!.votes
        val option = vm.pollFlow.value.poll!!.options!![1]
        vm.selectOption(option)
        runBlocking { PollVoteSubmitter(vm.pollFlow.value.poll, option, vm, false, true).submit() }
        assertEquals(PollState.OPEN_SHOW_RESULTS_HAS_VOTED, vm.pollFlow.value.pollState)
        // the server counted it: a reload shows the new total and the voter's option
        runBlocking { PollStateLoader(vm, "66f1a0c2d4e5f60718293a4b", false).load() }
        assertEquals(before!! + 1, vm.pollFlow.value.poll!!.votes)
        assertEquals(option.id, vm.pollFlow.value.selectedOption?.id)
    }

    @Test
    fun formSheetLoadsThePageThatRunsTheFormScript() {
        val vm = BridgeFormViewModel(disp, FormDataSource(repository(), disp), AppConfig.analyticsClient.value)
        vm.load("leinster", "66f1a0c2d4e5f60718293b01")
        val end = System.currentTimeMillis() + 10_000
        while (vm.formFlow.value.code == null && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val code = vm.formFlow.value.code!!
        assertTrue(code.contains("src=\"${base}web/forms/index.js\""))
        assertTrue(code.contains("66f1a0c2d4e5f60718293b01"))
    }

    @Test
    fun articleScreenDrawsTheBlocksAndTheirTapsSendTheirEvents() {
        EventChecker.validator = { event: AppEvent -> sent += event; true }
        val vm = BridgeArticleViewModel(disp, CmsRepository(repository(), disp), "leinster")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LeinsterBridgeTheme { BridgeArticleScreen(vm, "c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a01") }
        }
        compose.waitUntil(10_000) { vm.viewState.value.article?.status == ResourceStatus.SUCCESS }
        // the toolbar and the hero both show the title; the hero its author and social handle
        assertEquals(2, compose.onAllNodesWithText("Leinster v Connacht: matchday live").fetchSemanticsNodes().size)
        compose.onNodeWithText("Orla Brennan").assertExists()
        val list = compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(hasText("Connacht will bring energy and we have to match it from the first whistle."))
        list.performScrollToNode(hasText("Buy tickets"))
        compose.onNodeWithText("Buy tickets").performClick()
        assertEquals("https://www.leinsterrugby.ie/tickets/", (sent.single() as WebLinkEvent).url)
        list.performScrollToNode(hasText("Vote now"))
        compose.onNodeWithText("Vote now").performClick()
        assertEquals("66f1a0c2d4e5f60718293a4b", (sent.last() as OpenPollEvent).poll.pollId)
    }

    @Test
    fun formSheetShowsTheFormPageInTheWebView() {
        val vm = BridgeFormViewModel(disp, FormDataSource(repository(), disp), AppConfig.analyticsClient.value)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeLambdaFactory.BridgeFormScreen(vm, "66f1a0c2d4e5f60718293b01", "leinster") }
        compose.waitUntil(10_000) { vm.formFlow.value.code != null }
        compose.waitForIdle()
        val page = shadowOf(findWebView(activity.window.decorView)!!).lastLoadDataWithBaseURL
        assertEquals(base + "web/forms/", page.baseUrl)
        assertTrue(page.data.contains("66f1a0c2d4e5f60718293b01"))
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pollSheetVotesThenShowsTheResultsAndShares() {
        EventChecker.validator = { event: AppEvent -> sent += event; true }
        val service = repository()
        val vm = BridgePollViewModel(disp, service, PollDataSource(service, disp), AppConfig.analyticsClient.value)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LeinsterBridgeTheme { PollSheet.PollContent(vm, "66f1a0c2d4e5f60718293a4b") {} }
        }
        compose.waitUntil(10_000) { vm.pollFlow.value.poll != null }
        // results are open: each option shows its share; voting waits for a choice
        assertEquals(4, compose.onAllNodes(hasText("%", substring = true)).fetchSemanticsNodes().size)
        compose.onNodeWithText("Vote").assertIsNotEnabled()
        compose.onNodeWithText("Harry Costello").performScrollTo().performClick()
        compose.onNodeWithText("Vote").performScrollTo().performClick()
        compose.waitUntil(10_000) { vm.pollFlow.value.pollState == PollState.SUCCESS_SHOW_RESULTS }
        compose.onNodeWithText("Thanks for voting!").assertExists()
        compose.onNodeWithText("See results").performScrollTo().performClick()
        compose.onNodeWithText("Share poll").performScrollTo().performClick()
        assertTrue((sent.single() as SharePollEvent).shareMessage.contains("Player of the match: Leinster v Connacht"))
    }
}
