/*
 * Drives the gallery detail and gallery list activities under Robolectric, handing each the data
 * it reads. The detail screen gets its images and start position as intent extras; the list screen
 * reads CmsDataHolder.currentGallery. The detail test checks the count, title and caption as the
 * ViewPager moves, and the link each share click puts in the started intent. The list test lays
 * out the RecyclerView so rows exist, taps one, and checks that the started intent carries the
 * tapped position and the whole image list. A second launch with an empty gallery checks that the
 * empty state replaces the list.
 */
package com.cysanix.cms

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import com.google.firebase.provider.FirebaseInitProvider
import dispatchers.CoroutineDispatchers
import androidx.viewpager.widget.ViewPager
import com.cysanix.cms.core.common.CmsDataHolder
import com.cysanix.cms.core.model.CMSContentType
import com.cysanix.cms.core.model.CmsContent
import com.cysanix.cms.core.model.ContentGallery
import com.cysanix.cms.core.model.ContentImage
import com.cysanix.cms.ui.gallery.list.GalleryListActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.cms.ui.gallery.detail.GalleryDetailActivity
import com.cysanix.rugby.leinster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The legacy CMS gallery screens, launched directly with what they read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CmsGalleryTest {

    @Test
    fun opensOnTheGivenImageAndFollowsThePagesAndSharesTheirLinks() {
        // Three images: the first two have a caption and a link, and the third has neither, which
        // drives the fallback checks at the end.
        val images = arrayListOf(
            ContentImage("1", "Warm-up", "Before the game", "http://127.0.0.1/img/1.png", null, "https://example.org/g/1"),
            ContentImage("2", "Line-out", "Second half", "http://127.0.0.1/img/2.png", null, "https://example.org/g/2"),
            ContentImage("3", "Lap of honour", null, "http://127.0.0.1/img/3.png", null, null))
        // The position is zero-based, so 1 opens the pager on the second image and the counter
        // reads 2 of 3.
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalleryDetailActivity::class.java)
            .putParcelableArrayListExtra("CONTENT_IMAGES_EXTRA", images).putExtra("CONTENT_POSITION_EXTRA", 1)
        val activity = Robolectric.buildActivity(GalleryDetailActivity::class.java, intent).setup().get()
        // The !! makes a missing view fail here, rather than letting the test compare against
        // null.
        val text = { id: Int -> activity.findViewById<TextView>(id)!!.text.toString() }
        assertEquals("2 of 3", text(R.id.ic_cms__count_text_view))
        assertEquals("Line-out", text(R.id.ic_cms__title_text_view))
        assertEquals("Second half", text(R.id.ic_cms__caption_text_view))

        activity.findViewById<ImageView>(R.id.ic_cms__share_image_view)!!.performClick()
        // The started activity's intent wraps the actual send intent under EXTRA_INTENT, and that
        // inner intent's EXTRA_TEXT holds the shared link.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.org/g/2", share.getStringExtra(Intent.EXTRA_TEXT))

        // The labels follow the pager's current page, so setting index 2, the last image, updates
        // them without a swipe.
        activity.findViewById<ViewPager>(R.id.ic_cms__viewpager)!!.currentItem = 2
        assertEquals("3 of 3", text(R.id.ic_cms__count_text_view))
        assertEquals("Lap of honour", text(R.id.ic_cms__title_text_view))
        // an image without a caption leaves the previous one shown
        assertEquals("Second half", text(R.id.ic_cms__caption_text_view))
        // an image without a link shares its image address
        activity.findViewById<ImageView>(R.id.ic_cms__share_image_view)!!.performClick()
        val share3 = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://127.0.0.1/img/3.png", share3.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Fills only the id, title, caption and image URL of a CmsContent; the caption reads caption
     * followed by the id, and the rest stays null or empty.
     */
    private fun image(id: String, title: String) =
        CmsContent(id, title, null, null, "caption $id", "http://127.0.0.1/img/$id.png", null, null, null, null, emptyList(), null, null, null)

    @Test
    fun galleryListShowsTheCurrentGalleryAndOpensTheTappedImage() {
        // the app's start sets up the tracker the list reports its view to
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        AppConfig.init(ApplicationProvider.getApplicationContext(), CoroutineDispatchers())
        // The list screen reads its gallery from this shared holder, so the holder must be set
        // before the activity is built.
        CmsDataHolder.currentGallery = ContentGallery("g1", listOf(image("1", "Warm-up"), image("2", "Line-out"), image("3", "Try")))
        val activity = Robolectric.buildActivity(GalleryListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.ic_cms__recycler_view)!!
        // A RecyclerView binds rows only after it is measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_cms__empty_state_container)!!.visibility)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(GalleryDetailActivity::class.java.name, detail.component!!.className)
        // The tapped row's adapter position, 1, becomes the start position, and the titles arrive
        // as ContentImage items in the gallery's order.
        assertEquals(1, detail.getIntExtra("CONTENT_POSITION_EXTRA", -1))
        assertEquals(listOf("Warm-up", "Line-out", "Try"),
            detail.getParcelableArrayListExtra<ContentImage>("CONTENT_IMAGES_EXTRA")!!.map { it.title })

        // The holder keeps its value between activities, so replacing it with an empty gallery is
        // all the second launch needs.
        CmsDataHolder.currentGallery = ContentGallery("g2", emptyList())
        val empty = Robolectric.buildActivity(GalleryListActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.ic_cms__empty_state_container)!!.visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.ic_cms__recycler_view)!!.visibility)
    }
}
