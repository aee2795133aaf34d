/*
 * Puts the image in the fragment's arguments under ARG_IMAGE, where GalleryPreviewFragment.image
 * reads it back, so the page keeps its image when the fragment is recreated.
 */
package com.cysanix.rugbyunion.ui.match.gallery.preview.fragment

import android.os.Bundle
import com.cysanix.rugbyunion.data.sotic.model.GalleryImage

/** Builds a GalleryPreviewFragment for one image. */
class GalleryPreviewFragmentBuilder(private val image: GalleryImage) {
    fun build() = GalleryPreviewFragment().apply {
        arguments = Bundle().apply { putParcelable(GalleryPreviewFragment.ARG_IMAGE, image) }
    }
}
