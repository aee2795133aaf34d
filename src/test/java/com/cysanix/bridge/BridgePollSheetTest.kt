package com.cysanix.bridge

import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.events2.AppEvent
import app.events2.SharePollEvent
import app.theme3.EventChecker
import com.cysanix.rugby.leinster.features.bridge.LeinsterBridgeTheme
import app.analytics.AppConfig
import app.cms.PollDataSource
import app.theme3.PollState
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import polls.PollSheet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The poll sheet against the replacement server: choose, vote, results, share. */
@RunWith(RobolectricTestRunner::class)
// a sandbox apart from BridgeServerTest's: after this sheet, a screen in the same sandbox does not get idle
@Config(application = android.app.Application::class, instrumentedPackages = ["analyticsmodule", "polls"])
class BridgePollSheetTest : BridgeServerRun() {
    @Test
    fun pollSheetVotesThenShowsTheResultsAndShares() {
        EventChecker.validator = { event: AppEvent -> sent += event; true }
        val service = repository()
        val vm = BridgePollViewModel(disp, service, PollDataSource(service, disp), AppConfig.analyticsClient.value)
        var dismissed = false
        show { LeinsterBridgeTheme { PollSheet.PollContent(vm, "66f1a0c2d4e5f60718293a4b") { dismissed = true } } }
        compose.waitUntil(10_000) { vm.pollFlow.value.poll != null }
        // results are open: each option shows its share; voting waits for a choice
        assertEquals(4, compose.onAllNodes(hasText("%", substring = true)).fetchSemanticsNodes().size)
        compose.onNodeWithText("Vote").assertIsNotEnabled()
        // a second tap clears the choice
        compose.onNodeWithText("Harry Costello").performScrollTo().performClick()
        compose.onNodeWithText("Harry Costello").performClick()
        compose.onNodeWithText("Vote").assertIsNotEnabled()
        compose.onNodeWithText("Harry Costello").performClick()
        compose.onNodeWithText("Vote").performScrollTo().performClick()
        compose.waitUntil(10_000) { vm.pollFlow.value.pollState == PollState.SUCCESS_SHOW_RESULTS }
        compose.onNodeWithText("Thanks for voting!").assertExists()
        compose.onNodeWithText("Read the latest news").assertHasClickAction()
        val voted = vm.pollFlow.value.poll
        compose.onNodeWithText("See results").performScrollTo().performClick()
        // the results reload from the server 20 s later
        compose.waitUntil(30_000) { vm.pollFlow.value.poll !== voted && vm.pollFlow.value.poll != null }
        assertEquals(PollState.OPEN_SHOW_RESULTS_HAS_VOTED, vm.pollFlow.value.pollState)
        compose.onNodeWithText("Share poll").performScrollTo().performClick()
        assertTrue((sent.single() as SharePollEvent).shareMessage.contains("Player of the match: Leinster v Connacht"))
        // a poll that is not shared is finished instead, which closes the sheet
        vm.pollState.update { it.copy(poll = it.poll!!.copy(showShareButton = false)) }
        compose.onNodeWithText("Finish").performScrollTo().performClick()
        compose.waitUntil(5_000) { dismissed }
    }
}
