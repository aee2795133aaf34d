/*
 * Contract exposing a read-only gallery and a replaceable list of its images.
 */
package com.cysanix.cms.core.gallery.list

import com.cysanix.cms.core.model.ContentGallery
import com.cysanix.cms.core.model.ContentImage

interface GalleryListDataSource {

    val gallery: ContentGallery?

    var images: List<ContentImage>
}
