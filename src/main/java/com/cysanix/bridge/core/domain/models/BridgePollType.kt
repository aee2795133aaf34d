/*
 * Defines two poll types: MANUAL and MANUAL_SPONSORED.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgePollType {
    MANUAL_SPONSORED,
    MANUAL
}
