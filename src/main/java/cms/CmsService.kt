/*
 * Declares the suspend calls that load Bridge content (a single article, paged article lists, a
 * feed's articles, form and poll blocks) and cast a poll vote. Each call returns a domain model,
 * and the interface keeps no state.
 */
package cms

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import com.cysanix.bridge.core.domain.models.Sponsor
import java.util.Locale

/**
 * The Bridge content service (BridgeRepository implements it). Java callers pass a continuation as
 * the last parameter and get Object back.
 */
interface CmsService {
    suspend fun getCmsArticle(clientId: String, articleId: String, authToken: String?, summary: Boolean, isServiceCacheEnabled: Boolean): Article

    /**
     * page and size are required here, while every filter and language argument may be null.
     */
    suspend fun getCmsArticles(clientId: String, authToken: String?, linkedIds: LinkedIdsParam?, tags: List<String>?, categoryId: String?, articleId: String?, excludedTags: String?, language: Locale?, fallbackLanguages: List<Locale>?, singlePage: Boolean?, page: Int, size: Int, sort: String?): List<Article>

    /**
     * Unlike getCmsArticles, page and size may be null here.
     */
    suspend fun getCmsArticlesFromFeed(authToken: String?, feedId: String, language: Locale?, fallbackLanguages: List<Locale>?, page: Int?, size: Int?): List<Article>

    suspend fun getFormBlock(clientId: String, formId: String, sponsor: Sponsor?): ContentBlock.FormBlock

    suspend fun getPollBlock(pollId: String, authToken: String?, language: Locale?, fallbackLanguages: List<Locale>?): ContentBlock.PollBlock

    /**
     * This is the only call that requires a non-null authToken, and it returns a PollOption rather
     * than the whole poll.
     */
    suspend fun voteOnPoll(clientId: String, authToken: String, pollId: String, option: ContentBlock.PollBlock.PollOption, handleCache: Boolean): ContentBlock.PollBlock.PollOption
}
