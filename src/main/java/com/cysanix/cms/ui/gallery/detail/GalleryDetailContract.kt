/*
 * Gallery detail presenter calls; positions are 0-based page indexes.
 */
package com.cysanix.cms.ui.gallery.detail

import com.cysanix.cms.core.model.ContentImage

interface GalleryDetailContract {
    interface Presenter {
        fun loadImages(images: List<ContentImage>?, position: Int)
        fun onPageSelected(position: Int)
        fun onShareClicked(position: Int)
    }
}
