package com.cysanix.bridge.core.domain.models

import serial.enums.EnumNameSerializer

// Unrecognised values fall back to UNKNOWN
object BridgeContentTypeSerializer :
    EnumNameSerializer<BridgeContentType>(
        BridgeContentType.values(),
        BridgeContentType.UNKNOWN
    )
