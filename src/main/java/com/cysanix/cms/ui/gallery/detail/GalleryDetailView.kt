package com.cysanix.cms.ui.gallery.detail

import com.cysanix.cms.core.model.ContentImage

/** What the gallery detail screen shows, as its presenter drives it. */
interface GalleryDetailView {
    fun showGalleryCount(current: Int, total: Int)
    fun enableHomeButton()
    fun showCaption(caption: String?)
    fun setTitle(title: String?)
    fun shareLink(title: String, link: String)
    fun showImages(images: List<ContentImage>, position: Int)
}
