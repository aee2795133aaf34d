/*
 * Wraps the gallery endpoint's JSON, where the gallery sits under data.
 */
package com.cysanix.rugbyunion.data.sotic.model

open class GalleryResponse(
    var data: Gallery
)
