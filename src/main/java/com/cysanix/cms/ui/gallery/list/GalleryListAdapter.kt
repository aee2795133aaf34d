/*
 * A RecyclerView adapter over a list that only setImages replaces. Each row is a plain ImageView
 * that Coil fills with the image's thumbnail, and a tap sends the row's current position to the
 * presenter.
 */
package com.cysanix.cms.ui.gallery.list

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import com.cysanix.cms.core.model.ContentImage

/** The gallery's thumbnails; a tap opens that image in the detail screen. */
class GalleryListAdapter(private val presenter: GalleryListContract.Presenter) :
    RecyclerView.Adapter<GalleryListAdapter.ImageHolder>() {

    /**
     * Empty until setImages is called, so the grid shows no rows before then.
     */
    private var images: List<ContentImage> = emptyList()

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun setImages(images: List<ContentImage>) {
        this.images = images
        // No diff is computed, so every row is rebound on each change.
        notifyDataSetChanged()
    }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageHolder(ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adjustViewBounds = true
    })

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val image = images[position]
        holder.imageView.contentDescription = image.title
        ImageLoader(holder.imageView.context).enqueue(
            ImageRequest.Builder(holder.imageView.context).data(image.imageThumbnail ?: image.image).target(holder.imageView).build())
        // The position is read when the tap happens, not captured at bind time, so later moves are
        // reflected; RecyclerView gives NO_POSITION (-1) for a removed row.
        holder.imageView.setOnClickListener { presenter.onImageClicked(holder.bindingAdapterPosition) }
    }
}
