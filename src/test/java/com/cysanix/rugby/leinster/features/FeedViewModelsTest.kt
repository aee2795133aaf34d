package com.cysanix.rugby.leinster.features

import com.cysanix.bridge.pointCmsAt
import android.os.Looper
import formsmodule.FormsModule
import app.cms.CmsRepository
import app.model.NewsItemBase
import app.model.PlayerItem
import app.model.VideoItem
import app.resource.Resource
import app.resource.ResourceStatus
import cms.CmsService
import com.cysanix.rugby.leinster.features.bridge.newsFeed
import com.cysanix.rugby.leinster.features.bridge.squadAcademyFeed
import com.cysanix.rugby.leinster.features.bridge.squadMenFeed
import com.cysanix.rugby.leinster.features.bridge.squadWomenFeed
import com.cysanix.rugby.leinster.features.bridge.videoFeed
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import dispatchers.CoroutineDispatchers
import io.sentry.e3_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ClubServer

/** The News, Video, Squad and player-profile view models against the replacement server's CMS, as the app joins them. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the app's Bridge clients are made once per sandbox with this server's address
@Config(application = android.app.Application::class, instrumentedPackages = ["io.sentry"])
class FeedViewModelsTest {
    private val dispatchers = CoroutineDispatchers()
    private val navigator = Navigator(dispatchers)
    private lateinit var cms: CmsService

    @Before
    fun setUp() {
        val base = "http://127.0.0.1:" + ClubServer.start(0) + "/"
        // as App.onCreate joins them, the settings pointing at this run's server
        pointCmsAt(base, dispatchers)
        cms = FormsModule.formService.value as CmsService
    }

    /** Runs the main looper until [read] gives a finished resource. */
    private fun <T> await(read: () -> Resource<T>?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val r = read()
            if (r?.status == ResourceStatus.SUCCESS) return r.data!!
            if (r?.status == ResourceStatus.ERROR) fail("failed: ${r.error}")
            Thread.sleep(20)
        }
        fail("state never arrived: ${read()}"); throw IllegalStateException()
    }

    private fun feedIds(feedId: String, page: Int) = runBlocking { e3_2(cms, dispatchers).l(feedId, 25, page) }.map { it.articleId }

    /** The first page is the feed's first 25; the next page's items join them, and a short page ends the data. */
    @Test
    fun newsLoadsTheFirstPageThenTheNext() {
        val vm = NewsViewModel(dispatchers, navigator, e3_2(cms, dispatchers))
        vm.loadNews(false)
        @Suppress("UNCHECKED_CAST")
        val first = await { vm.stateFlow.value.news as Resource<List<NewsItemBase>>? }.map { it.getId() }
        assertEquals(feedIds(newsFeed, 0), first)
        assertEquals(25, first.size)

        runBlocking { vm.loadNextPage() }
        @Suppress("UNCHECKED_CAST")
        val all = (vm.stateFlow.value.news!!.data as List<NewsItemBase>).map { it.getId() }
        val second = feedIds(newsFeed, 1)
        assertTrue(second.isNotEmpty() && second.size < 25)
        assertEquals((second + first).toSet(), all.toSet())
        assertEquals(first.size + second.size, all.size)
        assertTrue(vm.stateFlow.value.reachedEndOfData)

        // a refresh starts again from the first page, with more pages to come
        vm.loadNews(true)
        await { vm.stateFlow.value.news }
        assertFalse(vm.stateFlow.value.reachedEndOfData)
    }

    /** The video feed's articles in order; only one made of a single YouTube hero video becomes a playable video. */
    @Test
    fun videoListsTheVideoFeed() {
        val vm = VideoViewModel(dispatchers, navigator, e3_2(cms, dispatchers))
        vm.loadVideos(false)
        val videos = await { vm.uiState.value.videos }
        assertEquals(4, videos.size)
        assertEquals(feedIds(videoFeed, 0), videos.map { it.getId() })
        assertEquals(listOf("Tq7wNd3Hs9A"), videos.filterIsInstance<VideoItem>().map { it.videoId })
    }

    /** Each squad tab's feed lists its own players; a player's profile comes from the article's custom block. */
    @Test
    fun squadFeedsListTheirPlayersAndAProfileMapsItsBlock() {
        for ((feed, count) in listOf(squadMenFeed to 4, squadWomenFeed to 3, squadAcademyFeed to 2)) {
            val vm = SquadTeamViewModel(dispatchers, navigator, e3_2(cms, dispatchers))
            vm.loadSquad(feed)
            val players = await { vm.uiState.value.feed }
            assertEquals(count, players.size)
            assertTrue(players.all { it.playerInfo.lastName.isNotEmpty() && it.playerInfo.position.isNotEmpty() })
        }

        val vm = PlayerProfileViewModel(navigator, dispatchers, CmsRepository(cms as forms.FormService, dispatchers), "leinster")
        vm.loadPlayer("d7b3c1e0-5a2f-4c8e-b6d9-1e0f2a3b4c01")
        @Suppress("UNCHECKED_CAST")
        val p = (await { vm.uiState.value.player as Resource<List<PlayerItem>>? }).single().playerInfo
        assertEquals(listOf("d7b3c1e0-5a2f-4c8e-b6d9-1e0f2a3b4c01", "Dylan", "Ryan", "Full Back", "92kg", "1.88m", "07/11/1999",
            "https://www.instagram.com/dylanryan15", "https://twitter.com/dylanryan15", "Naas RFC"),
            listOf(p.articleId, p.firstName, p.lastName, p.position, p.weight, p.height, p.dateOfBirth, p.instagram, p.twitter, p.supporterSponsor))
        assertTrue(p.headshot.isNotEmpty())
    }
}
