package app.cms

import app.bridge.CmsConstants
import java.util.Locale

class PollBlockContinuation(
    private val provider: PollHolder,
    private val cmsPollBlockId: String,
    private val locale: Locale,
    private val userCanAnswerGroups: List<String>,
) {
    /**
     * Only a failed lookup becomes null; an exception from getPollBlock itself still propagates to
     * the caller.
     */
    suspend fun invokeSuspend(): Any? =
        provider.service.getPollBlock(
            cmsPollBlockId = cmsPollBlockId,
            siteKey = runCatching { CmsConstants.fetchSiteKey() }.getOrNull(),
            locale = locale,
            userCanAnswerGroups = userCanAnswerGroups,
        )
}
