/*
 * In-memory holder of the image list, which starts empty until a caller assigns one.
 */
package com.cysanix.cms.core.gallery.detail

import com.cysanix.cms.core.model.ContentImage

class GalleryDetailRepository : GalleryDetailDataSource {

    override var images: List<ContentImage> = ArrayList()
}
