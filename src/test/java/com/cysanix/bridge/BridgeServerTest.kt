/*
 * Runs the Bridge view models and screens against the local ClubServer, which BridgeServerRun
 * starts before each test and points CmsConstants at. The non-UI tests drive the view models
 * directly and wait by polling their state flows against a deadline. The screen tests show content
 * through show and wait with the compose rule's waitUntil. Events the UI emits are captured by
 * swapping EventChecker.validator for one that appends to sent; the base class restores the
 * validator and closes the activities after each test. Assertions check both the app's state and
 * what the server recorded, such as its event log and the vote count after a reload.
 */
package com.cysanix.bridge

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import app.theme3.AppTheme
import app.events2.AppEvent
import app.events2.OpenPollEvent
import app.events2.WebLinkEvent
import app.theme3.EventChecker
import app.ui.compose.ComposeLambdaFactory
import com.cysanix.rugby.leinster.features.bridge.BridgeArticleScreen
import com.cysanix.rugby.leinster.features.bridge.LeinsterBridgeTheme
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ClubServer

/** The Bridge jobs against the replacement server: article by id and its screen, poll load and vote, form page and sheet. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own (the instrumented package sets it apart): the app's clients are made once per sandbox with this server's address
@Config(application = android.app.Application::class, instrumentedPackages = ["analyticsmodule"])
class BridgeServerTest : BridgeServerRun() {
    @Test
    fun articleScreenLoadsTheArticleByIdWithItsBlocksInOrder() {
        // The view model runs on the base class's dispatchers, where both io and main are
        // Unconfined.
        val vm = BridgeArticleViewModel(disp, CmsRepository(repository(), disp), "leinster")
        vm.loadArticle("c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a02", skipDebounce = true)
        // A busy wait with a ten second deadline. If the deadline passes without success, the !!
        // on the next line fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (vm.viewState.value.article?.status != ResourceStatus.SUCCESS && System.currentTimeMillis() < end) Thread.sleep(20)
        val article = vm.viewState.value.article!!.data!!
        assertEquals("c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a02", article.articleId)
        // Block order is checked by runtime class simple name, so renaming a block class changes
        // this expectation.
        assertEquals(listOf("HeroBlock", "TextBlock", "ImageBlock", "QuoteBlock"), article.blocks.map { it.javaClass.simpleName })
    }

    @Test
    fun pollVoteIsPostedAndCounted() {
        val service = repository()
        val vm = BridgePollViewModel(disp, service, PollDataSource(service, disp), AppConfig.analyticsClient.value)
        // After the first load, whose third argument is true, the server's event log must hold an
        // OPEN event for this poll id. The assertion's message is the whole log, so a failure
        // shows what came instead.
        runBlocking { PollStateLoader(vm, "66f1a0c2d4e5f60718293a4b", true).load() }
        assertEquals(PollState.OPEN_SHOW_RESULTS_NOT_VOTED, vm.pollFlow.value.pollState)
        assertTrue(ClubServer.events().toString(), ClubServer.events().any { it["eventType"] == "OPEN" && it["sourceSystemId"] == "66f1a0c2d4e5f60718293a4b" })
        val before = vm.pollFlow.value.poll!!.votes
        val option = vm.pollFlow.value.poll!!.options!![1]
        vm.selectOption(option)
        // The submitter is given the poll as it stood before the vote. Once submit returns, the
        // state reads open, results shown, has voted.
        runBlocking { PollVoteSubmitter(vm.pollFlow.value.poll, option, vm, false, true).submit() }
        assertEquals(PollState.OPEN_SHOW_RESULTS_HAS_VOTED, vm.pollFlow.value.pollState)
        // the server counted it: a reload shows the new total and the voter's option
        runBlocking { PollStateLoader(vm, "66f1a0c2d4e5f60718293a4b", false).load() }
        // The reload is compared with the total read after the first load: one more vote, and the
        // server now reports the chosen option as the selected one.
        assertEquals(before!! + 1, vm.pollFlow.value.poll!!.votes)
        assertEquals(option.id, vm.pollFlow.value.selectedOption?.id)
    }

    @Test
    fun formSheetLoadsThePageThatRunsTheFormScript() {
        val vm = BridgeFormViewModel(disp, FormDataSource(repository(), disp), AppConfig.analyticsClient.value)
        vm.load("leinster", "66f1a0c2d4e5f60718293b01")
        val end = System.currentTimeMillis() + 10_000
        // Unlike the article wait, this loop also idles the main looper on each pass, so work
        // posted there runs before formFlow is checked again.
        while (vm.formFlow.value.code == null && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val code = vm.formFlow.value.code!!
        // The expected script address is base plus web/forms/, the same value the base class gives
        // bridgeFormWebBaseUrl, so it follows this run's port.
        assertTrue(code.contains("src=\"${base}web/forms/index.js\""))
        assertTrue(code.contains("66f1a0c2d4e5f60718293b01"))
    }

    @Test
    fun articleScreenDrawsTheBlocksAndTheirTapsSendTheirEvents() {
        // Each validated event is recorded and accepted, since the lambda returns true.
        EventChecker.validator = { event: AppEvent -> sent += event; true }
        // the screen's tracking goes to Firebase when it closes, as on a device after the manifest's providers
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val vm = BridgeArticleViewModel(disp, CmsRepository(repository(), disp), "leinster")
        var page = Color.Unspecified
        // page captures the theme's background during composition so the hero title's colour can
        // be compared with it later.
        show { LeinsterBridgeTheme { page = AppTheme.colors.background; BridgeArticleScreen(vm, "c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a01") } }
        compose.waitUntil(10_000) { vm.viewState.value.article?.status == ResourceStatus.SUCCESS }
        // the toolbar and the hero both show the title; the hero its author and social handle
        assertEquals(2, compose.onAllNodesWithText("Leinster v Connacht: matchday live").fetchSemanticsNodes().size)
        // the hero's title is drawn in a colour other than the page's
        val layouts = mutableListOf<TextLayoutResult>()
        // Index 1 of the two title nodes is taken as the hero's. GetTextLayoutResult fills the
        // list with its layout, and layouts.single() requires exactly one.
        compose.onAllNodesWithText("Leinster v Connacht: matchday live")[1].performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        assertNotEquals(page, layouts.single().layoutInput.style.color)
        compose.onNodeWithText("Orla Brennan").assertExists()
        // The list is matched by having both a scroll-to-node action and a vertical scroll range,
        // so a node that scrolls only horizontally does not match.
        val list = compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(hasText("Connacht will bring energy and we have to match it from the first whistle."))
        list.performScrollToNode(hasText("Buy tickets"))
        compose.onNodeWithText("Buy tickets").performClick()
        // sent.single() requires the ticket tap to be the only event so far. The poll tap then
        // adds a second event, which is read with last().
        assertEquals("https://www.leinsterrugby.ie/tickets/", (sent.single() as WebLinkEvent).url)
        list.performScrollToNode(hasText("Vote now"))
        compose.onNodeWithText("Vote now").performClick()
        assertEquals("66f1a0c2d4e5f60718293a4b", (sent.last() as OpenPollEvent).poll.pollId)
    }

    @Test
    fun formSheetShowsTheFormPageInTheWebView() {
        val vm = BridgeFormViewModel(disp, FormDataSource(repository(), disp), AppConfig.analyticsClient.value)
        // show returns the activity, so its window's view tree can be searched for the WebView the
        // form screen places.
        val activity = show { ComposeLambdaFactory.BridgeFormScreen(vm, "66f1a0c2d4e5f60718293b01", "leinster") }
        compose.waitUntil(10_000) { vm.formFlow.value.code != null }
        // Waiting for idle after the code arrives lets composition hand it to the WebView before
        // the shadow is read.
        compose.waitForIdle()
        // lastLoadDataWithBaseURL is what the Robolectric shadow recorded from
        // loadDataWithBaseURL. The !! fails the test if the tree holds no WebView.
        val page = shadowOf(findWebView(activity.window.decorView)!!).lastLoadDataWithBaseURL
        assertEquals(base + "web/forms/", page.baseUrl)
        assertTrue(page.data.contains("66f1a0c2d4e5f60718293b01"))
    }

    /**
     * Depth-first search that returns the first WebView met. firstNotNullOfOrNull stops at the
     * first child subtree that yields one, and any other leaf view gives null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
