package analytics2

import analytics.events.PollImpressionEvent
import analytics.events.PollOpenEvent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import com.sun.net.httpserver.HttpServer
import dispatchers.CoroutineDispatchers
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventTrackerTest {

    @Test
    fun pollEventsArePostedToTheClientsEventsEndpointWithTheBearerToken() {
        val received = mutableListOf<Triple<String, String?, String>>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            received += Triple(ex.requestURI.path, ex.requestHeaders.getFirst("Authorization"), ex.requestBody.readBytes().decodeToString())
            ex.sendResponseHeaders(201, 0); ex.close()
        }
        server.start()
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            AppConfig.init(context, CoroutineDispatchers())
            app.analytics.AppConfig.authTokenHandler = { "tok" }
            analyticsmodule.AnalyticsModule.baseUrl = "http://127.0.0.1:${server.address.port}/base/"
            runBlocking { AppConfig.analyticsClient.value.trackEvents(arrayListOf(PollOpenEvent("p1"), PollImpressionEvent("p2", null))) }
        } finally {
            server.stop(0)
        }
        val (path, auth, body) = received.single()
        assertEquals("/v1/leinster/events", path)
        assertEquals("Bearer tok", auth)
        val events = Json.parseToJsonElement(body).jsonObject["events"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("OPEN", "REQUEST"), events.map { it["eventType"]!!.jsonPrimitive.content })
        assertEquals(listOf("p1", "p2"), events.map { it["sourceSystemId"]!!.jsonPrimitive.content })
    }
}
