package app.image

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/** Display options for an image. */
data class ImageParameters(
    val contentDescription: String? = null,
    val alignment: Alignment = Alignment.Center,
    val contentScale: ContentScale = ContentScale.Fit,
    val alpha: Float = 1f,
    val colorFilter: ColorFilter? = null,
) {
    /** Bits of defaultMask select the default alignment (2) and content scale (4); alpha and colour filter keep their defaults. */
    constructor(contentDescription: String?, alignment: Alignment?, contentScale: ContentScale?, defaultMask: Int) : this(
        contentDescription,
        if (defaultMask and 2 != 0) Alignment.Center else alignment!!,
        if (defaultMask and 4 != 0) ContentScale.Fit else contentScale!!,
    )
}

/** The display options under the name the onboarding screen uses. */
typealias ImageStyle = ImageParameters
