package com.cysanix.rugby.leinster.features

import com.cysanix.bridge.pointCmsAt
import com.cysanix.bridge.sentEvents
import com.cysanix.bridge.stepUntil
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import app.model.NewsItemBase
import app.model.StandingsPoolItem
import app.model.StandingsRowItem
import app.model.VideoItem
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.StandingsNavigationEvent
import com.cysanix.rugby.leinster.navigation.VideoNavigationEvent
import com.cysanix.rugby.leinster.navigation.VideoPlaybackEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.ui.compose.ComposeLambdaFactory
import com.cysanix.rugby.leinster.navigation.GarreMexNavigationEvent
import com.cysanix.rugby.leinster.navigation.NavigationEvent
import com.cysanix.rugby.leinster.navigation.NewsNavigationEvent
import org.junit.Rule
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import cms.CmsService
import com.cysanix.rugby.core.data.RugbyRepository
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.home.HomeViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import data.provider.OptaProvider
import data.provider.ProviderRegistry
import dispatchers.CoroutineDispatchers
import formsmodule.FormsModule
import io.sentry.e3_2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rugbymodule.RugbyModule
import stubs.server.ClubServer

/** The Home tab's screen against the replacement server's rugby data and CMS feeds, as the app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["io.sentry"])
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val dispatchers = CoroutineDispatchers()
    private lateinit var cms: e3_2
    private lateinit var rugby: RugbyRepository

    @Before
    fun setUp() {
        val base = "http://127.0.0.1:" + ClubServer.start(0) + "/"
        pointCmsAt(base, dispatchers)
        cms = e3_2(FormsModule.formService.value as CmsService, dispatchers)
        ProviderRegistry.defaultProvider = OptaProvider.OPTA_PROVIDER
        rugby = RugbyRepository(dispatchers, RugbyModule.rugbyApiService(base + "rugby/"))
    }

    private fun idle(until: () -> Boolean) = compose.stepUntil(until)

    /** The live match is featured; a tap on it opens the match centre, "see all news" the News tab, and the other rows their routes. */
    @Test
    fun homeFeaturesTheLiveMatchAndEachTapOpensItsRoute() {
        val navigator = Navigator(dispatchers)
        val sent = navigator.sentEvents()
        val vm = HomeViewModel(dispatchers, cms, rugby, navigator)
        // the loading indicators animate for as long as they show
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { ComposeLambdaFactory.HomeScreen(vm) }
        val live = ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.home_next_fixture_live_title)
        idle { compose.onAllNodesWithText(live).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(live).onFirst().performClick()
        idle { sent.isNotEmpty() }
        assertEquals(listOf<NavigationEvent>(GarreMexNavigationEvent(9405L)), sent)

        val seeAll = ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.home_see_all_news)
        // the featured match, the title and four news rows come first
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToIndex(6)
        compose.onAllNodesWithText(seeAll).onFirst().performClick()
        idle { sent.size > 1 }
        assertEquals(NewsNavigationEvent, sent[1])

        // a news row opens its article, a video plays, "see all videos" opens the Video route, a table row the standings
        val state = vm.uiState.value
        val news = state.newsPreview[0] as NewsItemBase
        val video = state.videoItems[0] as VideoItem
        val pools = state.standings!!.pools.map { it as StandingsPoolItem }
        val row = (pools.last().teams.last() as StandingsRowItem).teamName
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // list rows: match, title, four news, see all, videos title, videos, see all, the other news, table title, labels, table rows
        val lastRow = 10 + state.newsRemainder.size + 2 + pools.sumOf { it.teams.size } - 1
        for ((index, text) in listOf(2 to news.getTitle(), 8 to video.getTitle(), 9 to app.getString(R.string.home_videos_see_all), lastRow to row)) {
            val before = sent.size
            compose.onAllNodes(hasScrollAction()).onFirst().performScrollToIndex(index)
            compose.onAllNodesWithText(text).onFirst().performClick()
            idle { sent.size > before }
        }
        assertEquals(listOf(BridgeArticleEvent(news.getId()), VideoPlaybackEvent(video), VideoNavigationEvent, StandingsNavigationEvent), sent.drop(2))
    }
}
