/*
 * Checks the Bridge gallery in two ways: a GalleryItem survives a trip through a Parcel, and the
 * preview activity opens on the tapped image. In the preview it steps through the pages with its
 * buttons, sends the image's link when its card is tapped, and closes. The second test records
 * events by replacing the global EventChecker.validator and puts it back in finally. It also steps
 * the looper and the compose clock by hand.
 */
package com.cysanix.bridge

import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.credentials.AppServices
import app.events2.AppEvent
import app.events2.WebLinkEvent
import app.theme3.EventChecker
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.gallery.GalleryImage
import com.cysanix.bridge.ui.compose.gallery.GalleryItem
import com.cysanix.rugby.leinster.features.bridge.BridgeGalleryPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgeGalleryItemTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun galleryExtraComesBackWithItsImagesInOrder() {
        val item = GalleryItem("g1", "Match day", "leinster", listOf(
            GalleryImage("i1", "http://127.0.0.1:8089/1.jpg", null, "One", "Caption", null, null),
            GalleryImage("i2", "http://127.0.0.1:8089/2.jpg", null, null, null, "https://x", "news/1"),
        ))
        // The bundle is written to a parcel and read back, as it is when an intent extra is
        // passed.
        val bundle = Bundle().apply { putParcelable("GALLERY_ITEM_KEY", item) }
        val parcel = android.os.Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Rewinds the parcel to its start; without this, reading would begin after the written
        // data.
        parcel.setDataPosition(0)
        // Bundles unparcel their values with this class loader, so GalleryItem must be reachable
        // through it for getParcelable to work.
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = GalleryItem::class.java.classLoader }
        // Equality checks every field, including the order of the images.
        assertEquals(item, read.getParcelable<GalleryItem>("GALLERY_ITEM_KEY"))
    }

    @Test
    fun previewOpensAtTheTappedImageStepsThroughThePagesOpensAnImageLinkAndCloses() {
        val sent = mutableListOf<AppEvent>()
        // Kept so the finally block can restore the global validator even if an assertion fails.
        val original = EventChecker.validator
        EventChecker.validator = { event: AppEvent -> sent += event; true }
        // the image loader's context, which the app sets at start
        AppServices.appContext = ApplicationProvider.getApplicationContext()
        fun image(id: String, caption: String?, link: String?) = ContentBlock.ImageBlock(id, "leinster", null, caption, "http://127.0.0.1:1/$id.jpg", null, link, null, null)
        val images = listOf(image("i1", "Warm-up", null), image("i2", "Try by Ann Byrne", "https://tickets.example.org/"), image("i3", "Full time", null))
        val gallery = ContentBlock.GalleryBlock("g1", "leinster", images, "Match day", ContentBlock.GalleryBlock.GalleryType.GRID, null)
        // Launched at images[1], so the counter starts at "2 / 3".
        val intent = BridgeGalleryPreviewActivity.getLaunchIntent(ApplicationProvider.getApplicationContext(), gallery, images[1])
        // an image's cross-fade runs on for as long as it shows under Robolectric, so the compose clock is stepped by hand
        compose.mainClock.autoAdvance = false
        // Each step moves the looper and the compose clock on by 10 × 100 ms = 1 s.
        fun step() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeBy(100) }
        try {
            val scenario = ActivityScenario.launch<BridgeGalleryPreviewActivity>(intent)
            step()
            compose.onNodeWithText("2 / 3").assertIsDisplayed()
            // the tapped image's caption; its card opens the image's link
            compose.onNodeWithText("Try by Ann Byrne").performClick()
            // single() also fails if the tap sent any other event besides the web link.
            assertEquals("https://tickets.example.org/", (sent.single() as WebLinkEvent).url)
            // the buttons: previous, next, then close (drawn above the pager)
            val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            buttons[1].performClick()
            step()
            compose.onNodeWithText("3 / 3").assertIsDisplayed()
            compose.onNodeWithText("Full time").assertIsDisplayed()
            // Going back twice from page 3 lands on page 1.
            buttons[0].performClick()
            step()
            buttons[0].performClick()
            step()
            compose.onNodeWithText("1 / 3").assertIsDisplayed()
            buttons[2].performClick()
            step()
            // The close button finishes the activity.
            scenario.onActivity { assertTrue(it.isFinishing) }
        } finally {
            EventChecker.validator = original
        }
    }
}
