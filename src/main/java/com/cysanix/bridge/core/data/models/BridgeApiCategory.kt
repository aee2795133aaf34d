/*
 * Serializable category tree for BridgeCategory: id is required, text and clientId accept null,
 * and translations, children and tags default to empty lists when absent.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeCategory
import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiCategory (
    override val id: String,
    override val text: String?,
    override val clientId: String?,
    override val i18n: List<BridgeApiTranslation> = listOf(),
    override val children: List<BridgeApiCategory> = listOf(),
    override val tags: List<String> = listOf()
) : BridgeCategory
