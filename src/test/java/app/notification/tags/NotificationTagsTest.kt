/*
 * Tests the notification-tags core held by CoreHolder against the local ClubServer: how local tags
 * are stored, device create and update syncs, the four default service tags, and the settings view
 * model and screen that toggle them. setUp builds the core once, with a logging interceptor.
 * Before each test it waits out queued DeviceWorker work, then clears the call log, the refusal,
 * the server, the preferences and the stored tags. The companion's interceptor logs each request
 * as "METHOD path Authorization" and can answer one method with a chosen status, which lets tests
 * check call order and failure handling.
 */
package app.notification.tags

import app.analytics.AppConfig
import com.google.firebase.provider.FirebaseInitProvider
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import com.google.firebase.analytics.FirebaseAnalytics
import com.cysanix.rugby.leinster.R
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.compose.AppSettingsScreen
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.model.TagServiceItem
import app.rugby.TagsCoordinator
import app.settings.SettingsUpdateFailed
import com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import app.taltelin.TalteLinSyncCoroutine
import com.cysanix.notification.tags.core.data.models.DeviceTag
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import stubs.server.ClubServer

/** The notification-tags core against the replacement server: store rules, device create/update, default tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationTagsTest {

    /**
     * The rule starts with no content; each screen test builds its own activity and sets content
     * on it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() = runBlocking {
        // Set-up runs only while CoreHolder has no instance, so later tests reuse the same core.
        if (CoreHolder.instance == null) {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // WorkManager is initialised before CoreHolder.init, because init queues a sync
            // through it.
            WorkManager.initialize(app, Configuration.Builder().build())
            CoreHolder.interceptor = interceptor
            // The base URL ends in /tags/, which is why the logged paths begin /tags/v1/.
            CoreHolder.init(TagsCore(app, "leinster", "http://127.0.0.1:$port/tags/", mapOf("X-Client" to "app")))
            // Runs Firebase's init provider in the sandbox, so later Firebase calls find an
            // initialised app.
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
            AppConfig.init(app, CoroutineDispatchers())
        }
        // the sync that init queued (and any other) ends before each test
        val work = WorkManager.getInstance(CoreHolder.core().application)
        val deadline = System.currentTimeMillis() + 10_000
        // all() is true for an empty list, so the wait ends at once when no DeviceWorker work
        // exists; otherwise it lasts up to 10 s.
        while (!work.getWorkInfosForUniqueWork("DeviceWorker").get().all { it.state.isFinished } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Resets under the calls lock, the same lock the interceptor takes, so a late request
        // can't be logged halfway through the clear.
        synchronized(calls) { calls.clear(); refuse = null }
        ClubServer.reset()
        // commit() writes synchronously, so the preferences are empty before the test body starts.
        CoreHolder.preferences.value.edit().clear().commit()
        io { CoreHolder.repository.value.overwriteTags(emptyList()) }
    }

    @Test
    fun replaceKeepsOtherTagsAndOverwriteDropsThem() = runBlocking {
        val repository = CoreHolder.repository.value
        // replaceTags merges by name. The second call changes only shop, so news stays false and
        // shop becomes false without the date it had.
        io { repository.replaceTags(listOf(DeviceTag("news", false), DeviceTag("shop", true, "2030-01-01T00:00:00.000Z"))) }
        io { repository.replaceTags(listOf(DeviceTag("shop", false))) }
        assertEquals(listOf(DeviceTag("news", false), DeviceTag("shop", false)), io { repository.getTags() }.sortedBy { it.name })
        // the settings list shows the stored value of a service tag and the default of the others
        val shown = CoreHolder.useCase.value.tags.first()!!.associate { it.tag to it.isChecked }
        assertEquals(mapOf("tickets" to true, "merchandise" to true, "matchday_information" to true, "news" to false), shown)
        // overwriteTags replaces the whole set, so news and shop are dropped.
        io { repository.overwriteTags(listOf(DeviceTag("tickets", true))) }
        assertEquals(listOf(DeviceTag("tickets", true)), io { repository.getTags() })
    }

    @Test
    fun deviceIsCreatedOnceThenUpdatedAndServerTagsAreReadBack() = runBlocking {
        val repository = CoreHolder.repository.value
        // The first sync creates the device with a POST that carries no Authorization header. The
        // second sync updates it with a PUT carrying token t1.
        io { TalteLinSyncCoroutine(null, null, repository, pushTags = listOf(DeviceTag("news", true)), token = "t1").invoke() }
        io { TalteLinSyncCoroutine(null, null, repository, pushTags = listOf(DeviceTag("shop", false)), token = "t1").invoke() }
        // Clearing the store means that only the status sync's read-back can fill it.
        io { repository.overwriteTags(emptyList()) }
        // With syncStatus true, the sync sends a PUT and then a GET of the device's tags: the last
        // two logged calls.
        io { TalteLinSyncCoroutine(null, null, repository, syncStatus = true, token = "t1").invoke() }
        val deviceId = repository.deviceParams.deviceId
        assertEquals(listOf("POST /tags/v1/leinster/user-devices null", "PUT /tags/v1/leinster/user-devices/$deviceId t1",
            "PUT /tags/v1/leinster/user-devices/$deviceId t1", "GET /tags/v1/leinster/user-devices/$deviceId/tags null"), synchronized(calls) { calls.toList() })
        // the server merged both pushes into the device's tags, and the store now holds just what it answered
        assertEquals(listOf("news" to true, "shop" to false), serverTags())
        assertEquals(listOf(DeviceTag("news", true), DeviceTag("shop", false)), io { repository.getTags() }.sortedBy { it.name })
    }

    @Test
    fun refusedCreateFallsBackToUpdateAndIsTriedAgain() = runBlocking {
        val repository = CoreHolder.repository.value
        // Every POST is answered with 409 while this is set.
        refuse = "POST" to 409
        // In each of the two syncs, the refused POST is followed by a PUT. The POST comes again in
        // the second sync, so the refusal did not mark the device as created.
        repeat(2) { io { TalteLinSyncCoroutine(null, null, repository, token = "t1").invoke() } }
        assertEquals(listOf("POST", "PUT", "POST", "PUT"), synchronized(calls) { calls.map { it.substringBefore(" ") } })
        // The device exists on the server under its id, although every create was refused.
        assertEquals(repository.deviceParams.deviceId, ClubServer.device("leinster", repository.deviceParams.deviceId)!!["deviceId"])
    }

    @Test
    fun refreshSyncsTheFourDefaultServiceTags() = runBlocking {
        // as MainViewModel starts it
        val coordinator = TagsCoordinator(CoreHolder.useCase.value, CoroutineDispatchers())
        // refresh runs in the coordinator's own scope and is joined. The tags can still be written
        // after that, hence the polling below.
        coordinator.scope.launch { coordinator.refresh() }.join()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s until four tags are stored.
        while (io { CoreHolder.repository.value.getTags() }.size < 4 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("matchday_information", "merchandise", "news", "tickets"), io { CoreHolder.repository.value.getTags() }.map { it.name }.sorted())
        // serverTags sorts by name, so the order matches the sorted local list.
        assertEquals(listOf("matchday_information", "merchandise", "news", "tickets"), serverTags().map { it.first })
    }

    @Test
    fun settingsToggleSendsTheTagThenShowsItOrTheFailure() = runBlocking {
        val dispatchers = CoroutineDispatchers()
        val viewModel = AppSettingsViewModel(dispatchers, CoreHolder.useCase.value, Navigator(dispatchers))
        // Spins the main looper with no deadline until the four service items are in the state.
        while (viewModel.stateFlow.value.preferenceItems.size < 4) shadowOf(Looper.getMainLooper()).idle()
        val news = viewModel.stateFlow.value.preferenceItems.map { it as TagServiceItem }.single { it.tag == "news" }
        // The state shows the new value as soon as the send returns, and the server already holds
        // news as false.
        viewModel.sendTalteLin(listOf(DeviceTag("news", false)), news, false)
        assertEquals(false, (viewModel.stateFlow.value.preferenceItems.single { (it as TagServiceItem).tag == "news" } as TagServiceItem).isChecked)
        assertEquals(listOf("news" to false), serverTags())

        refuse = "PUT" to 500
        // The collector is started, and yield lets it subscribe, before the failure happens, so
        // the one-off event can't be missed.
        val failure = async { viewModel.events.first() }
        yield()
        viewModel.updateTag("news", null, true)
        viewModel.sendTalteLin(listOf(DeviceTag("news", true)), news, true)
        assertEquals(SettingsUpdateFailed, failure.await())
        val item = { viewModel.stateFlow.value.preferenceItems.map { it as TagServiceItem }.single { it.tag == "news" } }
        // Right after the refused send, the news item still reports loading as true.
        assertEquals(true, item().loadingState)
        // Waits with no deadline for loading to clear. The switch then goes back to false, the
        // value it had before the refused send.
        while (item().loadingState != null) Thread.sleep(20)
        assertEquals(false, item().isChecked)
    }

    @Test
    fun settingsScreenListsTheServiceTagsAndSendsAToggle() {
        val dispatchers = CoroutineDispatchers()
        val viewModel = AppSettingsViewModel(dispatchers, CoreHolder.useCase.value, Navigator(dispatchers))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppSettingsScreen(viewModel) }
        // The five labels are the master switch and the four service tags. Toggle index 1 is
        // Tickets, as the stored tag checked below confirms.
        listOf("App notifications", "Tickets", "Merchandise", "Matchday", "News").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onAllNodes(isToggleable())[1].assertIsOn().performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s until the store holds exactly tickets switched off.
        while (runBlocking { io { CoreHolder.repository.value.getTags() } } != listOf(DeviceTag("tickets", false)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        compose.onAllNodes(isToggleable())[1].assertIsOff()
        assertEquals(listOf("tickets" to false), serverTags())
        // the toggle is tracked as a notifications event labelled with the tag, value 0 for off
        val app = ApplicationProvider.getApplicationContext<Application>()
        // tracked lists the numeric value of each logged "event" whose label is tickets.
        val tracked = { FirebaseAnalytics.getInstance(app).events.filter { it.key == "event" && it.value.getString("label") == "tickets" }.map { it.value.getDouble("value") } }
        // This wait runs to 10 s past the earlier deadline.
        while (tracked().isEmpty() && System.currentTimeMillis() < deadline + 10_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf(0.0), tracked())

        // a refused send shows the message, clears the loading state and leaves the switch as it was; the clock moves a
        // frame at a time, so waiting while the progress indicator turns can't run the short message out unseen
        refuse = "PUT" to 500
        // With auto-advance off, the clock moves only through advanceTimeByFrame below.
        compose.mainClock.autoAdvance = false
        compose.onAllNodes(isToggleable())[1].performClick()
        var shown = false
        val end = System.currentTimeMillis() + 10_000
        // The loop ends once the message has been seen and all five toggles are back. That means
        // no row is still showing a loading indicator.
        while (!(shown && compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 5) && System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(10)
            // shown stays true once seen, because the short message can disappear before the loop
            // ends.
            shown = shown || compose.onAllNodes(hasText(app.getString(R.string.generic_error_state_description))).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(shown)
        compose.onAllNodes(isToggleable())[1].assertIsOff()
        // Still one tracked value: the refused toggle logged no new event.
        assertEquals(listOf(0.0), tracked())
    }

    /**
     * Runs the block on Dispatchers.IO, off the thread that runBlocking holds.
     */
    private suspend fun <T> io(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * The !! fails if the server has no record of the device. Pairs are sorted by tag name.
     */
    private fun serverTags(): List<Pair<Any?, Any?>> {
        @Suppress("UNCHECKED_CAST")
        val tags = ClubServer.device("leinster", CoreHolder.repository.value.deviceParams.deviceId)!!["tags"] as List<Map<String, Any?>>
        return tags.map { it["name"] to it["value"] }.sortedBy { it.first.toString() }
    }

    companion object {
        /**
         * Started once for the class; setUp builds the core's base URL from this port.
         */
        val port = ClubServer.start(0)
        /**
         * The calls list doubles as the lock that guards it.
         */
        val calls = mutableListOf<String>()

        /** A method and the status the server can't give, with which the core's calls of that method are refused here. */
        var refuse: Pair<String, Int>? = null

        /** Logs each call of the tags core on its way to the replacement server, or refuses it. */
        val interceptor = Interceptor { chain ->
            val request = chain.request()
            // A request with no Authorization header is logged with "null" in its place.
            synchronized(calls) { calls += "${request.method} ${request.url.encodedPath} ${request.header("Authorization")}" }
            // A refusal matches on method alone, for any path; every other request goes on to the
            // server.
            refuse?.takeIf { it.first == request.method }?.let {
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(it.second).message("refused").body("".toResponseBody()).build()
            } ?: chain.proceed(request)
        }
    }
}
