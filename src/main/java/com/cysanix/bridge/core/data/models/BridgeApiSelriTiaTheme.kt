/*
 * Serializable data-layer form of the BridgeSelriTiaTheme domain interface, grouping two fonts,
 * three color sets, and card radius and shadow settings.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeSelriTiaTheme
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import kotlinx.serialization.Serializable

/**
 * postShadow is the only non-nullable property, so a decoded theme always carries a shadow flag.
 */
@Serializable
data class BridgeApiSelriTiaTheme(
    override val titleFont: BridgeApiThemeFont?,
    override val bodyFont: BridgeApiThemeFont?,
    override val post: BridgeApiSelriTiaThemeEvent?,
    override val keyEvent: BridgeApiSelriTiaThemeEvent?,
    override val postCardStyle: BridgeThemeRadius?,
    override val postShadow: Boolean,
    override val general: BridgeApiSelriTiaThemeEvent?,
) : BridgeSelriTiaTheme
