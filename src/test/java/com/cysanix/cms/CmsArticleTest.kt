/*
 * Drives the legacy CMS article activity over articles fetched from ClubServer. Each test first
 * calls holdServerArticles, which starts the server, inits analytics and the CMS and promo cores,
 * and stores the fetched articles in the repository. The cores are given an Application whose
 * resources answer the CMS base-url string with the server's URL. open then builds the activity
 * from CmsArticleActivity.createIntent, and the tests read its views, clicks and started intents.
 */
package com.cysanix.cms

import android.app.Application
import android.content.Intent
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import com.cysanix.cms.core.ICCmsCore
import com.cysanix.cms.ui.article.CmsArticleActivity
import com.cysanix.cms.ui.gallery.list.GalleryListActivity
import com.cysanix.rugby.leinster.R
import com.google.firebase.provider.FirebaseInitProvider
import dispatchers.CoroutineDispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.modules.cms.ui.hero.YouTubeHeroVideoView
import shared.modules.promo.blocks.core.api.ICPromoBlocks
import stubs.server.ClubServer

/** The legacy CMS article screen, launched directly with its extras, over the articles the CMS core fetched from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmsArticleTest {
    /** As the older app's start and news list did: the CMS modules set up (base URL pointed at this run's server), the articles fetched and held. */
    private fun holdServerArticles() {
        // base here is the test application, not a URL. Its assets, metrics and configuration back
        // the overriding Resources.
        val base = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        AppConfig.init(base, CoroutineDispatchers())
        val url = "http://127.0.0.1:" + ClubServer.start(0) + "/cms/"
        @Suppress("DEPRECATION")
        val res = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            // Only the CMS base-url string is swapped; every other id falls through to the real
            // resources.
            override fun getString(id: Int): String = if (id == R.string.ic_cms_base_url) url else super.getString(id)
        }
        // The cores are handed this bare Application, so they read the swapped resources.
        val app = object : Application() { override fun getResources() = res }
        ICCmsCore.init(app)
        ICPromoBlocks.init(app)
        val repository = ICCmsCore.repository
        // blockingGet waits for page 0 of up to 50 articles. The second test shows that an id not
        // among these held articles opens an empty screen.
        repository.articles = repository.getArticles("leinster", 0, 50).blockingGet()
    }

    /**
     * setup carries the activity through its start-up lifecycle. The intent carries the id, the
     * language en and a null last argument.
     */
    private fun open(id: String) =
        Robolectric.buildActivity(CmsArticleActivity::class.java,
            CmsArticleActivity.createIntent(ApplicationProvider.getApplicationContext(), id, "en", null)).setup().get()

    @Test
    fun showsTheArticlesTitleHeroAndBlocksAndLoadsItsCampaignOpensItsGalleryAndSharesItsLink() {
        holdServerArticles()
        val activity = open("c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a01")
        assertEquals("Leinster v Connacht: matchday live", activity.findViewById<TextView>(R.id.ic_cms__articleTitle)!!.text.toString())
        // Only the suffix is checked, so the relative date wording holds however old the article
        // is.
        assertTrue(activity.findViewById<TextView>(R.id.ic_cms__articleDate)!!.text.endsWith("ago"))
        assertTrue(activity.findViewById<ConstraintLayout>(R.id.ic_cms__heroLayout)!!.getChildAt(0) is ImageView)
        // text, HTML text, image, video, two galleries, campaign (the quote and the newer block types are not shown)
        val column = activity.findViewById<LinearLayout>(R.id.ic_cms__content_area)!!
        // Seven views in content order. Children 0 and 1 are checked by text, 2 and 3 by content
        // description, 4 is the first gallery and 6 the campaign.
        assertEquals(7, column.childCount)
        assertTrue((column.getChildAt(0) as TextView).text.startsWith("## Team news"))
        assertTrue((column.getChildAt(1) as TextView).text.startsWith("Kick-off at the Aviva Stadium is at 19:35"))
        assertEquals("Captain's run", column.getChildAt(2).contentDescription)
        assertEquals("Captain's run: the full session", column.getChildAt(3).contentDescription)

        // The campaign image arrives after setup, and its content description ends with the image
        // path. The loop polls for up to five seconds, idling the main looper so posted work runs.
        val campaign = column.getChildAt(6)
        val end = System.currentTimeMillis() + 5000
        while (campaign.contentDescription == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(campaign.contentDescription.endsWith("/img/campaign/season-tickets.png"))

        // Tapping the first gallery starts GalleryListActivity and leaves that gallery in
        // galleryRepository, whose first child is checked.
        column.getChildAt(4).performClick()
        assertEquals(GalleryListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("Lineout drills", ICCmsCore.galleryRepository.gallery!!.children!!.first().title)

        // The share button starts an activity whose EXTRA_INTENT carries the article's web link as
        // its text.
        activity.findViewById<View>(R.id.ic_cms__fab)!!.performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.leinsterrugby.ie/news/leinster-v-connacht-matchday-live", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aVideoArticleHasItsVideoAsHeroAndAnArticleNotHeldShowsNothing() {
        holdServerArticles()
        val video = open("c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0b01")
        assertTrue(video.findViewById<ConstraintLayout>(R.id.ic_cms__heroLayout)!!.getChildAt(0) is YouTubeHeroVideoView)

        // An id not among the held articles gives an empty title, a hidden share button and no
        // blocks.
        val missing = open("no-such-article")
        assertEquals("", missing.findViewById<TextView>(R.id.ic_cms__articleTitle)!!.text.toString())
        assertEquals(View.GONE, missing.findViewById<View>(R.id.ic_cms__fab)!!.visibility)
        assertEquals(0, missing.findViewById<LinearLayout>(R.id.ic_cms__content_area)!!.childCount)
        // a client with no articles has no latest article: an empty result, not an error
        assertEquals(null, ICCmsCore.repository.getLatestArticle("no-such-client").blockingGet())
    }
}
