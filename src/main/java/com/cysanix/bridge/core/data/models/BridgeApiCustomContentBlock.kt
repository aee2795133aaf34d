/*
 * Gives custom content blocks in the API data layer a base that fills every inherited
 * content-block property with an empty default: null for single values, and an empty list or map
 * for collections. A concrete subclass fixes T and overrides only the properties it carries, so
 * the rest read as absent.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentMetadata
import com.cysanix.bridge.core.domain.models.BridgeCustomContentBlock
import com.cysanix.bridge.core.domain.models.BridgeSource
import com.cysanix.bridge.core.domain.models.BridgeSponsor

/**
 * T is not used here; it is only passed on to BridgeCustomContentBlock, so each subclass chooses
 * it.
 */
abstract class BridgeApiCustomContentBlock<T> : BridgeApiContentBlock(), BridgeCustomContentBlock<T> {
    override val author: String? = null
    override val appearance: Map<String, String> = emptyMap()
    override val content: String? = null
    override val deepLink: String? = null
    /**
     * Collections default to empty, not null, so callers can loop over children, IDs and tags
     * without a null check.
     */
    override val children: List<BridgeContentBlock> = emptyList()
    override val image: String? = null
    override val imageThumbnail: String? = null
    override val link: String? = null
    override val metadata: BridgeContentMetadata? = null
    override val openInNewTab: Boolean? = null
    override val summary: String? = null
    override val text: String? = null
    override val title: String? = null
    override val videoThumbnail: String? = null
    override val articleIds: List<String> = emptyList()
    override val categoryIds: List<String> = emptyList()
    override val countries: List<String> = emptyList()
    override val formId: String? = null
    override val isHtml: Boolean? = null
    override val isWhiteList: Boolean? = null
    override val linkedIds: List<BridgeSource> = emptyList()
    override val pollId: String? = null
    override val platforms: List<String> = emptyList()
    override val sourceSystem: String? = null
    override val sourceSystemId: String? = null
    override val sponsor: BridgeSponsor? = null
    override val tags: List<String> = emptyList()
}
