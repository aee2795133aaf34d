/*
 * Holds a poll's styling values and exposes them through the BridgePollTheme interface, with each
 * property overriding a member of that interface. Fonts use BridgeApiThemeFont, corner radii use
 * BridgeThemeRadius, and colors are kept as plain strings. Every value is nullable, so any style
 * can be absent.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollTheme
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import kotlinx.serialization.Serializable

/**
 * The generated serializer maps each constructor property by its name. No property has a default
 * value, so under default Json settings every key must appear in the input, though its value may
 * be null.
 */
@Serializable
data class BridgeApiPollTheme(
    override val titleFont: BridgeApiThemeFont?,
    override val titleFontColor: String?,
    override val captionFont: BridgeApiThemeFont?,
    override val captionFontColor: String?,
    override val backgroundColor: String?,
    override val backgroundBorderColor: String?,
    override val backgroundRadius: BridgeThemeRadius?,
    override val buttonFont: BridgeApiThemeFont?,
    override val buttonFontColor: String?,
    override val buttonRadius: BridgeThemeRadius?,
    override val buttonBorderColor: String?,
    override val buttonBackgroundColor: String?,
    override val optionFont: BridgeApiThemeFont?,
    override val optionRadius: BridgeThemeRadius?,
    override val selectedOptionFontColor: String?,
    override val selectedOptionBackgroundColor: String?,
    override val selectedOptionBorderColor: String?,
    override val unselectedOptionFontColor: String?,
    override val unselectedOptionBackgroundColor: String?,
    override val unselectedOptionBorderColor: String?,
    override val checkIconBackgroundColor: String?,
    override val checkIconBorderColor: String?
) : BridgePollTheme
