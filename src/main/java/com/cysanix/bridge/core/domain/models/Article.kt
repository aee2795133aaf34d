/*
 * Holds one article's content blocks and metadata. Only blocks is mutable, so the replaceBlock
 * methods can splice new content in place of a block found by id. Title, image and source-system
 * values are not stored; each getter derives them on demand from the hero block of the current
 * list.
 */
package com.cysanix.bridge.core.domain.models

import java.time.LocalDateTime

data class Article(
    val articleId: String,
    val clientId: String,
    var blocks: List<ContentBlock> = listOf(),
    val publishDate: LocalDateTime?,
    val readTimeMinutes: Int?,
    val tags: List<String>,
    val linkedIds: List<LinkedId>,
    val slug: String? = null,
    val displayCategory: Category?,
    val categories: List<Category>,
    val sponsors: List<Sponsor>,
    val pinned: Boolean = false,
    val blocked: Boolean = false,
    val loginRequired: Boolean = false
) {

    /**
     * The id must be present, or indexOfFirst gives -1 and removeAt throws. A null article just
     * removes the block. For example, [A, B, C] with B replaced by an article of [X, Y] becomes
     * [A, X, Y, C].
     */
    fun replaceBlock(oldContentBlockId: String, article: Article?) {
        val index = blocks.indexOfFirst {
            it.id == oldContentBlockId
        }

        blocks =
            blocks.toMutableList().apply {
                removeAt(index)
                article?.blocks?.let {
                    addAll(index, it)
                }
            }
    }

    /**
     * Same lookup rule; swaps exactly one block at the same position.
     */
    fun replaceBlock(oldContentBlockId: String, newContentBlock: ContentBlock) {
        val index = blocks.indexOfFirst {
            it.id == oldContentBlockId
        }

        blocks =
            blocks.toMutableList().apply {
                removeAt(index)
                add(index, newContentBlock)
            }
    }

    /**
     * True only when the list holds exactly one block and a hero block exists with a non-empty
     * source system and source system id.
     */
    val containsSingleVideoBlock: Boolean
        get() = blocks.count() == 1
                && with(blocks.getHeroBlock()) {
                    this != null
                            && !sourceSystem.isNullOrEmpty()
                            && !sourceSystemId.isNullOrEmpty()
                }

    /**
     * A video thumbnail takes priority over the plain image URL.
     */
    val imageUrl: String?
        get() = blocks.getHeroBlock()?.let {
            it.videoThumbnail ?: it.imageUrl
        }

    val sourceSystem: String?
        get() = blocks.getHeroBlock()?.sourceSystem

    val sourceSystemId: String?
        get() = blocks.getHeroBlock()?.sourceSystemId

    val title: String?
        get() = blocks.getHeroBlock()?.title
}
