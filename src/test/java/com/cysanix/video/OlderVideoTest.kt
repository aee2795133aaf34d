/*
 * Runs the video module's YouTube list, home card, empty state and interactor under Robolectric,
 * fed by ClubServer's YouTube feed. setUp prepares what the module needs before any test: Play
 * services version meta-data on the package info, then ICNetwork, then ICYouTube with the client
 * id and key from string resources and a base URL on ClubServer's port. Each test attaches a
 * fragment, card or view to one lazily built FragmentActivity and checks titles, visibilities and
 * the intent a tap starts. That intent's v query parameter carries the video id.
 */
package com.cysanix.video

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import app.di.setUpAuth
import com.cysanix.network.core.ICNetwork
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import dispatchers.CoroutineDispatchers
import com.cysanix.video.ui.home.VideoHomeView
import com.cysanix.video.youtube.v2.ICYouTube
import com.cysanix.video.youtube.v2.R
import com.cysanix.video.core.models.Video
import com.cysanix.video.youtube.v2.YouTubeVideosCollection
import com.cysanix.video.youtube.v2.YouTubeVideosView
import com.cysanix.video.youtube.v2.core.YouTubeVideoInteractor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ClubServer

/** The older video module: its YouTube list and home card, fed by the replacement server's YouTube feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OlderVideoTest {

    /**
     * Built on first use, after setUp has run. JUnit makes a new test instance per test, so each
     * test gets its own activity.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /**
     * Sleeps 20 ms at a time, idling the main looper after each sleep, until the condition holds
     * or ten seconds pass. It never fails by itself.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Reads the v query parameter from the data URI of the next activity started for result. It
     * throws if nothing was started or the intent has no data.
     */
    private fun watched() = shadowOf(activity).nextStartedActivityForResult.intent.data!!.getQueryParameter("v")

    @Before
    fun setUp() {
        // What the older app's Application does first
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the meta-data that Play services' own manifest adds to the app's on a device build (this build merges no library manifests)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", 12451000) }
        ICNetwork.init(app)
        // ClubServer.start returns the port it listens on, which goes into the base URL ending in
        // /youtube/ that ICYouTube fetches from.
        ICYouTube.init(app.getString(R.string.client_id), app.getString(R.string.google_api_key), "http://127.0.0.1:" + ClubServer.start(8089) + "/youtube/")
    }

    @Test
    fun theVideosFragmentListsTheClubsVideosNewestFirstAndPlaysOneOnATap() {
        // the app's tracker, which the fragment reports its screen to
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val app = ApplicationProvider.getApplicationContext<Application>()
        setUpAuth(app)
        AppConfig.init(app, CoroutineDispatchers())
        // events is cleared so that a screen_view left by earlier work cannot satisfy the wait
        // below.
        val analytics = FirebaseAnalytics.getInstance(app).apply { events.clear() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ICYouTube.getVideosFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.vid__recycler)!!
        // The adapter fills only after the feed loads, so the test waits for a non-zero item
        // count.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Laying out the list makes its rows child views, read here by child index. The expected
        // titles show the newest video first.
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.vid_title_tv)!!.text.toString() }
        assertEquals(listOf("Lineout session at the training ground", "Captain's run before Connacht",
            "Highlights: La Rochelle 18 Leinster 26", "Highlights: Leinster 40 Stormers 12"), titles)

        // Tapping the play icon in the second row opens that row's video, whose id the server feed
        // gives.
        list.getChildAt(1).findViewById<View>(R.id.vid_play_iv)!!.performClick()
        assertEquals("Lr8uQ2x5JkE", watched())
        // The screen_view report comes later than the list, so it is awaited before screen_name is
        // checked.
        idleUntil { analytics.events.any { it.key == "screen_view" } }
        assertEquals("Videos", analytics.events.first { it.key == "screen_view" }.value.getString("screen_name"))
    }

    @Test
    fun theHomeCardShowsTheNewestVideoAndPlaysItOnATap() {
        val collection = YouTubeVideosCollection(activity)
        // The card is fed straight from the repository, blocking on getVideos, without the
        // fragment.
        collection.videos = ICYouTube.youTubeRepository.getVideos().blockingGet().data
        val card = VideoHomeView(activity)
        card.start(collection)
        // The card shows the first video of the collection, the same title that heads the
        // fragment's list.
        assertEquals("Lineout session at the training ground", card.findViewById<TextView>(R.id.vid_title_tv)!!.text.toString())
        assertEquals("The forwards' Thursday session.", card.findViewById<TextView>(R.id.vid_description_tv)!!.text.toString())
        assertEquals("Video", card.findViewById<TextView>(R.id.vid_card_category)!!.text.toString())

        // A tap anywhere on the card plays the video it shows.
        card.performClick()
        assertEquals("Tq7wNd3Hs9A", watched())
    }

    @Test
    fun anEmptyFeedShowsTheEmptyStateInsteadOfTheList() {
        val view = YouTubeVideosView(activity)
        // An empty list shows only the empty state, hiding both the recycler and the loading
        // state.
        view.setData(emptyList())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.vid__emptyState)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.vid__recycler)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.vid__loadingState)!!.visibility)
    }

    @Test
    fun theInteractorOpensThePlayerWithAutoplayOnlyToPlay() {
        val interactor = YouTubeVideoInteractor(activity)
        interactor.playVideo(Video("Zp4Rk8WmT0c", "Highlights: La Rochelle 18 Leinster 26"))
        val played = shadowOf(activity).nextStartedActivity
        interactor.showVideoDetails(Video("q3Xb7VdLk2M", "Highlights: Leinster 40 Stormers 12"))
        val shown = shadowOf(activity).nextStartedActivity
        // Each getBooleanExtra default is the opposite of the expected value, so a missing
        // autoplay extra fails the check. Play gives true, and details give false.
        assertEquals("Zp4Rk8WmT0c" to true, played.data!!.getQueryParameter("v") to played.getBooleanExtra("autoplay", false))
        assertEquals("q3Xb7VdLk2M" to false, shown.data!!.getQueryParameter("v") to shown.getBooleanExtra("autoplay", true))
    }
}
