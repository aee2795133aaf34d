package app.image

import app.image.adapter.ImageResource
import app.image.adapter.UrlImage

/** Immutable inputs for one image load. */
data class ImageLoaderParams(
    val data: UrlImage,
    val placeholder: ImageResource,
    val error: ImageResource,
    val crossFade: Boolean,
    val resizeBridgeImages: Boolean,
)
