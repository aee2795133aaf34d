package com.cysanix.rugby.leinster.features

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import app.bridge.CmsConstants
import app.garremex.CommentaryTab
import app.garremex.GarreMexViewState
import app.garremex.LineupsTab
import app.model.FixtureItem
import app.model.NewsItemBase
import app.resource.ResourceStatus
import cms.CmsService
import com.cysanix.rugby.core.data.RugbyRepository
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileCCBBridgeComponentCore
import com.cysanix.rugby.leinster.features.bridge.RelatedContentBlockComponentCore
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import com.google.android.gms.internal.measurement.k3_2
import data.provider.OptaProvider
import data.provider.ProviderRegistry
import dispatchers.CoroutineDispatchers
import formsmodule.FormsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rugbymodule.RugbyModule
import stubs.server.ClubServer

/** The match centre's view model against the replacement server, joined as the app's DI joins it. */
@RunWith(RobolectricTestRunner::class)
// the sandbox of the other CMS test: the app's Bridge clients are made once per sandbox
@Config(application = android.app.Application::class, instrumentedPackages = ["io.sentry"])
class MatchCentreTest {

    /** Loads [matchId] through the view model, as the screen does, until the rivalry tab has its data. */
    private fun load(matchId: Long): GarreMexViewState {
        val dispatchers = CoroutineDispatchers()
        val base = "http://127.0.0.1:" + ClubServer.start(0) + "/"
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppConfig.init(app, dispatchers)
        CmsConstants.install(app, RelatedContentBlockComponentCore, PlayerProfileCCBBridgeComponentCore)
        CmsConstants.bridgeCmsServiceBaseUrl = base + "cms/"
        ProviderRegistry.defaultProvider = OptaProvider.OPTA_PROVIDER
        val rugby = RugbyRepository(dispatchers, RugbyModule.rugbyApiService(base + "rugby/"))
        val cms = k3_2().apply { A = FormsModule.formService.value as CmsService; B = dispatchers }
        val vm = GarreMexViewModel(dispatchers, Navigator(dispatchers), rugby, cms, "leinster")
        vm.refresh(true, matchId)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.uiState.value.rivalry?.status == ResourceStatus.SUCCESS) return vm.uiState.value
            Thread.sleep(20)
        }
        fail("match centre never loaded: ${vm.uiState.value}"); throw IllegalStateException()
    }

    /** Every tab's data of a live match: news, rivalry, key events and commentary, line-ups and stats. */
    @Test
    fun liveMatchFillsEveryTab() {
        val state = load(9405)
        assertTrue(state.tabs!!.any { it is LineupsTab })
        // the articles linked to match 9405, and the club's record against its opponent
        assertTrue(state.newsItems!!.data!!.isNotEmpty() && state.newsItems!!.data!!.all { it is NewsItemBase })
        val rivalry = state.rivalry!!.data!!
        assertTrue(rivalry.headToHead.playingAtHome)
        assertTrue(rivalry.lastMeetings.all { (it as FixtureItem).matchId != 9405L })
        assertEquals(listOf(CommentaryTab.KEY_EVENTS, CommentaryTab.COMMENTARY), state.commentaryTabs)
        assertTrue(state.keyEventItems!!.isNotEmpty() && state.commentaryItems!!.isNotEmpty())
        // the commentary in match time (4' before 11'), an away player's item naming its player
        assertEquals(listOf("0", "4", "11", "19"), state.commentaryItems!!.take(4).map { it.time })
        assertEquals("Shane Joyce", state.commentaryItems!!.first { it.time == "11" }.player?.name)
        assertEquals(15, state.matchLineups!!.data!!.homePlayers.size)
        // possession 55 to 45
        assertEquals(0.55, state.statsConfig!!.data!!.possession!!.value, 1e-9)
        // lineouts stolen 2 to 1, apart from lineouts lost (1 to 2)
        val setPieces = state.statsConfig!!.data!!.other.single { it.first == R.string.match_stats_set_pieces }.second
        assertEquals(2f, setPieces.single { it.nameRes == R.string.match_stats_set_pieces_lineouts_stolen }.homeValue)
    }

    /** An upcoming away match has no timeline, line-ups or stats yet: those sections are empty, the rivalry is the club's. */
    @Test
    fun upcomingMatchLeavesOutWhatItHasNot() {
        val state = load(9407)
        assertTrue(state.commentaryTabs!!.isEmpty())
        assertEquals(null, state.matchLineups!!.data)
        assertEquals(null, state.statsConfig!!.data)
        assertFalse(state.rivalry!!.data!!.headToHead.playingAtHome)
    }
}
