/*
 * Loads a poll block in the given locale, with userCanAnswerGroups as its fallback languages.
 */
package app.cms

import app.bridge.CmsConstants
import com.cysanix.bridge.core.domain.models.ContentBlock
import java.util.Locale

class PollBlockContinuation(
    private val provider: PollDataSource,
    private val cmsPollBlockId: String,
    private val locale: Locale,
    private val userCanAnswerGroups: List<Locale>,
) {
    /**
     * The site key is looked up on each call, and authToken is null if that lookup throws.
     */
    suspend fun invokeSuspend(): ContentBlock.PollBlock =
        provider.service.getPollBlock(
            pollId = cmsPollBlockId,
            authToken = runCatching { CmsConstants.fetchSiteKey() }.getOrNull(),
            language = locale,
            fallbackLanguages = userCanAnswerGroups,
        )
}
