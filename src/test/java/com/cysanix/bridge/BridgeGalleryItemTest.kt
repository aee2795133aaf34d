package com.cysanix.bridge

import android.os.Bundle
import com.cysanix.bridge.ui.compose.gallery.GalleryImage
import com.cysanix.bridge.ui.compose.gallery.GalleryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgeGalleryItemTest {
    @Test
    fun galleryExtraComesBackWithItsImagesInOrder() {
        val item = GalleryItem("g1", "Match day", "leinster", listOf(
            GalleryImage("i1", "http://127.0.0.1:8089/1.jpg", null, "One", "Caption", null, null),
            GalleryImage("i2", "http://127.0.0.1:8089/2.jpg", null, null, null, "https://x", "news/1"),
        ))
        val bundle = Bundle().apply { putParcelable("GALLERY_ITEM_KEY", item) }
        val parcel = android.os.Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = GalleryItem::class.java.classLoader }
        assertEquals(item, read.getParcelable<GalleryItem>("GALLERY_ITEM_KEY"))
    }
}
