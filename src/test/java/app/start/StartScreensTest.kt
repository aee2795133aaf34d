/*
 * Drives the app's start screens through the UI under Robolectric: the forced-update button, the
 * onboarding pages, a sheet sent through the event bus, and a web link in the launch intent. Each
 * test launches one activity, clicks by visible text, and steps the main looper and the compose
 * clock by hand. It then reads the outcome from the next started intent, the stored preference
 * flag, or the activity's state. press is the shared click-and-settle step that the other steps
 * build on.
 */
package app.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cysanix.rugby.leinster.App
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.onboarding.OnboardingActivity
import com.cysanix.updater.ui.compose.ForcedUpdateActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import streams.LiveStreamRepository
import app.streams.EventBus

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use reads the current application context, typed as App so component() can
     * be called on it.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun press(text: String) {
        compose.onAllNodesWithText(text).onFirst().performClick()
        // 20 steps of 100 ms move both the looper and the compose clock on by 2 s in total; the
        // short real sleep gives work on other threads time to finish between steps.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeBy(100); Thread.sleep(10) }
    }

    @Test
    fun forcedUpdateButtonOpensTheStoreListing() {
        ActivityScenario.launch(ForcedUpdateActivity::class.java)
        // The resource text is uppercased to match the button label as it is shown, since the
        // search matches exact text.
        press(app.getString(R.string.updater_store_button_text).uppercase())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store URI is built from the running package name, so the test holds for any
        // application id.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), intent.data)
    }

    @Test
    fun onboardingPagesStoreTheFlagAndStartTheMainShell() {
        // the pages' images fade in by the system clock (Coil's crossfade), which only the looper's steps move on
        compose.mainClock.autoAdvance = false
        val scenario = ActivityScenario.launch(OnboardingActivity::class.java)
        val next = app.getString(R.string.onboarding_notifications_continue_button).uppercase()
        // each page asks for its permission, and a refusal moves on all the same
        repeat(2) {
            press(next)
            // Answers the page's permission request with -1 (PackageManager.PERMISSION_DENIED), so
            // the refusal path is the one that moves to the next page.
            scenario.onActivity { a -> shadowOf(a).lastRequestedPermission.let { a.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(-1)) } }
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeBy(100) }
        }
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // started for the asserts below.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        // The flag is read from the repository that the app's own component provides, which is the
        // store the onboarding wrote to.
        val prefs = (app.component() as app.di.ApplicationComponentImpl).repositoryProvider.get() as LiveStreamRepository
        assertTrue(runBlocking { prefs.prefsFlow.first() })
    }

    @Test
    fun contentSentThroughTheEventBusShowsInTheMainSheetAndBackClosesIt() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        press("Home")
        // A composable lambda is sent as a plain Any; the main shell shows it inside its sheet,
        // which the wait below checks by the text it draws.
        EventBus.emit(@androidx.compose.runtime.Composable { androidx.compose.material.Text("filter sheet") } as Any)
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.onAllNodesWithText("filter sheet").fetchSemanticsNodes().isNotEmpty() }
        // back closes the sheet, and the shell stays
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // runCatching turns the failed assertion into false, so waitUntil keeps polling until the
        // sheet's text is no longer displayed.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); runCatching { compose.onNodeWithText("filter sheet").assertIsNotDisplayed() }.isSuccess }
        // An activity that is not finishing shows that the back press closed the sheet rather than
        // the screen.
        scenario.onActivity { assertTrue(!it.isFinishing) }
    }

    @Test
    fun aWebLinkFromTheLaunchIntentOpensInACustomTab() {
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("URL_KEY", "https://tickets.example.org/match"))
        var started: Intent? = null
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals(Uri.parse("https://tickets.example.org/match"), started!!.data)
        // The Custom Tabs session extra marks the VIEW intent as a custom-tab launch rather than a
        // plain browser one.
        assertTrue(started!!.hasExtra("android.support.customtabs.extra.SESSION"))
    }
}
