/*
 * Shows the Video route's screen on a plain activity with a VideoViewModel fed by the CMS at
 * ClubServer, and follows one tap from the list to a started YouTube intent, then to the screen's
 * screen_view. setUp points auth and the CMS at the server before the CMS service is read, and the
 * test waits with stepUntil while the compose clock is held.
 */
package com.cysanix.rugby.leinster.features

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di.setUpAuth
import app.main.MainActivityEventHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import app.model.VideoItem
import app.ui.compose.BridgeUiUtils
import app.video.VideoScreenEvent
import cms.CmsService
import com.cysanix.bridge.pointCmsAt
import com.cysanix.bridge.sentEvents
import com.cysanix.bridge.stepUntil
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent
import com.cysanix.rugby.leinster.navigation.Navigator
import com.cysanix.rugby.leinster.navigation.VideoPlaybackEvent
import dispatchers.CoroutineDispatchers
import formsmodule.FormsModule
import io.sentry.e3_2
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

/** The Video route's screen against the replacement server's video feed, with the view model and handler the app gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["io.sentry"])
class VideoScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val dispatchers = CoroutineDispatchers()
    /**
     * Built in setUp, only after the CMS has been pointed at the server.
     */
    private lateinit var cms: e3_2

    @Before
    fun setUp() {
        val base = "http://127.0.0.1:" + ClubServer.start(0) + "/"
        // FirebaseInitProvider is run by hand so that FirebaseAnalytics.getInstance at the end has
        // an initialised Firebase app.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        setUpAuth(ApplicationProvider.getApplicationContext(), dispatchers)
        pointCmsAt(base, dispatchers)
        // The form service is read only after pointCmsAt has run with the same base and
        // dispatchers.
        cms = e3_2(FormsModule.formService.value as CmsService, dispatchers)
    }

    private fun idle(until: () -> Boolean) = compose.stepUntil(until)

    /** The feed's videos show; a tap sends the video's playback, which the main activity opens as the YouTube watch link; screen time starts with the screen and is sent when it ends. */
    @Test
    fun videoListsTheFeedAndATapOpensTheWatchLink() {
        val navigator = Navigator(dispatchers)
        // Taken before the view model exists, so any event the screen sends is recorded.
        val sent = navigator.sentEvents()
        val vm = VideoViewModel(dispatchers, navigator, cms)
        compose.mainClock.autoAdvance = false
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent { BridgeUiUtils.VideoScreen(vm) }
        // Waits both for the videos in the state and for the first title drawn, since the data can
        // arrive before the list shows it.
        idle { vm.uiState.value.videos?.data?.isNotEmpty() == true && compose.onAllNodesWithText(vm.uiState.value.videos!!.data!![0].getTitle()!!).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(vm.pendingJob is VideoScreenEvent)

        val videos = vm.uiState.value.videos!!.data!!
        compose.onAllNodesWithText(videos[0].getTitle()!!).onFirst().performClick()
        idle { sent.isNotEmpty() }
        // single fails unless the tap sent exactly one event.
        val event = sent.single() as VideoPlaybackEvent
        assertEquals(videos[0], event.video)

        // Built but never created, so none of its lifecycle runs; the handler needs only the
        // instance to start the next activity from.
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        MainActivityEventHandler(main)(event as MainNavigationEvent)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=" + (videos[0] as VideoItem).videoId), opened.data)

        // leaving the screen sends its screen view
        screen.pause().stop().destroy()
        val analytics = FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext())
        val deadline = System.currentTimeMillis() + 10_000
        // The screen view does not come at once, so the loop polls for up to 10 s; first then
        // fails if none came.
        while (analytics.events.none { it.key == "screen_view" } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("Video", analytics.events.first { it.key == "screen_view" }.value.getString("screen_name"))
    }
}
