/*
 * Shows the player profile screen for one player id against the CMS served by the local
 * ClubServer. It checks the displayed details, then checks that tapping a social icon sends a
 * weblink navigation event. The CMS points at a newly started server, and the view model gets a
 * CmsRepository over the forms module's service. A collector on Dispatchers.Unconfined records
 * every navigator event. The main looper is idled until the model reports the player as loaded,
 * while the compose clock is moved by hand.
 */
package app.playerprofile

import com.cysanix.bridge.pointCmsAt
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.cms.CmsRepository
import app.resource.ResourceStatus
import cms.CmsService
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel
import com.cysanix.rugby.leinster.navigation.NavigationEvent
import com.cysanix.rugby.leinster.navigation.Navigator
import com.cysanix.rugby.leinster.navigation.WeblinkNavigationEvent
import dispatchers.CoroutineDispatchers
import formsmodule.FormsModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ClubServer

/** The player profile route's screen against the replacement server's CMS, as the nav graph shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["io.sentry"])
class PlayerProfileScreenTest {
    /**
     * The rule starts with no content; the test builds the activity and sets the screen on it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Idles the main looper in 20 ms steps for up to 10 s. It returns without failing at the
     * deadline, and the assertions that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun profileShowsThePlayersBlockAndASocialIconOpensItsLink() {
        // The server is started inside the test, and the base URL ends with a slash.
        val base = "http://127.0.0.1:" + ClubServer.start(0) + "/"
        val dispatchers = CoroutineDispatchers()
        pointCmsAt(base, dispatchers)
        val navigator = Navigator(dispatchers)
        val cms = FormsModule.formService.value as CmsService
        // The same service object is cast to both CmsService and forms.FormService, so the
        // repository and the CMS share one client.
        val model = PlayerProfileViewModel(navigator, dispatchers, CmsRepository(cms as forms.FormService, dispatchers), "leinster")
        val sent = mutableListOf<NavigationEvent?>()
        // On Dispatchers.Unconfined, the collection starts inside launch, so the subscription is
        // active before any click. The collection is never cancelled.
        CoroutineScope(Dispatchers.Unconfined).launch { navigator.navigationEventFlow.collect { sent += it } }

        // the pull-to-refresh spinner turns while the profile loads: the test clock moves by hand
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { PlayerProfileComposables3.PlayerProfileScreen("d7b3c1e0-5a2f-4c8e-b6d9-1e0f2a3b4c01", model) }
        // Waits until the player resource reports SUCCESS before the frames are advanced.
        idleUntil { model.uiState.value.player?.status == ResourceStatus.SUCCESS }
        // Two seconds of test clock let the loading spinner and content transitions finish.
        compose.mainClock.advanceTimeBy(2_000)
        listOf("Full Back", "92kg", "1.88m", "07/11/1999").forEach { compose.onNodeWithText(it).assertExists() }
        // A substring match finds the surname inside a longer name text.
        compose.onNodeWithText("Ryan", substring = true).assertExists()

        // Scrolling to item 2 brings the club and social row into composition, since until then
        // that row may not exist in the tree.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(2)
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Naas RFC").assertExists()
        compose.onNodeWithContentDescription("Instagram").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        idleUntil { sent.isNotEmpty() }
        // single() proves the tap sent exactly one navigation event, a weblink carrying the
        // player's social link.
        assertEquals("https://www.instagram.com/dylanryan15", (sent.single() as WeblinkNavigationEvent).url)
    }
}
