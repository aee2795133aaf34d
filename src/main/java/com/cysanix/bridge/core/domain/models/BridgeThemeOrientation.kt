/*
 * Defines two theme orientations: HORIZONTAL and LIST.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgeThemeOrientation {
    HORIZONTAL,
    LIST,
}
