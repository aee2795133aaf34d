/*
 * Defines two image orientations for themes: PORTRAIT and LANDSCAPE.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgeThemeImageOrientation {
    PORTRAIT,
    LANDSCAPE,
}
