/*
 * Checks that the Home view model, wired to a local stub server for both rugby data and CMS feeds,
 * fills its header, news, videos and standings, and that a refresh raises and then clears its
 * refreshing flag. setUp starts the server, points the CMS settings at it, and builds the CMS
 * wrapper and rugby repository on that same base address. The await helper drains the main looper
 * and polls the state until a predicate holds.
 */
package com.cysanix.rugby.leinster.features

import com.cysanix.bridge.pointCmsAt
import android.os.Looper
import app.feed.HomeViewState
import app.feed.NextFixtureItem
import app.model.NewsItemBase
import app.resource.ResourceStatus
import cms.CmsService
import com.cysanix.rugby.core.data.RugbyRepository
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.bridge.newsFeed
import com.cysanix.rugby.leinster.features.home.HomeViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import data.provider.OptaProvider
import data.provider.ProviderRegistry
import dispatchers.CoroutineDispatchers
import formsmodule.FormsModule
import io.sentry.e3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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

/** The Home view model against the replacement server's rugby data and CMS feeds, as the app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["io.sentry"])
class HomeViewModelTest {
    private val dispatchers = CoroutineDispatchers()
    private lateinit var cms: e3_2
    private lateinit var rugby: RugbyRepository

    @Before
    fun setUp() {
        // start(0) yields the port the stub server listens on; both services share this base
        // address.
        val base = "http://127.0.0.1:" + ClubServer.start(0) + "/"
        // Runs before formService is read on the next line, so that the service reads this run's
        // server.
        pointCmsAt(base, dispatchers)
        cms = e3_2(FormsModule.formService.value as CmsService, dispatchers)
        ProviderRegistry.defaultProvider = OptaProvider.OPTA_PROVIDER
        rugby = RugbyRepository(dispatchers, RugbyModule.rugbyApiService(base + "rugby/"))
    }

    /**
     * Each round idles the main looper, tests the state and sleeps 20 ms; after 500 rounds, about
     * ten seconds of sleep, the test fails.
     */
    private fun await(vm: HomeViewModel, done: (HomeViewState) -> Boolean): HomeViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(vm.uiState.value)) return vm.uiState.value
            Thread.sleep(20)
        }
        // fail always throws, but it returns Unit, so the throw is what lets the function end
        // without a value.
        fail("state never arrived: ${vm.uiState.value}"); throw IllegalStateException()
    }

    /** The live club match is featured; the news, videos and table come in together; a refresh shows until it is done and keeps them. */
    @Test
    fun homeShowsTheLiveMatchNewsVideosAndTable() {
        val vm = HomeViewModel(dispatchers, cms, rugby, Navigator(dispatchers))
        // Only the header is awaited, so the news, videos and table checked below must already be
        // in this same state.
        val state = await(vm) { it.header?.data != null }
        val header = state.header!!.data as NextFixtureItem
        assertEquals(R.string.home_next_fixture_live_title, header.headlineTitle)
        assertEquals(9405L, header.nextFixture.matchId)
        @Suppress("UNCHECKED_CAST")
        val news = (state.news!!.data as List<NewsItemBase>).map { it.getId() }
        // The view model's news must equal the feed's first 25 articles, in the same order.
        assertEquals(runBlocking { cms.l(newsFeed, 25) }.map { it.articleId }, news)
        // the header is a match, so the news preview starts at the first item
        assertEquals(news.take(4), state.newsPreview.map { (it as NewsItemBase).getId() })
        assertEquals(4, state.videoItems.size)
        assertTrue(state.standings!!.pools.isNotEmpty())
        assertTrue(state.showTable)

        // Collects every emitted value, so a brief true is seen even if it has cleared before
        // await polls.
        val refreshing = mutableListOf<Boolean>()
        CoroutineScope(Dispatchers.Main).launch { vm.uiState.collect { refreshing += it.isRefreshing } }
        vm.observeState(true)
        // Requiring a recorded true stops this from passing before the refresh has even begun.
        val refreshed = await(vm) { refreshing.contains(true) && !it.isRefreshing }
        assertEquals(ResourceStatus.SUCCESS, refreshed.news!!.status)
        assertEquals(news.size, (refreshed.news!!.data as List<*>).size)
    }
}
