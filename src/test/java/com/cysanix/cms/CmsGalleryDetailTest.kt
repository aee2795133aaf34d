package com.cysanix.cms

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.cysanix.cms.core.model.ContentImage
import com.cysanix.cms.ui.gallery.detail.GalleryDetailActivity
import com.cysanix.rugby.leinster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The legacy CMS gallery detail screen, launched directly with the images and position it reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CmsGalleryDetailTest {

    @Test
    fun opensOnTheGivenImageAndFollowsThePagesAndSharesTheirLinks() {
        val images = arrayListOf(
            ContentImage("1", "Warm-up", "Before the game", "http://127.0.0.1/img/1.png", null, "https://example.org/g/1"),
            ContentImage("2", "Line-out", "Second half", "http://127.0.0.1/img/2.png", null, "https://example.org/g/2"),
            ContentImage("3", "Lap of honour", null, "http://127.0.0.1/img/3.png", null, null))
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalleryDetailActivity::class.java)
            .putParcelableArrayListExtra("CONTENT_IMAGES_EXTRA", images).putExtra("CONTENT_POSITION_EXTRA", 1)
        val activity = Robolectric.buildActivity(GalleryDetailActivity::class.java, intent).setup().get()
        val text = { id: Int -> activity.findViewById<TextView>(id)!!.text.toString() }
        assertEquals("2 of 3", text(R.id.ic_cms__count_text_view))
        assertEquals("Line-out", text(R.id.ic_cms__title_text_view))
        assertEquals("Second half", text(R.id.ic_cms__caption_text_view))

        activity.findViewById<ImageView>(R.id.ic_cms__share_image_view)!!.performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.org/g/2", share.getStringExtra(Intent.EXTRA_TEXT))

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
}
