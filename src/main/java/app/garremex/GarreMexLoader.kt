package app.garremex

import app.bridge.CmsConstants
import app.cms.ArticlesFetchContinuation
import app.errors.FlowErrorAction
import app.linkedids.FixtureLinkedIdsBuilder
import app.payload.PayloadFlow
import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import data.mapper.ArticleMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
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
        }.map { it.take(3) }.getOrDefault(emptyList())

        val awayForm = runCatching {
            repository.getForm(awayTeamId)
        }.map { it.take(3) }.getOrDefault(emptyList())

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
            val linkedIdsParam = buildLinkedIdsParam(FixtureLinkedIdsBuilder(1, fixtureId))
            val articles = withContext(
                analytics.B.io,
                ArticlesFetchContinuation(
                    analytics, null, viewModel.bridgeClientId,
                    linkedIdsParam, CmsConstants.locale, CmsConstants.tags,
                    false, 0, 50, null
                )
            )
            ArticleMapper.toArticleItems(articles)
        }.getOrDefault(emptyList())

        // Every request has finished before this flow is built, so it emits one payload from
        // values already loaded.
        val payloadFlow = PayloadFlow(
            flow<MatchDataPayload> {
                GarreMexEmitter(
                    fixture, headToHead, commentaries, localForm, awayForm, newsItems
                ).emitTo(this)
            },
            8
        )
        // onStart runs before that single emission, and catch only sees errors raised upstream of
        // it.
        payloadFlow
            .onStart(GarreMexStartAction(null, null))
            .catch(FlowErrorAction(null, null, 2))
            .collect(collector)
    }
}
