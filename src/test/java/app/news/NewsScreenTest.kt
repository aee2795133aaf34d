package app.news

import com.cysanix.bridge.pointCmsAt
import com.cysanix.bridge.sentEvents
import com.cysanix.bridge.stepUntil
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import app.bridge.BridgeServiceFactory
import app.bridge.CmsConstants
import cms.CmsService
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.bridge.newsFeed
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.Navigator
import dispatchers.CoroutineDispatchers
import formsmodule.FormsModule
import io.sentry.e3_2
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ClubServer

/** The News tab's screen against the replacement server's news feed, with the view model the app gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["io.sentry"])
class NewsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val dispatchers = CoroutineDispatchers()
    private lateinit var cms: e3_2

    @Before
    fun setUp() {
        val base = "http://127.0.0.1:" + ClubServer.start(0) + "/"
        pointCmsAt(base, dispatchers)
        cms = e3_2(FormsModule.formService.value as CmsService, dispatchers)
    }

    private fun idle(until: () -> Boolean) = compose.stepUntil(until)

    /** The first page shows; a tap opens the article; the end of the list loads the next page. */
    @Test
    fun newsListsTheFeedOpensAnArticleAndLoadsTheNextPage() {
        val navigator = Navigator(dispatchers)
        val sent = navigator.sentEvents()
        val vm = NewsViewModel(dispatchers, navigator, cms)
        // the loading indicators animate for as long as they show
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { NewsScreen(vm) }
        val first = runBlocking { cms.l(newsFeed, 25) }
        idle { compose.onAllNodesWithText(first[0].title!!).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(vm.screenTracking != null)

        compose.onAllNodesWithText(first[0].title!!).onFirst().performClick()
        idle { sent.isNotEmpty() }
        assertEquals(listOf(BridgeArticleEvent(first[0].articleId)), sent)

        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToIndex(first.size - 1)
        idle { (vm.stateFlow.value.news?.data?.size ?: 0) > first.size }
        assertTrue(vm.stateFlow.value.reachedEndOfData)
    }
    /** With the CMS out of reach, the News tab shows its error state (until its end asks for a next page, which comes back empty). */
    @Test
    fun newsShowsTheErrorStateWhenTheFeedCannotLoad() {
        val url = CmsConstants.bridgeCmsServiceBaseUrl
        val service = CmsConstants.cmsService
        CmsConstants.bridgeCmsServiceBaseUrl = "http://127.0.0.1:1/cms/"
        CmsConstants.cmsService = lazy { BridgeServiceFactory.cmsService() }
        val offline = try {
            e3_2(BridgeServiceFactory.repository() as CmsService, dispatchers)
        } finally {
            CmsConstants.bridgeCmsServiceBaseUrl = url
            CmsConstants.cmsService = service
        }
        compose.mainClock.autoAdvance = false
        val vm = NewsViewModel(dispatchers, Navigator(dispatchers), offline)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { NewsScreen(vm) }
        val error = ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.news_error_state_title)
        // frame by frame: the error row is the list's end, so the next frame asks for the next page
        val shown = (1..2000).any {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(2)
            compose.onAllNodesWithText(error).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue("${vm.stateFlow.value}", shown)
    }
}
