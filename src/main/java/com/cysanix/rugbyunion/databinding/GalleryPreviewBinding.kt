/*
 * Holds the gallery preview's views, found once when the binding is built. The pager and share
 * button are left for the screen to drive. The count and caption texts stay private and change
 * only through their setters, which take the text already formatted.
 */
package com.cysanix.rugbyunion.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.cysanix.rugby.leinster.R

/** The views and variables of R.layout.activity_gallery_preview (written by hand: no data-binding processor here). */
class GalleryPreviewBinding(val root: CoordinatorLayout) {
    val coordinatorLayout: CoordinatorLayout = root
    val contentView: FrameLayout = root.findViewById<FrameLayout>(R.id.contentView)!!
    val viewPager: ViewPager = root.findViewById<ViewPager>(R.id.viewPager)!!
    val shareButton: ImageView = root.findViewById<ImageView>(R.id.shareButton)!!
    private val countText: TextView = root.findViewById<TextView>(R.id.count)!!
    private val captionText: TextView = root.findViewById<TextView>(R.id.caption)!!

    /**
     * Shows the count as given, with no formatting here; null leaves the view empty.
     */
    fun setCount(count: String?) { countText.text = count }

    fun setCaption(caption: String?) { captionText.text = caption }

    companion object {
        fun inflate(inflater: LayoutInflater) =
            GalleryPreviewBinding(inflater.inflate(R.layout.activity_gallery_preview, null) as CoordinatorLayout)
    }
}
