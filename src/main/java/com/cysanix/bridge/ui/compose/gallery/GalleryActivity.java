/*
 * Entry screen for a full gallery. The launching intent must carry a GalleryItem parcel under
 * GALLERY_ITEM_KEY, and may carry a start index under INITIAL_IMAGE_INDEX_KEY. onCreate rebuilds
 * the item as a ContentBlock.GalleryBlock of type PREVIEW and hands it, the index and this
 * activity to GalleryThemeWrapper as the composed content. Concrete subclasses must implement
 * SetupBridgeTheme.
 */
package com.cysanix.bridge.ui.compose.gallery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.o_2;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import app.lambda.j_2;

import d5.i0_2;

import java.util.ArrayList;
import java.util.List;

import kg.r_2;

import l0.Composer;

import app.work.store.f_2;

public abstract class GalleryActivity extends o_2 {

    public static final int $stable = 0;
    public static final String GALLERY_ITEM_KEY = "GALLERY_ITEM_KEY";
    public static final String INITIAL_IMAGE_INDEX_KEY = "INITIAL_IMAGE_INDEX_KEY";
    protected static final GalleryCompanion Companion = new GalleryCompanion();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f_2.p0(getWindow(), false);
        Parcelable parcelableExtra = getIntent().getParcelableExtra(GALLERY_ITEM_KEY);
        // A missing GalleryItem extra fails fast with IllegalArgumentException instead of
        // rendering an empty gallery.
        if (parcelableExtra == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        GalleryItem galleryItem = (GalleryItem) parcelableExtra;
        String id = galleryItem.id;
        String title = galleryItem.title;
        String clientId = galleryItem.clientId;
        ContentBlock.GalleryBlock.GalleryType type = ContentBlock.GalleryBlock.GalleryType.PREVIEW;
        List<GalleryImage> images = galleryItem.images;
        // Each GalleryImage becomes one ImageBlock, in the same order. The clientId comes from the
        // parent item rather than the image, and the last argument is always null.
        ArrayList<ContentBlock.ImageBlock> imageBlocks = new ArrayList<>(r_2.C0(images, 10));
        for (GalleryImage image : images) {
            imageBlocks.add(new ContentBlock.ImageBlock(image.id, galleryItem.clientId, image.title, image.caption, image.imageUrl, image.thumbnailUrl, image.link, image.deepLink, null));
        }
        ContentBlock.GalleryBlock galleryBlock = new ContentBlock.GalleryBlock(id, clientId, imageBlocks, title, type, null);
        // Defaults to 0, the first image, when the extra is absent.
        int intExtra = getIntent().getIntExtra(INITIAL_IMAGE_INDEX_KEY, 0);
        j_2.a(this, i0_2.T(-1993206593, new GalleryThemeWrapper(intExtra, galleryBlock, this), true));
    }

    /**
     * Subclasses implement this to supply the app's theme around the given content.
     */
    public abstract void SetupBridgeTheme(wg.o_2 content, Composer composer, int changed);

}
