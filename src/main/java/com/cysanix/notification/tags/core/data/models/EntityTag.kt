/*
 * Holds a tag's name, value and expiry as a Cookie. Its type is worked out by
 * BridgeUiUtils.getAlertTagType on every read.
 */
package com.cysanix.notification.tags.core.data.models

import app.models.Cookie
import app.models.Target
import app.ui.compose.BridgeUiUtils

data class EntityTag(
    override val name: String,
    override val value: Any,
    override val expiry: String?
) : Cookie {
    /**
     * This is computed on each access rather than stored, so it takes no part in the data class's
     * equals or copy.
     */
    override val type: Target
        get() = BridgeUiUtils.getAlertTagType(this)
}
