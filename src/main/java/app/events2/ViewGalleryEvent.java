/*
 * App event that opens a gallery block at an optional current image. The gallery is passed to
 * c_2.u while the image may be null, and equals, hashCode and toString take both into account.
 */
package app.events2;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import jg.c_2;

public final class ViewGalleryEvent extends AppEvent {
    public final ContentBlock.GalleryBlock galleryBlock;
    public final ContentBlock.ImageBlock currentImage;

    public ViewGalleryEvent(ContentBlock.GalleryBlock galleryBlock, ContentBlock.ImageBlock imageBlock) {
        super();
        c_2.u(galleryBlock, "galleryBlock");
        this.galleryBlock = galleryBlock;
        // The image is stored as currentImage with no check, so null is a valid value here.
        this.currentImage = imageBlock;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewGalleryEvent)) return false;

        ViewGalleryEvent that = (ViewGalleryEvent) other;
        if (!c_2.l(this.galleryBlock, that.galleryBlock)) return false;
        if (!c_2.l(this.currentImage, that.currentImage)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.galleryBlock.hashCode();
        // A null image adds 0: a gallery hash of 4 with no image gives 31*4+0 = 124.
        result = 31 * result + (this.currentImage == null ? 0 : this.currentImage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ViewGalleryEvent(galleryBlock=" + this.galleryBlock + ", currentImage=" + this.currentImage + ")";
    }
}
