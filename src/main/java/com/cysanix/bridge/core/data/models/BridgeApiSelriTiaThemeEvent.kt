/*
 * Serializable color set, reused for the theme's post, keyEvent and general sections.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeSelriTiaThemeEvent
import kotlinx.serialization.Serializable

/**
 * All four colors are required non-null strings, stored unparsed.
 */
@Serializable
data class BridgeApiSelriTiaThemeEvent(
    override val backgroundColor: String,
    override val fontColor: String,
    override val iconColor: String,
    override val linkColor: String,
) : BridgeSelriTiaThemeEvent
