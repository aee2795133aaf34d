/*
 * Models the content blocks as one sealed hierarchy, so a when over ContentBlock can cover every
 * kind without an else branch. Every block carries an id and clientId, plus two flags fixed by its
 * subclass constructor. isHero is set only by HeroBlock. isSpecialBlock is set for campaign, feed,
 * form, SelriTia, poll and related-content blocks, and for heroes with a non-empty sourceSystemId.
 * The two list extensions at the end use isHero to split a list of blocks into its hero and the
 * remaining blocks. Blocks can nest: collection blocks wrap another block and poll messages may
 * carry one.
 */
package com.cysanix.bridge.core.domain.models

import java.time.LocalDateTime

/**
 * isSpecialBlock and isHero are plain vals set once through the constructor, so subclasses cannot
 * override them; only id and clientId are open.
 */
sealed class ContentBlock(
    open val id: String,
    open val clientId: String,
    val isSpecialBlock: Boolean,
    val isHero: Boolean
) {
    /**
     * Sealed middle layer for adverts; adId and sponsor are open so concrete adverts can narrow
     * their types.
     */
    sealed class AdvertBlock(
        override val id: String,
        override val clientId: String,
        open val adId: String?,
        open val sponsor: Sponsor?
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false) {

        /**
         * Narrows adId to a non-null String, so this advert always has an ad ID.
         */
        data class GoogleAdManagerBlock(
            override val id: String,
            override val clientId: String,
            override val adId: String,
            override val sponsor: Sponsor?
        ) : AdvertBlock(id, clientId, adId, sponsor)
    }

    data class ButtonBlock(
        override val id: String,
        override val clientId: String,
        val title: String?,
        val link: String?,
        val deepLink: String?,
        val openInNewTab: Boolean?
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false)

    /**
     * A special block that holds only a sponsor besides its ids.
     */
    data class CampaignBlock(
        override val id: String,
        override val clientId: String,
        val sponsor: Sponsor?
    ) : ContentBlock(id, clientId, isSpecialBlock = true, isHero = false)

    /**
     * Wraps one inner block together with an integer level; the data class equality also compares
     * the wrapped block.
     */
    data class CollectionContentBlock(
        override val id: String,
        override val clientId: String,
        val level: Int,
        val content: ContentBlock
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false)

    data class CollectionHeaderBlock(
        override val id: String,
        override val clientId: String,
        val level: Int,
        val title: String?
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false) {
        /**
         * True only at level 0; for example, level 0 gives true and level 2 gives false.
         */
        val isTopCollectionHeader: Boolean
            get() = level == 0
    }

    /**
     * Generic payload; this data class's equals and hashCode depend on customContent's own equals
     * and hashCode.
     */
    data class CustomContentBlock<T>(
        override val id: String,
        override val clientId: String,
        val customContent: T
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false)

    /**
     * feedArticles is a MutableList, so its contents can change after construction, and this
     * block's equals and hashCode change with them.
     */
    data class FeedBlock(
        override val id: String,
        override val clientId: String,
        val title: String?,
        val sponsor: Sponsor?,
        val feedId: String,
        val feedArticles: MutableList<Article>
    ) : ContentBlock(id, clientId, isSpecialBlock = true, isHero = false)

    /**
     * Only id, clientId, formId and sponsor lack defaults; sponsor must be passed, though it may
     * be null, and trackingEnabled defaults to true.
     */
    data class FormBlock(
        override val id: String,
        override val clientId: String,
        val formId: String,
        val heroMedia: HeroBlock? = null,
        val description: String? = null,
        val title: String? = null,
        val publishFrom: LocalDateTime? = null,
        val publishTo: LocalDateTime? = null,
        val theme: BridgeFormTheme? = null,
        val sponsor: Sponsor?,
        val trackingEnabled: Boolean = true
    ) : ContentBlock(id, clientId, isSpecialBlock = true, isHero = false) {

        /**
         * Recomputed from LocalDateTime.now() on each read, so the same block moves from
         * PENDING_OPEN to OPENED to CLOSED over time. CLOSED is tested first, so a past publishTo
         * wins even when publishFrom is also past. Example: publishFrom yesterday and publishTo
         * tomorrow gives OPENED; both yesterday gives CLOSED; a null publishFrom gives
         * PENDING_OPEN unless publishTo is past. isBefore is strict, so a bound equal to now does
         * not count as passed.
         */
        val state: State
            get() = when {
                publishTo?.isBefore(LocalDateTime.now()) == true -> State.CLOSED
                publishFrom?.isBefore(LocalDateTime.now()) == true -> State.OPENED
                else -> State.PENDING_OPEN
            }

        enum class State {
            PENDING_OPEN, OPENED, CLOSED
        }
    }

    /**
     * Holds its images as ImageBlock instances; galleryType is one of GRID, CAROUSEL or PREVIEW.
     */
    data class GalleryBlock(
        override val id: String,
        override val clientId: String,
        val images: List<ImageBlock>,
        val title: String?,
        val galleryType: GalleryType,
        val sponsor: Sponsor?
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false) {
        enum class GalleryType {
            GRID, CAROUSEL, PREVIEW
        }
    }

    /**
     * The only subclass that sets isHero; it counts as special only when sourceSystemId is
     * non-null and non-empty.
     */
    data class HeroBlock(
        override val id: String,
        override val clientId: String,
        val imageUrl: String?,
        val caption: String?,
        val title: String,
        val thumbnailUrl: String?,
        val link: String?,
        val deepLink: String?,
        val category: String?,
        val date: LocalDateTime?,
        val summary: String?,
        val readMinutes: Int?,
        val sourceSystem: String?,
        val sourceSystemId: String?,
        val videoThumbnail: String?,
        val videoDurationMs: Long?,
        val author: Author?,
        val sponsors: List<Sponsor>
    ) : ContentBlock(id, clientId, isSpecialBlock = !sourceSystemId.isNullOrEmpty(), isHero = true) {
        /**
         * Needs both source fields to be non-null, which is a looser test than isSpecialBlock: a
         * set sourceSystem with an empty sourceSystemId gives isVideoHero true but isSpecialBlock
         * false.
         */
        val isVideoHero: Boolean
            get() = sourceSystem != null && sourceSystemId != null
    }

    data class ImageBlock(
        override val id: String,
        override val clientId: String,
        val title: String?,
        val caption: String?,
        val imageUrl: String?,
        val thumbnailUrl: String?,
        val link: String?,
        val deepLink: String?,
        val sponsor: Sponsor?
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false)

    /**
     * Keeps selriTiaSponsor and contentBlockSponsor apart. Every field after selriTiaId has a
     * default, so only id, clientId and selriTiaId are required.
     */
    data class SelriTiaBlock(
        override val id: String,
        override val clientId: String,
        val selriTiaId: String,
        val theme: BridgeSelriTiaTheme? = null,
        val isLive: Boolean = false,
        val title: String? = null,
        val summary: String? = null,
        val selriTiaSponsor: Sponsor? = null,
        val contentBlockSponsor: Sponsor? = null
    ) : ContentBlock(id, clientId, isSpecialBlock = true, isHero = false)

    /**
     * Only id, clientId, pollId and sponsor lack defaults, and sponsor may be null. tags defaults
     * to an empty list and trackingEnabled to true; all other poll data defaults to null.
     */
    data class PollBlock(
        override val id: String,
        override val clientId: String,
        val pollId: String,
        val heroMedia: HeroBlock? = null,
        val summary: String? = null,
        val title: String? = null,
        val validFrom: LocalDateTime? = null,
        val validTo: LocalDateTime? = null,
        val publishDate: LocalDateTime? = null,
        val resultsDate: LocalDateTime? = null,
        val label: String? = null,
        val votes: Int? = null,
        val type: BridgePollType? = null,
        val options: List<PollOption>? = null,
        val uiConfig: BridgePollUiConfig? = null,
        val showShareButton: Boolean? = null,
        val sponsorImageUrl: String? = null,
        val sponsor: Sponsor?,
        val tags: List<String> = emptyList(),
        val trackingEnabled: Boolean = true
    ) : ContentBlock(id, clientId, isSpecialBlock = true, isHero = false) {

        // Message with an optional link and an optional nested ContentBlock, reached from an
        // option through postVoteMessage.
        data class PollMessage(
            val message: String,
            val content: ContentBlock?,
            val linkText: String?,
            val link: String?
        )

        // votes is a required Int while votesPercentage may be null; uiIndex is a required Int
        // kept separate from the string id.
        data class PollOption(
            val label: String?,
            val teamName: String?,
            val uiIndex: Int,
            val imageUrl: String?,
            val postVoteMessage: PollMessage?,
            val votes: Int,
            val votesPercentage: Float?,
            val videoId: String?,
            val videoType: String?,
            val id: String,
            val selected: Boolean
        )
    }

    data class QuoteBlock(
        override val id: String,
        override val clientId: String,
        val sponsor: Sponsor?,
        val text: String?,
        val title: String?,
        val author: String?
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false)

    /**
     * Every query list and relatedArticles may be null; relatedArticles is mutable, so this
     * block's equality follows its current contents.
     */
    data class RelatedContentBlock(
        override val id: String,
        override val clientId: String,
        val sponsor: Sponsor?,
        val title: String?,
        val articleIds: List<String>?,
        val categoryIds: List<String>?,
        val linkedIds: List<BridgeSource>?,
        val tags: List<String>?,
        val relatedArticles: MutableList<Article>?
    ) : ContentBlock(id, clientId, isSpecialBlock = true, isHero = false)

    /**
     * isHtml is non-null here, so every text block carries a definite HTML flag.
     */
    data class TextBlock(
        override val id: String,
        override val clientId: String,
        val text: String?,
        val isHtml: Boolean,
        val sponsor: Sponsor?
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false)

    /**
     * Duration is named msDuration here but videoDurationMs on HeroBlock.
     */
    data class VideoBlock(
        override val id: String,
        override val clientId: String,
        val sourceSystem: String?,
        val sourceSystemId: String?,
        val videoThumbnail: String?,
        val title: String?,
        val caption: String?,
        val msDuration: Long?,
        val sponsor: Sponsor?
    ) : ContentBlock(id, clientId, isSpecialBlock = false, isHero = false)
}


/**
 * Drops every hero, which in this hierarchy means every HeroBlock, and keeps the order of the
 * rest; an empty list gives an empty list.
 */
fun List<ContentBlock>.getContentBlocks() = filterNot { it.isHero }

/**
 * Returns the first hero, or null for an empty list or one with no hero; since only HeroBlock sets
 * isHero, the safe cast succeeds whenever a hero is found. With two heroes, this returns the first
 * while getContentBlocks drops both.
 */
fun List<ContentBlock>.getHeroBlock() = find { it.isHero } as? ContentBlock.HeroBlock
