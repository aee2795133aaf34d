/*
 * Sends a screen-tracking event through Tracker and checks what reaches FirebaseAnalytics: the
 * event's parameters, plus the user id and user properties taken from the stored credentials. The
 * first test saves hand-built anonymous tokens. The second signs in against ClubServer, so the
 * user details come from its login. Each test first sets up the Firebase init provider and
 * AppConfig. It then polls for up to ten seconds, because the results appear only after track
 * returns.
 */
package tracker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import app.di.setUpAuth
import com.cysanix.tracker2.models.TrackingEvent
import com.google.firebase.analytics.FirebaseAnalytics
import credentials.Credentials
import dispatchers.CoroutineDispatchers
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerTest {

    /**
     * Builds a three-part, dot-separated token with a fixed first and last part. The middle part
     * is the given JSON, base64url-encoded without padding, so only the payload's claims vary.
     */
    private fun jwt(payload: String) = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".sig"

    @Test
    fun aScreenViewReachesFirebaseAnalyticsWithTheAnonymousUser() {
        // What the device does at process start with the manifest's providers
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dispatchers = CoroutineDispatchers()
        setUpAuth(context, dispatchers)
        AppConfig.init(context, dispatchers)
        // Expiry is 600 s (ten minutes) ahead, counted in seconds since the epoch as an exp claim
        // is.
        val exp = System.currentTimeMillis() / 1000 + 600
        runBlocking {
            // The access token carries a Bearer prefix and the anonymous authority; the refresh
            // token carries only the expiry.
            Credentials.instance().saveTokens("Bearer " + jwt("""{"exp":$exp,"authorities":["ROLE_ANONYMOUS_*"]}"""), jwt("""{"exp":$exp}"""))
        }

        Tracker.tracker().track(TrackingEvent.Screen("News", Duration.ofSeconds(5), ZonedDateTime.now(), "a1", null))

        val analytics = FirebaseAnalytics.getInstance(context)
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for both the screen_view event and the anonymous property, since either may appear
        // without the other. Gives up silently after ten seconds.
        while ((analytics.events.none { it.key == "screen_view" } || analytics.userProperties["anonymous"] == null) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val screen = analytics.events.first { it.key == "screen_view" }.value
        assertEquals("News", screen.getString("screen_name"))
        // The five-second Duration is reported in whole seconds, as 5.
        assertEquals(5L, screen.getLong("duration"))
        assertEquals("a1", screen.getString("content_id"))
        // User properties hold strings, so the anonymous flag is the text true.
        assertEquals("true", analytics.userProperties["anonymous"])
    }

    @Test
    fun aSignedInUsersIdAndNamesGoWithTheEvents() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Port 0 lets ClubServer take any free port, and start returns the port it got.
        val provider = com.cysanix.fs2.auth.signedOutProvider(stubs.server.ClubServer.start(0))
        AppConfig.init(context, CoroutineDispatchers())
        runBlocking { provider.login("fan@leinster.example", "BlueArmy2026") }

        Tracker.tracker().track(TrackingEvent.Screen("Squad", Duration.ofSeconds(1), ZonedDateTime.now(), null, null))

        val analytics = FirebaseAnalytics.getInstance(context)
        val deadline = System.currentTimeMillis() + 10_000
        // Only first_name is awaited; the id and the other properties are checked right after it
        // appears.
        while (analytics.userProperties["first_name"] == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("501", analytics.userId)
        assertEquals("Aoife", analytics.userProperties["first_name"])
        assertEquals("Kearney", analytics.userProperties["last_name"])
        assertEquals("false", analytics.userProperties["anonymous"])
        // the stand-in and the token store are left empty for the next test
        analytics.events.clear(); analytics.userProperties.clear()
        runBlocking { provider.logout() }
    }
}
