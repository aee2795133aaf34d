package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Serialized polymorphically; the concrete block type is read from "customContentType".
@Serializable
@JsonClassDiscriminator("customContentType")
abstract class BridgeApiContentBlock : BridgeContentBlock
