/*
 * Serializable data holder for a BridgeThemeFont; url, name and size are required and non-null.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import android.graphics.Typeface
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BridgeApiThemeFont(
    override val url: String,
    override val name: String,
    override val size: Int
) : BridgeThemeFont {
    /**
     * Left out of serialization and null until a Typeface is assigned. Because it sits in the
     * class body, it is not part of equals, hashCode or copy.
     */
    @Transient
    override var loadedTypeface: Typeface? = null
}
