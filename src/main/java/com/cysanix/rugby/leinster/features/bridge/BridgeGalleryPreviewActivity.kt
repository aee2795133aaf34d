package com.cysanix.rugby.leinster.features.bridge

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.gallery.GalleryActivity
import com.cysanix.bridge.ui.compose.gallery.GalleryImage
import com.cysanix.bridge.ui.compose.gallery.GalleryItem

/**
 * Reuses the stock gallery screen and only swaps the theme that wraps its content.
 */
class BridgeGalleryPreviewActivity : GalleryActivity() {

    @Composable
    override fun SetupBridgeTheme(content: @Composable ThemeSource.() -> Unit) {
        LeinsterBridgeTheme(content = content)
    }

    companion object {
        /**
         * Creates an Intent to launch this activity.
         *
         * @param context The context to use for intent creation
         * @param galleryBlock The gallery block containing all images
         * @param currentImageBlock The image block to be initially displayed
         * @return An Intent that can be used to start this activity
         */
        fun getLaunchIntent(
            context: Context,
            galleryBlock: ContentBlock.GalleryBlock,
            currentImageBlock: ContentBlock.ImageBlock?
        ): Intent {
            // Falls back to the first image when the current one is not part of the gallery
            val initialImageIndex =
                galleryBlock.images.indexOfFirst { it == currentImageBlock }.takeIf { it != -1 } ?: 0

            // Copies each image field by field and keeps list order, so initialImageIndex points
            // at the same image here; an empty gallery gives index 0 over an empty list.
            val galleryItem = GalleryItem(
                galleryBlock.id,
                galleryBlock.title,
                galleryBlock.clientId,
                galleryBlock.images.map { image ->
                    GalleryImage(
                        image.id,
                        image.imageUrl,
                        image.thumbnailUrl,
                        image.title,
                        image.caption,
                        image.link,
                        image.deepLink
                    )
                }
            )

            return Intent(context, BridgeGalleryPreviewActivity::class.java).apply {
                // galleryItem must be Parcelable or Serializable for this putExtra overload to
                // accept it.
                putExtra("GALLERY_ITEM_KEY", galleryItem)
                // The reading side must use these exact key strings, or the extra is silently
                // missing.
                putExtra("INITIAL_IMAGE_INDEX_KEY", initialImageIndex)
            }
        }
    }
}
