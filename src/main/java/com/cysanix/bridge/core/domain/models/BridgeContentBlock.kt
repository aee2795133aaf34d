/*
 * Declares the read-only shape of a content block, with text, media, links, targeting lists and an
 * appearance map. Blocks nest through children, which hold further BridgeContentBlock instances,
 * so a tree of blocks can be walked recursively.
 */
package com.cysanix.bridge.core.domain.models

/**
 * Any field but id and the lists may be null.
 */
interface BridgeContentBlock {
    val id: String
    val title: String?
    val text: String?
    val author: String?
    val sponsor: BridgeSponsor?
    val summary: String?
    val pollId: String?
    val countries: List<String?>
    val openInNewTab: Boolean?
    val imageThumbnail: String?
    val videoThumbnail: String?
    val isWhiteList: Boolean?
    val platforms: List<String>
    /**
     * May be null, even though BridgeContentType already has an UNKNOWN value.
     */
    val contentType: BridgeContentType?
    val linkedIds: List<BridgeSource>
    val metadata: BridgeContentMetadata?
    val image: String?
    val categoryIds: List<String>
    val formId: String?
    val tags: List<String>
    val articleIds: List<String>
    val link: String?
    val appearance: Map<String, String>
    val sourceSystem: String?
    val content: String?
    val isHtml: Boolean?
    val deepLink: String?
    val sourceSystemId: String?
    val children: List<BridgeContentBlock>
}
