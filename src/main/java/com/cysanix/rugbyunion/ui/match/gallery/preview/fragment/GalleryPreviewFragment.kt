/*
 * Each page reads its GalleryImage from the arguments set by the builder and loads it with a new
 * Coil ImageLoader into a plain ImageView built in code.
 */
package com.cysanix.rugbyunion.ui.match.gallery.preview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import coil.ImageLoader
import coil.request.ImageRequest
import com.cysanix.rugbyunion.data.sotic.model.GalleryImage

/** One page of the gallery preview: the image at full size, the high-resolution one where there is one. */
class GalleryPreviewFragment : Fragment() {

    /**
     * Read from the arguments on each access; null when there are none.
     */
    val image: GalleryImage?
        get() = arguments?.let { BundleCompat.getParcelable(it, ARG_IMAGE, GalleryImage::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ImageView(inflater.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        // An empty or missing high-resolution URL falls back to the normal one; with no image at
        // all the request has no data to load.
        val url = image?.imageHiResUrl?.takeUnless { it.isEmpty() } ?: image?.imageUrl
        ImageLoader(view.context).enqueue(ImageRequest.Builder(view.context).data(url).target(view).build())
        return view
    }

    companion object {
        const val ARG_IMAGE = "image"
    }
}
