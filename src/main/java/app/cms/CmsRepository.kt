package app.cms

import cms.CmsService
import com.cysanix.bridge.core.domain.models.Article
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one Bridge article with its blocks resolved. The app names it also
 * cms.LoadBridgeArticleByIdUseCase and articles.ArticleRepository / LoadBridgeArticleByIdUseCase.
 */
class CmsRepository(val service: CmsService, val dispatchers: CoroutineDispatchers) {
    suspend operator fun invoke(id: String, bridgeClientId: String): Article = fetch(id, bridgeClientId)

    suspend fun fetch(id: String, bridgeClientId: String): Article = withContext(dispatchers.io) {
        ArticleFetchContinuation(this@CmsRepository, bridgeClientId, id, false, false).invokeSuspend() as Article
    }
}

/** Loads a poll with its options and theme. */
class PollDataSource(val service: CmsService, val dispatchers: CoroutineDispatchers) {
    suspend fun getPoll(pollId: String, language: java.util.Locale, fallbackLanguages: List<java.util.Locale>) =
        PollBlockContinuation(this, pollId, language, fallbackLanguages).invokeSuspend()
}

/** Loads a form block. */
class FormDataSource(val service: CmsService, @JvmField val b: CoroutineDispatchers) {
    suspend fun getForm(clientId: String, formId: String) = FormBlockContinuation(this, clientId, formId).invokeSuspend()
}
