/*
 * Defines three corner radius styles: PILL, SMOOTH and SHARP.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgeThemeRadius {
    PILL, SMOOTH, SHARP
}
