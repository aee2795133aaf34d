package com.cysanix.cms.ui.gallery.list

import com.cysanix.cms.core.model.ContentImage

/** What the gallery list screen shows, as its presenter drives it. */
interface GalleryListView {
    fun openDetail(position: Int, images: List<ContentImage>)
    fun setupToolbar()
    fun showGallery(images: List<ContentImage>, columns: Int)
    fun setListVisible(visible: Boolean)
    fun trackView(screenName: String?)
    fun setEmptyStateVisible(visible: Boolean)
    fun updateImages(images: List<ContentImage>)
}
