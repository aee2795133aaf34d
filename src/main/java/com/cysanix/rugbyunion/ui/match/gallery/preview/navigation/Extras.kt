package com.cysanix.rugbyunion.ui.match.gallery.preview.navigation

/** The extras GalleryPreviewActivity reads: a Parcelable Gallery and the page to open on. */
object Extras {
    @JvmStatic fun galleryKey() = "gallery"

    @JvmStatic fun initialPositionKey() = "initialPosition"
}
