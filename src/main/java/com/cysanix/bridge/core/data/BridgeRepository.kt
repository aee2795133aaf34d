/*
 * Fetches CMS articles, categories, live blogs, forms, polls and campaign content from the Bridge
 * services and turns each response into domain models and content blocks. Each public call
 * switches to a coroutine dispatcher, builds the request, awaits the service and maps the
 * response, mostly on the io dispatcher. Any auth token is passed through l3_2.u0 before it is
 * sent. Single articles and campaign content also go through processBlocks, after which campaign,
 * placement and poll or form impression events go to the EventTracker. Errors from that tracking
 * are caught and dropped, so they do not fail the fetch. Theme font helpers load typefaces into
 * the font objects in place.
 */
package com.cysanix.bridge.core.data

import forms.FormService
import pcb.campaignToAnalyticsEvent
import pcb.placementToAnalyticsEvent
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.analytics.core.domain.models.Event
import com.cysanix.bridge.core.data.models.BridgeApiPollAnswer
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgeCategory
import com.cysanix.bridge.core.domain.models.BridgeFormTheme
import com.cysanix.bridge.core.domain.models.BridgeSelriTiaTheme
import com.cysanix.bridge.core.domain.models.BridgePlacement
import com.cysanix.bridge.core.domain.models.BridgePollTheme
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import com.cysanix.bridge.core.domain.models.Sponsor
import dispatchers.CoroutineDispatchers
import assets.fetch.FontHelper
import analytics.events.FormImpressionEvent
import analytics.events.PollImpressionEvent
import kotlinx.coroutines.withContext
import languages.fallback
import mappers.toArticle
import mappers.toContentBlocks
import analytics2.EventTracker
import java.util.Locale

/**
 * Implements FormService, so getCmsArticle, getCmsArticles, getCmsArticlesFromFeed, getFormBlock,
 * getPollBlock and voteOnPoll are its overrides; the other public methods belong only to this
 * class.
 */
class BridgeRepository(
    private val coroutineDispatchers: CoroutineDispatchers,
    internal val bridgeCmsService: BridgeCmsService,
    private val bridgeCampaignService: BridgeCampaignService,
    private val bridgePollService: BridgePollService,
    private val bridgeFormService: BridgeFormService,
    private val bridgeSelriTiaService: BridgeSelriTiaService,
    private val sendAnalyticsEventsUseCase: EventTracker,
    internal val fontHelper: FontHelper
) : FormService {

    /**
     * Loads one article by id. Unless summary is true, processArticle then processes its blocks
     * and tracks their impressions.
     */
    override suspend fun getCmsArticle(
        clientId: String,
        articleId: String,
        authToken: String?,
        summary: Boolean,
        isServiceCacheEnabled: Boolean
    ): Article {
        return withContext(coroutineDispatchers.io) {
            // The header map can end up empty. A token adds Authorization, and a true
            // isServiceCacheEnabled adds Cache-control: no-cache; with no token and the flag
            // false, no headers are sent.
            val headers = buildMap<String, String> {
                authToken?.let {
                    put(AUTH_HEADER, l3_2.u0(it))
                }
                if (isServiceCacheEnabled) {
                    put(CACHE_HEADER, NO_CACHE_VALUE)
                }
            }
            // The service call runs on the default dispatcher, nested inside the io context.
            // Control then returns to io for mapping and block processing.
            val response = withContext(coroutineDispatchers.default) {
                bridgeCmsService.getArticle(
                    headers = headers,
                    articleId = articleId,
                    clientId = clientId
                )
            }
            val article = response.data.article.toArticle()
            // A missing language stays null rather than becoming a default Locale. For example,
            // "de-AT" becomes the Locale for German as used in Austria.
            val language = response.data.article.language?.let { Locale.forLanguageTag(it) }
            article.processArticle(authToken, summary, language)
        }
    }

    /**
     * Follows the same flow as getCmsArticle, including headers, language parsing and
     * processArticle, but looks the article up by slug.
     */
    suspend fun getCmsArticleBySlug(
        clientId: String,
        slug: String,
        authToken: String?,
        summary: Boolean,
        isServiceCacheEnabled: Boolean
    ): Article {
        return withContext(coroutineDispatchers.io) {
            val headers = buildMap<String, String> {
                authToken?.let {
                    put(AUTH_HEADER, l3_2.u0(it))
                }
                if (isServiceCacheEnabled) {
                    put(CACHE_HEADER, NO_CACHE_VALUE)
                }
            }
            val response = withContext(coroutineDispatchers.default) {
                bridgeCmsService.getArticleBySlug(
                    headers = headers,
                    articleSlug = slug,
                    clientId = clientId
                )
            }
            val article = response.data.article.toArticle()
            val language = response.data.article.language?.let { Locale.forLanguageTag(it) }
            article.processArticle(authToken, summary, language)
        }
    }

    /**
     * Returns the service's data list as it is, with no mapping or tracking.
     */
    suspend fun getCategories(
        clientId: String,
        tags: List<String>,
        includeChildCategories: Boolean
    ): List<BridgeCategory> = withContext(coroutineDispatchers.default) {
        bridgeCmsService.getCategories(
            clientId = clientId,
            tags = tags,
            includeChildCategories = includeChildCategories
        ).data
    }

    suspend fun getSubCategories(clientId: String, categoryId: String): BridgeCategory {
        return withContext(coroutineDispatchers.default) {
            // Child categories are always requested here, whatever a caller might want.
            bridgeCmsService.getSubCategories(
                clientId = clientId,
                categoryId = categoryId,
                includeChildCategories = true
            ).data
        }
    }

    /**
     * Unlike the single-article fetches, the listed articles are only mapped with toArticle. Their
     * blocks are not processed and no impressions are tracked.
     */
    override suspend fun getCmsArticles(
        clientId: String,
        authToken: String?,
        linkedIds: LinkedIdsParam?,
        tags: List<String>?,
        categoryId: String?,
        articleId: String?,
        excludedTags: String?,
        language: Locale?,
        fallbackLanguages: List<Locale>?,
        singlePage: Boolean?,
        page: Int,
        size: Int,
        sort: String?
    ): List<Article> {
        return withContext(coroutineDispatchers.default) {

            // The token goes as a service parameter rather than a header map, and no cache header
            // is sent. When linkedIds is null, both the linked id string and the operator are
            // null.
            val response = bridgeCmsService.getArticles(
                token = authToken?.let { l3_2.u0(it) },
                clientId = clientId,
                page = page,
                size = size,
                sort = sort,
                language = language?.toLanguageTag(),
                fallbackLanguages = language.fallback(fallbackLanguages),
                singlePage = singlePage,
                tags = tags,
                excludedTags = excludedTags,
                categoryId = categoryId,
                linkedIds = linkedIds?.contentLinkedIdString,
                linkedIdsOperator = linkedIds?.operator,
                articleId = articleId
            )

            withContext(coroutineDispatchers.io) {
                response.data.articles.map { article -> article.toArticle() }
            }
        }
    }

    /**
     * Loads a page of articles from a feed. Like getCmsArticles, it only maps them, with no block
     * processing or tracking.
     */
    override suspend fun getCmsArticlesFromFeed(
        authToken: String?,
        feedId: String,
        language: Locale?,
        fallbackLanguages: List<Locale>?,
        page: Int?,
        size: Int?
    ): List<Article> {
        return withContext(coroutineDispatchers.default) {

            val response = bridgeCmsService.getFeedArticles(
                token = authToken?.let { l3_2.u0(it) },
                feedId = feedId,
                page = page,
                size = size,
                language = language?.toLanguageTag(),
                fallbackLanguages = language.fallback(fallbackLanguages)
            )

            withContext(coroutineDispatchers.io) {
                response.data.articles.map { article -> article.toArticle() }
            }
        }
    }

    suspend fun getCmsArticlesGroupedByCategory(
        clientId: String,
        categoryIds: Array<String>,
        groupSize: Int
    ): Map<String, List<Article>> = withContext(coroutineDispatchers.default) {
        // Category ids are joined with commas, so ["a", "b"] becomes "a,b" and an empty array
        // gives an empty string.
        val response = bridgeCmsService.getArticlesGrouped(
            clientId = clientId,
            categoryId = categoryIds.joinToString(","),
            groupSize = groupSize
        )
        withContext(coroutineDispatchers.io) {
            groupArticlesByCategory(response)
        }
    }

    suspend fun getLiveBlogs(
        clientId: String,
        tags: String?,
        linkedIds: LinkedIdsParam?,
        title: String?,
        query: String?,
        sort: String?,
        page: Int?,
        size: Int?
    ): List<ContentBlock.SelriTiaBlock> = withContext(coroutineDispatchers.default) {
        // Only the live-blog form of linkedIds is sent. Its operator is not passed, unlike in
        // getCmsArticles and getPCBCampaigns.
        val response = bridgeSelriTiaService.getLiveBlogs(
            clientId = clientId,
            sort = sort,
            title = title,
            query = query,
            tags = tags,
            linkedIds = linkedIds?.liveBlogsLinkedIdString,
            size = size,
            page = page
        )
        withContext(coroutineDispatchers.io) {
            // clientId is handed to the mapper together with the response.
            selriTiaBlocksFromResponse(response, clientId)
        }
    }

    /**
     * The caller's sponsor is attached while mapping. getFormBlocks and voteOnPoll call this with
     * a null sponsor.
     */
    override suspend fun getFormBlock(
        clientId: String,
        formId: String,
        sponsor: Sponsor?
    ): ContentBlock.FormBlock {
        return withContext(coroutineDispatchers.default) {
            val response = bridgeFormService.getForm(
                clientId = clientId,
                formId = formId
            )
            withContext(coroutineDispatchers.io) {
                formBlockFromResponse(response, sponsor)
            }
        }
    }

    suspend fun getSelriTiaBlock(
        clientId: String,
        selriTiaId: String,
        sponsor: Sponsor?
    ): ContentBlock.SelriTiaBlock {
        return withContext(coroutineDispatchers.default) {
            val response = bridgeSelriTiaService.getSelriTia(
                clientId = clientId,
                selriTiaId = selriTiaId
            )
            withContext(coroutineDispatchers.io) {
                selriTiaBlockFromResponse(response, clientId, sponsor)
            }
        }
    }

    suspend fun getFormBlocks(
        clientId: String,
        page: Int?,
        size: Int?
    ): List<ContentBlock.FormBlock> {
        return withContext(coroutineDispatchers.default) {
            val response = bridgeFormService.getForms(
                clientId = clientId,
                page = page,
                size = size
            )
            // Each listed form triggers its own getFormBlock request, one after another, so a page
            // of 5 forms costs 6 service calls. If any single fetch throws, the whole list fails.
            response.data.map { getFormBlock(clientId, it.id, null) }
        }
    }

    override suspend fun getPollBlock(
        pollId: String,
        authToken: String?,
        language: Locale?,
        fallbackLanguages: List<Locale>?
    ): ContentBlock.PollBlock {
        return withContext(coroutineDispatchers.default) {
            val response = bridgePollService.getPoll(
                token = authToken?.let { l3_2.u0(it) },
                pollId = pollId,
                language = language?.toLanguageTag(),
                fallbackLanguages = language.fallback(fallbackLanguages)
            )
            withContext(coroutineDispatchers.io) {
                pollBlockFromResponse(response)
            }
        }
    }

    /**
     * Executes a campaign and returns its first content block after processing, or null when
     * processing leaves nothing.
     */
    suspend fun getPCB(
        clientId: String,
        campaignId: String,
        authToken: String?,
        language: Locale?
    ): ContentBlock? {
        return withContext(coroutineDispatchers.default) {
            val response = bridgeCampaignService.executeCampaign(
                language = language?.toLanguageTag(),
                authToken = authToken?.let { l3_2.u0(it) },
                clientId = clientId,
                campaignId = campaignId
            )
            val campaign = response.data
            // Only the first block that toContentBlocks yields is used; any further blocks in the
            // campaign are ignored.
            val block = campaign.contentBlock.toContentBlocks(clientId).firstOrNull()
            val result = processBlocks(listOfNotNull(block), clientId, authToken, language)
            // The campaign event is sent first. Block impressions follow, tagged with the
            // campaign's metadata id.
            campaign.trackPCB()
            result.trackBlockImpressions(campaign.campaignMetadata.id)
            result.firstOrNull()
        }
    }

    suspend fun getPCBCampaigns(
        clientId: String,
        tags: String?,
        categoryIds: String?,
        linkedIds: LinkedIdsParam?,
        sort: String?,
        authToken: String?,
        language: Locale?
    ): List<BridgeCampaign> {
        return withContext(coroutineDispatchers.default) {
            val response = bridgeCampaignService.executeCampaigns(
                language = language?.toLanguageTag(),
                authToken = authToken?.let { l3_2.u0(it) },
                clientId = clientId,
                tags = tags,
                categoryIds = categoryIds,
                linkedIds = linkedIds?.campaignsLinkedIdString,
                linkedIdsOperator = linkedIds?.operator,
                sortBy = sort
            )
            val campaigns = response.data
            campaigns.trackPCBs()
            campaigns
        }
    }

    /**
     * Works like getPCB, but resolves the campaign through a placement. The event sent is built
     * from the placement, not the campaign.
     */
    suspend fun getPCBByPlacement(
        clientId: String,
        placementId: String,
        authToken: String?,
        language: Locale?
    ): ContentBlock? {
        return withContext(coroutineDispatchers.default) {
            val response = bridgeCampaignService.executePlacement(
                language = language?.toLanguageTag(),
                authToken = authToken?.let { l3_2.u0(it) },
                clientId = clientId,
                placementId = placementId
            )
            val placement = response.data
            // A placement with no campaign returns null before any processing or tracking, so no
            // placement event is sent.
            val campaign = placement.campaign ?: return@withContext null
            val block = campaign.contentBlock.toContentBlocks(clientId).firstOrNull()
            val result = processBlocks(listOfNotNull(block), clientId, authToken, language)
            placement.trackPCB()
            result.trackBlockImpressions(campaign.campaignMetadata.id)
            result.firstOrNull()
        }
    }

    /**
     * Campaign events are sent once, inside getPCBCampaigns. Then each campaign's first block is
     * processed on its own, with a null article id, and its impressions carry that campaign's id.
     * Campaigns without blocks are dropped before the lists are flattened, so three campaigns with
     * one empty contribute blocks from only two.
     */
    suspend fun getPCBs(
        clientId: String,
        tags: String?,
        categoryIds: String?,
        linkedIds: LinkedIdsParam?,
        sort: String?,
        authToken: String?,
        language: Locale?
    ): List<ContentBlock> {
        return withContext(coroutineDispatchers.io) {
            getPCBCampaigns(
                clientId = clientId,
                tags = tags,
                categoryIds = categoryIds,
                linkedIds = linkedIds,
                sort = sort,
                authToken = authToken,
                language = language
            ).mapNotNull { campaign ->
                campaign.contentBlock.toContentBlocks(clientId).firstOrNull()
                    ?.let { processBlocks(listOf(it), clientId, authToken, language, null) }
                    ?.apply { trackBlockImpressions(campaign.campaignMetadata.id) }
            }.flatten()
        }
    }

    /**
     * Polls are mapped from the response. No poll impressions are tracked on this path.
     */
    suspend fun getPolls(
        clientId: String,
        authToken: String?,
        tags: String?,
        linkedIds: LinkedIdsParam?,
        type: BridgePollType?,
        page: Int?,
        size: Int?,
        language: Locale?,
        fallbackLanguages: List<Locale>?
    ): List<ContentBlock.PollBlock> {
        return withContext(coroutineDispatchers.default) {
            val response = bridgePollService.getPolls(
                token = authToken?.let { l3_2.u0(it) },
                clientId = clientId,
                tags = tags,
                linkedIds = linkedIds?.pollsLinkedIdString,
                type = type,
                page = page,
                size = size,
                language = language?.toLanguageTag(),
                fallbackLanguages = language.fallback(fallbackLanguages)
            )
            withContext(coroutineDispatchers.io) {
                pollBlocksFromResponse(response)
            }
        }
    }

    /**
     * With summary true, the article comes back unchanged: no blocks are processed and no
     * impressions are sent. Otherwise the blocks are processed with the article's own clientId and
     * articleId. Impressions are tracked without a campaign id, and a copy holding the processed
     * blocks is returned.
     */
    internal suspend fun Article.processArticle(
        authToken: String?,
        summary: Boolean,
        language: Locale?
    ): Article {
        if (summary) {
            return this
        }
        val processedBlocks = processBlocks(this.blocks, this.clientId, authToken, language, this.articleId)
        processedBlocks.trackBlockImpressions()
        return this.copy(blocks = processedBlocks)
    }

    /**
     * When campaignToAnalyticsEvent gives null, nothing is sent.
     */
    internal suspend fun BridgeCampaign.trackPCB() {
        try {
            campaignToAnalyticsEvent(this)?.let { event ->
                sendAnalyticsEventsUseCase.trackEvent(event)
            }
        } catch (e: Throwable) {
            // tracking errors are ignored
        }
    }

    /**
     * Sends all campaign events in a single batch. For example, 3 campaigns where one maps to null
     * give one trackEvents call with 2 events. An empty list, or all nulls, makes no call.
     */
    internal suspend fun List<BridgeCampaign>.trackPCBs() {
        try {
            this.mapNotNull { campaign ->
                campaignToAnalyticsEvent(campaign)
            }.let { events: List<Event> ->
                if (events.isNotEmpty()) {
                    sendAnalyticsEventsUseCase.trackEvents(events = ArrayList(events))
                }
            }
        } catch (e: Throwable) {
            // tracking errors are ignored
        }
    }

    internal suspend fun BridgePlacement.trackPCB() {
        try {
            placementToAnalyticsEvent(this)?.let { event ->
                sendAnalyticsEventsUseCase.trackEvent(event)
            }
        } catch (e: Throwable) {
            // tracking errors are ignored
        }
    }

    /**
     * Only poll and form blocks with trackingEnabled produce events. For example, an enabled poll,
     * a disabled form and any other block type give a batch of one PollImpressionEvent. When
     * nothing qualifies, trackEvents is not called.
     */
    internal suspend fun List<ContentBlock>.trackBlockImpressions(campaignId: String? = null) {
        try {
            this.mapNotNull { block ->
                when (block) {
                    is ContentBlock.PollBlock -> if (block.trackingEnabled)
                        PollImpressionEvent(block.pollId, campaignId)
                    else null
                    is ContentBlock.FormBlock -> if (block.trackingEnabled)
                        FormImpressionEvent(block.formId, campaignId)
                    else null
                    else -> null
                }
            }.let { events: List<Event> ->
                if (events.isNotEmpty()) {
                    sendAnalyticsEventsUseCase.trackEvents(events = ArrayList(events))
                }
            }
        } catch (e: Throwable) {
            // tracking errors are ignored
        }
    }

    /**
     * The header names and the no-cache value used by the two single-article fetches.
     */
    companion object {
        const val AUTH_HEADER = "Authorization"
        const val CACHE_HEADER = "Cache-control"
        const val NO_CACHE_VALUE = "no-cache"
    }

    /**
     * The vote is posted first. If that call throws, the exception propagates and no option is
     * returned. The token is required here and still goes through l3_2.u0.
     */
    override suspend fun voteOnPoll(
        clientId: String,
        authToken: String,
        pollId: String,
        option: ContentBlock.PollBlock.PollOption,
        handleCache: Boolean
    ): ContentBlock.PollBlock.PollOption {
        return withContext(coroutineDispatchers.default) {
            bridgePollService.voteOnPoll(
                authToken = l3_2.u0(authToken),
                pollId = pollId,
                answerBody = BridgeApiPollAnswer(option.id)
            )
            // Only form content is fetched again, so the post-vote message holds a form block from
            // the service. Any other content is kept as it is, and a null postVoteMessage stays
            // null.
            val updatedPostVoteMessage = option.postVoteMessage?.let { postVoteMessage ->
                when (val content = postVoteMessage.content) {
                    is ContentBlock.FormBlock -> {
                        try {
                            // A null formId makes this throw on purpose; the catch below turns
                            // that, or a failed form fetch, into keeping the post-vote message
                            // as it was, while votes and selected are still updated below.
                            postVoteMessage.copy(content = getFormBlock(clientId, content.formId!!, null))
                        } catch (e: Throwable) {
                            postVoteMessage
                        }
                    }
                    else -> {
                        postVoteMessage.copy(content = content)
                    }
                }
            }
            // With handleCache, the count is bumped locally and the option marked voted, e.g.
            // votes 10 becomes 11 and selected true; without it, votes stay 10 and selected is
            // false.
            option.copy(
                postVoteMessage = updatedPostVoteMessage,
                votes = if (handleCache) option.votes + 1 else option.votes,
                selected = handleCache
            )
        }
    }

    /**
     * Each fetch is wrapped in runCatching, so one failing font does not stop the rest. The
     * results list matches the input in size and order.
     */
    private suspend fun loadFonts(fonts: List<BridgeThemeFont>): List<Result<Unit>> =
        withContext(coroutineDispatchers.io) {
            fonts.map { font ->
                runCatching {
                    // The typeface is stored on the font object itself, so callers see it through
                    // the theme that holds the font.
                    font.loadedTypeface = fontHelper.fetchSystemFont(font)
                }
            }
        }

    /**
     * Collects every non-null button, caption and title font across all themes. For example, two
     * themes with one caption font missing give 5 fetches. The per-font results are discarded.
     */
    internal suspend fun loadFormThemeFonts(themes: List<BridgeFormTheme>) {
        loadFonts(themes.map { theme ->
            listOfNotNull(theme.buttonFont, theme.captionFont, theme.titleFont)
        }.flatten())
    }

    /**
     * Title and body fonts are the only fonts collected for these themes. Missing ones are
     * skipped, and results are discarded as for forms.
     */
    internal suspend fun loadSelriTiaThemeFonts(themes: List<BridgeSelriTiaTheme>) {
        loadFonts(themes.map { theme ->
            listOfNotNull(theme.titleFont, theme.bodyFont)
        }.flatten())
    }

    /**
     * Poll themes add an option font to the three form-style fonts, so a theme with all four set
     * causes 4 fetches.
     */
    internal suspend fun loadPollThemeFonts(themes: List<BridgePollTheme>) {
        loadFonts(themes.map { theme ->
            listOfNotNull(theme.buttonFont, theme.captionFont, theme.titleFont, theme.optionFont)
        }.flatten())
    }
}
