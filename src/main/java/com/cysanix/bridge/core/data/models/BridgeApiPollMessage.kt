/*
 * Serializable API model of a poll message that implements the domain BridgePollMessage interface.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollMessage
import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiPollMessage(
    override val link: String?,
    override val linkText: String?,
    override val message: String?,
    override val content: BridgeApiContentBlock?
) : BridgePollMessage {
}
