/*
 * Groups optional button styling; colours are plain strings and every field may be null.
 */
package com.cysanix.bridge.core.domain.models

data class BridgeButtonTheme(
    val buttonFont: BridgeThemeFont?,
    val buttonFontColor: String?,
    val buttonRadius: BridgeThemeRadius?,
    val buttonBorderColor: String?,
    val buttonBackgroundColor: String?
)
