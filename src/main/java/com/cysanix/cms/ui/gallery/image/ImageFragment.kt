/*
 * A gallery page whose only input is its ContentImage. newInstance puts the image into the
 * fragment's arguments, and onCreateView reads it back and has Coil load its image link into a
 * fit-centre ImageView.
 */
package com.cysanix.cms.ui.gallery.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import coil.ImageLoader
import coil.request.ImageRequest
import com.cysanix.cms.core.model.ContentImage

/** One page of the CMS gallery: the image, fitted to the screen. */
class ImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ImageView(inflater.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        // The image is null when there are no arguments, and null is then passed as the request
        // data.
        val image = arguments?.let { BundleCompat.getParcelable(it, ARG_IMAGE, ContentImage::class.java) }
        ImageLoader(view.context).enqueue(ImageRequest.Builder(view.context).data(image?.image).target(view).build())
        return view
    }

    companion object {
        private const val ARG_IMAGE = "image"

        /**
         * The image travels in arguments because Android restores a fragment's arguments when it
         * re-creates the fragment.
         */
        fun newInstance(image: ContentImage) = ImageFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_IMAGE, image) }
        }
    }
}
