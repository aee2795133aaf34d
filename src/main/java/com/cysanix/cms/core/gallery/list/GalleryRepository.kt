/*
 * Reads CmsDataHolder.currentGallery once, at construction, so later changes to the holder are not
 * seen; the image list starts empty.
 */
package com.cysanix.cms.core.gallery.list

import com.cysanix.cms.core.common.CmsDataHolder
import com.cysanix.cms.core.model.ContentImage

class GalleryRepository : GalleryListDataSource {

    override val gallery = CmsDataHolder.currentGallery

    override var images: List<ContentImage> = ArrayList()
}
