/*
 * Sends two poll events through the app's analytics client to the local ClubServer. It then checks
 * what the server stored for each event, in send order: the client id from the path, the
 * Authorization header, the event type and the source id.
 */
package analytics2

import analytics.events.PollImpressionEvent
import analytics.events.PollOpenEvent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ClubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["analytics2"])
class EventTrackerTest {

    @Test
    fun pollEventsArePostedToTheClientsEventsEndpointWithTheBearerToken() {
        // Clears the server's stored events so that only this test's two events are counted.
        ClubServer.reset()
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppConfig.init(context, CoroutineDispatchers())
        // The token handler's value shows up on the server as "Bearer tok".
        app.analytics.AppConfig.authTokenHandler = { "tok" }
        // Points the analytics module at the local server, on the port that the companion started.
        analyticsmodule.AnalyticsModule.baseUrl = "http://127.0.0.1:$port/"
        // The asserted types show that PollOpenEvent is stored as OPEN and PollImpressionEvent as
        // REQUEST.
        runBlocking { AppConfig.analyticsClient.value.trackEvents(arrayListOf(PollOpenEvent("p1"), PollImpressionEvent("p2", null))) }
        // what the server stored: the client of the path, the bearer token and each event in order
        val events = ClubServer.events()
        assertEquals(listOf("leinster", "leinster"), events.map { it["clientId"] })
        assertEquals(listOf("Bearer tok", "Bearer tok"), events.map { it["authorization"] })
        assertEquals(listOf("OPEN", "REQUEST"), events.map { it["eventType"] })
        assertEquals(listOf("p1", "p2"), events.map { it["sourceSystemId"] })
    }

    companion object {
        /**
         * start(0) returns the port the server listens on, and the companion starts the server
         * once for the class.
         */
        val port = ClubServer.start(0)
    }
}
