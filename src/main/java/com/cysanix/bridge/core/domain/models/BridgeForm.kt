/*
 * Declares a form's read-only data; its publish window bounds are nullable strings, unlike
 * FormBlock's LocalDateTime.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeForm {
    val publishTo: String?
    val id: String
    val publishFrom: String?
    val title: String?
    val description: String?
    val trackingEnabled: Boolean
    val clientId: String
    val linkedIds: List<BridgeSource>
    val theme: BridgeFormTheme?
    val heroMedia: BridgeHeroMedia?
}
