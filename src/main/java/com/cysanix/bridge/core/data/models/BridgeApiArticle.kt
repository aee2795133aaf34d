/*
 * Holds one article as decoded by kotlinx.serialization and exposes it to the domain layer through
 * the BridgeArticle interface, with nested API model types for categories, source, media, content,
 * sponsors, author and auth data.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeArticle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List properties become empty lists when their key is absent. The JSON key auth is read into
 * authInfo, and every other property uses its own name as its key.
 */
@Serializable
data class BridgeApiArticle(
    override val id: String,
    override val version: Int?,
    override val language: String?,
    override val clientId: String,
    override val publishDate: String?,
    override val tags: List<String> = listOf(),
    override val url: String?,
    override val previewUrl: String?,
    override val blocked: Boolean,
    override val categories: List<BridgeApiCategory?> = listOf(),
    override val displayCategory: BridgeApiCategory?,
    override val source: BridgeApiSource?,
    override val linkedIds: List<BridgeApiSource> = listOf(),
    override val heroMedia: BridgeApiHeroMedia?,
    override val content: List<BridgeApiContentBlock> = listOf(),
    override val readTimeMinutes: Int?,
    override val slug: String?,
    override val sponsors: List<BridgeApiSponsor> = listOf(),
    override val author: BridgeApiAuthor?,
    override val pinned: Boolean,
    @SerialName("auth") override val authInfo: BridgeApiAuthInfo?
) : BridgeArticle
