/*
 * Builds the match view models by hand on a RugbyRepository aimed at a ClubServer on a local port,
 * and checks what their state flows hold once a load is done. Each test starts a load, then calls
 * await, which drains the main looper and polls the flow until a predicate holds. Where a test
 * must delay or count the repository's answers, a dynamic proxy of RugbyDataSource sits in front
 * of the repository and passes each call on to it. The CMS service is a proxy whose every call
 * fails the test, so any CMS use shows up as an error.
 */
package com.cysanix.rugby.leinster.features

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.ui.support.SharedSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Rule
import org.robolectric.Robolectric
import app.model.FixtureItem
import cms.CmsService
import app.model.MatchState
import app.resource.ResourceStatus
import com.cysanix.rugby.core.data.RugbyRepository
import com.cysanix.rugby.core.data.providers.RugbyDataSource
import com.cysanix.rugby.core.domain.CompetitionTable
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import com.cysanix.rugby.leinster.features.matches.fixtures.FixturesViewModel
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import lorrilio.LoadMatchesEffect
import kotlinx.coroutines.runBlocking
import com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import com.google.android.gms.internal.measurement.k3_2
import data.provider.OptaProvider
import data.provider.ProviderRegistry
import dispatchers.CoroutineDispatchers
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rugbymodule.RugbyModule
import stubs.server.ClubServer

/** The match view models against the replacement server, as the app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MatchesViewModelsTest {
    /**
     * An empty rule: only the pull test draws anything, on an activity it builds itself, and the
     * rule finds that content and drives its clock.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * JUnit makes a new instance for each test, so each test gets its own dispatchers and
     * navigator.
     */
    private val dispatchers = CoroutineDispatchers()
    private val navigator = Navigator(dispatchers)
    /**
     * Set in setUp, because its base URL needs the port the server took.
     */
    private lateinit var rugby: RugbyRepository

    @Before
    fun setUp() {
        // start returns the port the server listens on, and the base URL below is built from it.
        val port = ClubServer.start(0)
        // The default provider is process-wide, so it is set again before each test rather than
        // left to whatever ran earlier.
        ProviderRegistry.defaultProvider = OptaProvider.OPTA_PROVIDER
        rugby = RugbyRepository(dispatchers, RugbyModule.rugbyApiService("http://127.0.0.1:$port/rugby/"))
    }

    /** No Bridge service: without a signed-in provider the view model never calls it. */
    private val noCms = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CmsService::class.java)) { _, m, _ ->
        throw AssertionError("unexpected CMS call ${m.name}")
    } as CmsService

    /** Runs the main looper until the state passes [done]. */
    private fun <T> await(flow: StateFlow<T>, done: (T) -> Boolean): T {
        // At most 400 rounds of about 20 ms each, some 8 s in all; each round first runs what the
        // loads posted to the main looper, so the value is checked only after pending updates have
        // landed.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(flow.value)) return flow.value
            Thread.sleep(20)
        }
        // fail always throws, but Kotlin sees it as returning Unit, so the throw gives the
        // function a value of type T on every path.
        fail("state never arrived: ${flow.value}"); throw IllegalStateException()
    }

    @Test
    fun fixturesAndStandingsFollowTheCompetition() {
        val fixtures = FixturesViewModel(rugby, dispatchers, noCms, "leinster", navigator)
        fixtures.loadFixtures("204", false)
        // The load is done once the fixtures resource is SUCCESS; its data is then read as a list
        // of FixtureItem.
        val items = await(fixtures.uiStateFlow) { it.fixtures?.status == ResourceStatus.SUCCESS }.fixtures!!.data as List<FixtureItem>
        // isNotEmpty matters because all is true on an empty list: without it, a load that found
        // no fixtures would pass.
        assertTrue(items.isNotEmpty() && items.all { it.state == MatchState.FIXTURE })

        val standings = StandingsViewModel(rugby, dispatchers)
        standings.loadStandings("204", false)
        val table = await(standings.stateFlow) { it.table?.status == ResourceStatus.SUCCESS }.table!!.data as CompetitionTable
        // The table's id comes back as the number 204, while the load took it as the string "204".
        assertEquals(204, table.getCompetitionId())
        assertTrue(table.getGroups()!!.isNotEmpty())
        // The tab shows it as one item: the club's position and points, one pool per group.
        val shown = await(standings.dataSource) { it.standings.status == ResourceStatus.SUCCESS }.standings.data!!.single()
        // The shown item holds strings: position "1", "33" points, and one pool named "URC";
        // single fails if there is no pool or several.
        assertEquals(listOf("1", "33", "URC"), listOf(shown.teamPosition, shown.teamPoints, shown.pools.single().name))
    }

    /** A pull on the fixtures list loads them again past the cache, showing the refresh until they come. */
    @Test
    fun pullOnTheFixturesReloadsThem() {
        val fixtures = FixturesViewModel(rugby, dispatchers, noCms, "leinster", navigator)
        // The clock is stopped before the screen is set, so loading indicators cannot keep it
        // running; the test moves it itself below.
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { SharedSupport.FixturesScreen("204", fixtures) }
        // The first load must finish before the pull, so the refresh seen next can only come from
        // the swipe.
        await(fixtures.uiStateFlow) { it.fixtures?.status == ResourceStatus.SUCCESS }
        val refreshing = mutableListOf<Boolean>()
        // An unconfined collector records each isRefreshing value as it is emitted; the final
        // state alone would show false and could not tell whether a refresh ever ran.
        CoroutineScope(Dispatchers.Unconfined).launch { fixtures.uiStateFlow.collect { refreshing += it.isRefreshing } }
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        // One second of frame time lets the pull's gesture and indicator play out, since the clock
        // does not advance by itself.
        compose.mainClock.advanceTimeBy(1_000)
        // Passes only once a true was recorded and the reload has come back as SUCCESS with
        // refreshing off again.
        await(fixtures.uiStateFlow) { refreshing.contains(true) && it.fixtures?.status == ResourceStatus.SUCCESS && !it.isRefreshing }
    }

    /**
     * The club's results of the competition, newest first; a new load cancels the earlier one, whose late answer
     * (here the Champions Cup's, held back half a second) is dropped.
     */
    @Test
    fun resultsComeNewestFirstAndANewLoadCancelsTheEarlier() {
        // For getMatches calls whose competition list, the third argument, holds "242", the last
        // argument, the caller's continuation, is swapped for one that hands the result on from a
        // new thread 500 ms later, so when the call suspends the Champions Cup's answer reaches
        // the view model late.
        val slowCup = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RugbyDataSource::class.java)) { _, m, args ->
            if (m.name == "getMatches" && (args[2] as List<*>).contains("242")) {
                @Suppress("UNCHECKED_CAST") val caller = args.last() as kotlin.coroutines.Continuation<Any?>
                args[args.size - 1] = object : kotlin.coroutines.Continuation<Any?> {
                    override val context = caller.context
                    override fun resumeWith(result: Result<Any?>) { Thread { Thread.sleep(500); caller.resumeWith(result) }.start() }
                }
            }
            // Every call, delayed or not, goes on to the real repository with the possibly changed
            // argument array.
            m.invoke(rugby, *args)
        } as RugbyDataSource
        val results = ResultsViewModel(slowCup, dispatchers, noCms, "leinster", navigator)
        results.loadResults("242", false)
        // Idling here lets the 242 load start before the 204 load replaces it.
        shadowOf(Looper.getMainLooper()).idle()
        results.loadResults("204", false)
        await(results.uiStateFlow) { it.fixtures?.status == ResourceStatus.SUCCESS }
        // 800 ms is past the 500 ms hold, so the 242 answer has come back; the idle then applies
        // anything it posted before the list is read.
        Thread.sleep(800); shadowOf(Looper.getMainLooper()).idle()
        val items = results.uiStateFlow.value.fixtures!!.data!!
        // Only the 204 results, highest id first, from 9404 down to 9301; a late 242 answer
        // applied to the state would change this list.
        assertEquals(listOf(9404L, 9403L, 9402L, 9401L, 9302L, 9301L), items.map { it.matchId })
        assertTrue(items.all { it.state == MatchState.RESULT })
    }

    /** The Matches screen opens on Fixtures of the first competition, on Standings when asked, and keeps a chosen competition. */
    @Test
    fun matchesOpenOnTheAskedTabAndKeepTheChosenCompetition() {
        // The effect is invoked with the runBlocking scope, and runBlocking returns only when it
        // and anything it launched in that scope are done.
        val matches = MatchesViewModel()
        runBlocking { LoadMatchesEffect(matches, false, null)(this) }
        // With no Standings request and no kept competition: competition "204", tab 0, and exactly
        // one selected filter, also 204; single fails if none or more than one are selected.
        assertEquals(listOf("204", "0", "204"), matches.state.value.let { listOf(it.currentCompId, "${it.selectedTab}", it.filters.single { f -> f.selected }.filterId) })
        // A chosen competition is written straight into the mutable state before the next load.
        matches.mutableState.value = matches.state.value.copy(currentCompId = "242")
        runBlocking { LoadMatchesEffect(matches, true, null)(this) }
        // Asked for Standings (true), the screen opens on tab 2 and keeps 242 rather than going
        // back to 204, with that filter the selected one.
        assertEquals(listOf("242", "2", "242"), matches.state.value.let { listOf(it.currentCompId, "${it.selectedTab}", it.filters.single { f -> f.selected }.filterId) })
    }

    @Test
    fun matchCentreShowsTheLiveMatchHeader() {
        val vm = GarreMexViewModel(dispatchers, navigator, rugby, k3_2(), "leinster")
        vm.refresh(true, 9405)
        // The header is ready once fixtureItem is SUCCESS; its data is the match itself.
        val match = await(vm.uiState) { it.fixtureItem?.status == ResourceStatus.SUCCESS }.fixtureItem!!.data!!
        assertEquals(MatchState.LIVE, match.state)
    }

    /** The match reloads every 30 s while it is live, and not after a finished one unless forced. */
    @Test
    fun matchCentreReloadsOnlyWhileLive() {
        // The view model's waits run on the main looper, whose clock the test moves.
        val looperTime = object : CoroutineDispatchers() { override val io = Dispatchers.Main }
        // Ids of each getFixture call, shared by all the view models below and counted per id.
        val loads = mutableListOf<Long>()
        // Records getFixture's first argument, the match id, and passes every call on unchanged.
        val counted = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RugbyDataSource::class.java)) { _, m, args ->
            if (m.name == "getFixture") loads += args[0] as Long
            m.invoke(rugby, *args)
        } as RugbyDataSource
        // 9405 is served live and 9404 as a result; each gets its own view model.
        for ((id, state) in listOf(9405L to MatchState.LIVE, 9404L to MatchState.RESULT)) {
            val vm = GarreMexViewModel(looperTime, navigator, counted, k3_2(), "leinster")
            vm.refresh(false, id)
            assertEquals(state, await(vm.uiState) { it.fixtureItem?.status == ResourceStatus.SUCCESS }.fixtureItem!!.data!!.state)
            // Moves the main looper's clock 30 s, which runs the view model's wait between reloads
            // because its io work is on Main.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            // With a predicate that is always true, this is one idle pass that runs what the 30 s
            // step set going.
            await(vm.uiState) { true }
            // The reload's answer may come back off the main thread, so a short sleep and another
            // idle let it land before counting.
            Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
            // Live: the first load plus one reload after 30 s gives 2; finished: the first load
            // alone gives 1.
            assertEquals(if (state == MatchState.LIVE) 2 else 1, loads.count { it == id })
        }
        // a forced refresh (the retry buttons) reloads the finished match at once
        val vm = GarreMexViewModel(looperTime, navigator, counted, k3_2(), "leinster")
        // A new view model loads 9404 once more, bringing its count from 1 to 2.
        vm.refresh(false, 9404)
        await(vm.uiState) { it.fixtureItem?.status == ResourceStatus.SUCCESS }
        // The forced refresh reloads at once: 2 becomes 3, with no 30 s step needed.
        vm.refresh(true, 9404)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, loads.count { it == 9404L })
    }
}
