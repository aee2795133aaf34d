package app.garremex

import app.bridge.CmsConstants
import app.resource.LinkedIdsLambda
import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import data.mapper.ArticleMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Loads all data needed for the match centre screen.
 * Fetches fixture, form, head-to-head, commentaries, and news one after another;
 * a failed request falls back to null or an empty list.
 */
class GarreMexLoader(
    private val viewModel: GarreMexViewModel,
    private val fixtureId: Long
) {
    /**
     * Requests run one after another in the caller's coroutine; only the article fetch switches
     * dispatcher.
     */
    suspend fun load(collector: FlowCollector<MatchDataPayload>) {
        val analytics = viewModel.analytics
        val repository = viewModel.rugbyRepository

        // Each request is wrapped on its own so one failure does not stop the rest. A failed
        // fixture makes both team ids "null".
        val fixture = runCatching {
            repository.getFixture(fixtureId, true)
        }.getOrNull()

        // A missing team id becomes the string "null"
        val homeTeamId = fixture?.homeTeam?.id.toString()
        val awayTeamId = fixture?.awayTeam?.id.toString()

        // Keeps at most the first three form entries; a failed request gives an empty list.
        val localForm = runCatching {
            repository.getForm(homeTeamId)
        }.map { it.orEmpty().take(3) }.getOrDefault(emptyList())

        val awayForm = runCatching {
            repository.getForm(awayTeamId)
        }.map { it.orEmpty().take(3) }.getOrDefault(emptyList())

        // Head to head - the home team goes first only when it is team 2300
        val headToHead = if (homeTeamId.isNotEmpty() && awayTeamId.isNotEmpty()) {
            // With no fixture, the competition id passed here is also the string "null".
            runCatching {
                repository.getHeadToHead(
                    fixture?.competitionId.toString(),
                    if (homeTeamId == "2300") homeTeamId else awayTeamId,
                    if (homeTeamId == "2300") awayTeamId else homeTeamId,
                    true
                )
            }.getOrNull()
        } else null

        val commentaries = runCatching {
            repository.getFixtureCommentary(fixtureId)
        }.getOrNull()

        val newsItems = runCatching {
            val linkedIdsParam = buildLinkedIdsParam { LinkedIdsLambda(1, fixtureId)(this) }
            val articles = withContext(analytics.B.io) {
                analytics.A.getCmsArticles(
                    viewModel.bridgeClientId, null, linkedIdsParam, null, null, null, null,
                    CmsConstants.locale, CmsConstants.tags, false, 0, 50, null
                )
            }
            ArticleMapper.toArticleItems(articles)
        }.getOrDefault(emptyList<Any?>())

        // Every request has finished here, so one payload is emitted from values already loaded.
        GarreMexEmitter(
            fixture, headToHead, commentaries, localForm, awayForm, newsItems
        ).emitTo(collector)
    }
}
