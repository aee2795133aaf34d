/*
 * Gallery list presenter calls; the portrait flag selects the column count.
 */
package com.cysanix.cms.ui.gallery.list

interface GalleryListContract {
    interface Presenter {
        fun start(portrait: Boolean)
        fun onRefresh()
        fun onOrientationChanged(portrait: Boolean)
        fun onImageClicked(position: Int)
    }
}
