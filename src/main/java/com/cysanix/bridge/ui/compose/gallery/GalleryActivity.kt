package com.cysanix.bridge.ui.compose.gallery

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

/**
 * Kotlin form of GalleryActivity.java: the full-screen gallery of the GalleryItem under
 * GALLERY_ITEM_KEY (required), opened at INITIAL_IMAGE_INDEX_KEY (0 when absent), drawn edge to
 * edge inside the theme that subclasses supply.
 */
abstract class GalleryActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val galleryItem = requireNotNull(intent.getParcelableExtra<GalleryItem>(GALLERY_ITEM_KEY))
        // GalleryImage carries no client id, so every image takes the gallery's.
        val images = galleryItem.images.map { ContentBlock.ImageBlock(it.id, galleryItem.clientId, it.title, it.caption, it.imageUrl, it.thumbnailUrl, it.link, it.deepLink, null) }
        val galleryBlock = ContentBlock.GalleryBlock(galleryItem.id, galleryItem.clientId, images, galleryItem.title, ContentBlock.GalleryBlock.GalleryType.PREVIEW, null)
        val index = intent.getIntExtra(INITIAL_IMAGE_INDEX_KEY, 0)
        setContent { GalleryThemeWrapper(this, galleryBlock, index) }
    }

    /** Subclasses supply the theme that wraps the gallery content. */
    @Composable
    abstract fun SetupBridgeTheme(content: @Composable ThemeSource.() -> Unit)

    companion object {
        const val GALLERY_ITEM_KEY = "GALLERY_ITEM_KEY"
        const val INITIAL_IMAGE_INDEX_KEY = "INITIAL_IMAGE_INDEX_KEY"
    }
}
