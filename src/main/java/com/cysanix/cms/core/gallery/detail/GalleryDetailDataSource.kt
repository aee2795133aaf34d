/*
 * Contract exposing a replaceable list of gallery images.
 */
package com.cysanix.cms.core.gallery.detail

import com.cysanix.cms.core.model.ContentImage

interface GalleryDetailDataSource {

    var images: List<ContentImage>
}
