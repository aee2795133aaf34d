/*
 * Turns one match payload resource into the match screen's UI state: fixture, stats, lineups,
 * rivalry, timeline and news, each as its own Resource carrying the payload's status and error.
 * The fixture is mapped first because the home-club flag and the rivalry mapper both read it, and
 * key events are mapped before lineups because their substitution entries feed the lineup builder.
 * Stats become two arc items for possession and territory plus grouped bar items, with a missing
 * count shown as zero. Commentary tabs depend on which timelines are empty successes, and all
 * results land in one copy of the view model's state.
 */
package app.garremex

import app.gauge.GarreMexStatsConfig
import app.lineup.LineupLambda
import app.lineup.LineupsMapper
import app.model.ArcStatItem
import app.model.LinearStatItem
import app.resource.Resource
import com.cysanix.rugby.core.domain.EventType
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import app.model.CommentaryEventItem
import app.model.MatchLineups
import app.model.NewsItemBase
import app.resource.ResourceStatus
import data.mapper.FixtureMapper
import kotlin.jvm.internal.Ref

/**
 * Derives every section from the same payload resource, then writes the state in one assignment at
 * the end, so all sections change together in a single update.
 */
suspend fun GarreMexViewModel.loadGarreMex(state: Resource<MatchDataPayload>, anyLoading: Ref.BooleanRef, timestamp: Long) {
    // The shared flag is set to false up front, whatever the payload's status turns out to be.
    anyLoading.element = false

    // Null when the payload or its fixture is missing; home and away form come from the payload
    // itself, and the mapper's last two arguments are passed as null.
    val fixtureState = state.mapResult { matchDataPayload: MatchDataPayload? ->
        matchDataPayload?.fixture?.let { dto ->
            FixtureMapper.toFixture(dto, state.data?.homeForm, state.data?.awayForm, null, null)
        }
    }

    // The home-club check reads fixtureState, so that mapping must run before this one; it is a
    // plain string comparison on the home team id and is false when the fixture data is null.
    val statsState = state.mapResult { matchDataPayload: MatchDataPayload? ->
        // Whether the home team is the app's own club
        val isHomeClub = fixtureState.data?.homeTeam?.id == "2300"
        matchDataPayload?.fixture?.let { dto ->
            val homeTeam = dto.homeTeam?.stats ?: return@let null
            val awayTeam = dto.awayTeam?.stats ?: return@let null

            var overview: Pair<ArcStatItem, ArcStatItem>? = null

            // Label for the points group, which is paired with the points list in its own config
            // field rather than added to otherStats.
            val statsPoints = R.string.match_stats_points

            val homePossession = homeTeam.possession
            val awayPossession = awayTeam.possession
            // Home share of possession in 0..1 for the arc: home 60 and away 40 gives 60 / (60 +
            // 40) = 0.6; both missing gives an even 0.5, and a missing side counts as having none.
            val possessionValue = when {
                homePossession == null && awayPossession == null -> 0.5
                homePossession == null -> 0.0
                awayPossession == null -> 1.0
                else -> homePossession / (homePossession + awayPossession)
            }

            // displayLeft follows the home-club flag, so the arc's side depends on whether the
            // home team id matched.
            val possessionStat = ArcStatItem(
                nameRes = R.string.match_stats_overview_possession,
                value = possessionValue,
                displayLeft = isHomeClub,
            )

            val homeTerritory = homeTeam.territory
            val awayTerritory = awayTeam.territory
            // Same rule as possession: home 30 and away 70 gives 30 / 100 = 0.3.
            val territoryValue = when {
                homeTerritory == null && awayTerritory == null -> 0.5
                homeTerritory == null -> 0.0
                awayTerritory == null -> 1.0
                else -> homeTerritory / (homeTerritory + awayTerritory)
            }

            val territoryStat = ArcStatItem(
                nameRes = R.string.match_stats_overview_territory,
                value = territoryValue,
                displayLeft = isHomeClub,
            )

            overview = Pair(possessionStat, territoryStat)

            // Pairs of section label and bar items; list order follows the adds below.
            val otherStats = mutableListOf<Pair<Int, List<LinearStatItem>>>()

            // Each bar takes a count as Float, and a missing count becomes 0 on that side only, so
            // the other side still shows its value.
            val points = mutableListOf(
                LinearStatItem(
                    nameRes = R.string.match_stats_points_tries,
                    homeValue = homeTeam.tries?.toFloat() ?: 0f,
                    awayValue = awayTeam.tries?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_points_conversions,
                    homeValue = homeTeam.conversions?.toFloat() ?: 0f,
                    awayValue = awayTeam.conversions?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_points_drop_goals,
                    homeValue = homeTeam.dropGoals?.toFloat() ?: 0f,
                    awayValue = awayTeam.dropGoals?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_points_penalties,
                    homeValue = homeTeam.penaltyGoals?.toFloat() ?: 0f,
                    awayValue = awayTeam.penaltyGoals?.toFloat() ?: 0f,
                    displayPercentage = false
                )
            )

            val attack = mutableListOf(
                LinearStatItem(
                    nameRes = R.string.match_stats_attack_meters_gained,
                    homeValue = homeTeam.metres?.toFloat() ?: 0f,
                    awayValue = awayTeam.metres?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_attack_clean_breaks,
                    homeValue = homeTeam.cleanBreaks?.toFloat() ?: 0f,
                    awayValue = awayTeam.cleanBreaks?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_attack_defenders_beaten,
                    homeValue = homeTeam.defendersBeaten?.toFloat() ?: 0f,
                    awayValue = awayTeam.defendersBeaten?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_attack_offloads,
                    homeValue = homeTeam.offload?.toFloat() ?: 0f,
                    awayValue = awayTeam.offload?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_attack_passes,
                    homeValue = homeTeam.passes?.toFloat() ?: 0f,
                    awayValue = awayTeam.passes?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_attack_carries,
                    homeValue = homeTeam.carries?.toFloat() ?: 0f,
                    awayValue = awayTeam.carries?.toFloat() ?: 0f,
                    displayPercentage = false
                )
            )

            // Tackle success is the only item across all groups flagged to show as a percentage.
            val defence = mutableListOf(
                LinearStatItem(
                    nameRes = R.string.match_stats_defence_tackles_made,
                    homeValue = homeTeam.tackles?.toFloat() ?: 0f,
                    awayValue = awayTeam.tackles?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_defence_tackles_missed,
                    homeValue = homeTeam.missedTackles?.toFloat() ?: 0f,
                    awayValue = awayTeam.missedTackles?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_defence_tackles_success,
                    homeValue = homeTeam.tackleSuccess?.toFloat() ?: 0f,
                    awayValue = awayTeam.tackleSuccess?.toFloat() ?: 0f,
                    displayPercentage = true
                )
            )

            val kicking = mutableListOf(
                LinearStatItem(
                    nameRes = R.string.match_stats_kicking_from_hand,
                    homeValue = homeTeam.kicksFromHand?.toFloat() ?: 0f,
                    awayValue = awayTeam.kicksFromHand?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_kicking_success,
                    homeValue = homeTeam.kickSuccess?.toFloat() ?: 0f,
                    awayValue = awayTeam.kickSuccess?.toFloat() ?: 0f,
                    displayPercentage = false
                )
            )

            val setPieces = mutableListOf(
                LinearStatItem(
                    nameRes = R.string.match_stats_set_pieces_lineouts_won,
                    homeValue = homeTeam.lineouts?.toFloat() ?: 0f,
                    awayValue = awayTeam.lineouts?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_set_pieces_lineouts_lost,
                    homeValue = homeTeam.lineoutsLost?.toFloat() ?: 0f,
                    awayValue = awayTeam.lineoutsLost?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_set_pieces_lineouts_stolen,
                    homeValue = homeTeam.lineoutWonSteal?.toFloat() ?: 0f,
                    awayValue = awayTeam.lineoutWonSteal?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_set_pieces_scrums_won,
                    homeValue = homeTeam.scrumsWon?.toFloat() ?: 0f,
                    awayValue = awayTeam.scrumsWon?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_set_pieces_scrums_lost,
                    homeValue = homeTeam.scrumsLost?.toFloat() ?: 0f,
                    awayValue = awayTeam.scrumsLost?.toFloat() ?: 0f,
                    displayPercentage = false
                )
            )

            val discipline = mutableListOf(
                LinearStatItem(
                    nameRes = R.string.match_stats_discipline_penalties_conceded,
                    homeValue = homeTeam.penaltiesConceded?.toFloat() ?: 0f,
                    awayValue = awayTeam.penaltiesConceded?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_discipline_yellow_cards,
                    homeValue = homeTeam.yellowCards?.toFloat() ?: 0f,
                    awayValue = awayTeam.yellowCards?.toFloat() ?: 0f,
                    displayPercentage = false
                ),
                LinearStatItem(
                    nameRes = R.string.match_stats_discipline_red_cards,
                    homeValue = homeTeam.redCards?.toFloat() ?: 0f,
                    awayValue = awayTeam.redCards?.toFloat() ?: 0f,
                    displayPercentage = false
                )
            )

            // Points are kept out of this list because the config takes them in a separate points
            // field.
            otherStats.add(Pair(R.string.match_stats_attack, attack.toList()))
            otherStats.add(Pair(R.string.match_stats_defence, defence.toList()))
            otherStats.add(Pair(R.string.match_stats_kicking, kicking.toList()))
            otherStats.add(Pair(R.string.match_stats_set_pieces, setPieces.toList()))
            otherStats.add(Pair(R.string.match_stats_discipline, discipline.toList()))
            // overview is assigned just above, so a config is built whenever both teams have
            // stats.
            overview.let { (possession, territory) ->
                GarreMexStatsConfig(
                    overviewNameRes = R.string.match_stats_overview,
                    possession = possession,
                    territory = territory,
                    other = otherStats.toList(),
                    displayLeft = isHomeClub,
                    points = Pair(statsPoints, points.toList())
                )
            }
        }
    }

    // Rivalry is derived from the already mapped fixture resource and the timestamp passed in.
    val rivalryState = state.mapResult(mapper = LineupsMapper(fixtureState, timestamp, 4))
    // filterIsInstance keeps only commentary items, dropping any other timeline entries; a null
    // timeline stays null.
    val commentaryState = state.mapResult { TimelineBuilder.COMMENTARY(it)?.filterIsInstance<CommentaryEventItem>() }
    val eventsState = state.mapResult { TimelineBuilder.EVENTS(it)?.filterIsInstance<CommentaryEventItem>() }
    // A plain list, not a Resource: events of any of the three substitution types, or null when
    // there is no event data.
    val subsState = eventsState.data?.filter { it.eventType in listOf(EventType.SUB, EventType.SUB_ON, EventType.SUB_OFF) }
    // Has to follow subsState; with no events the lineup lambda gets an empty list instead of
    // null.
    val lineupsState = state.mapResult { LineupLambda(subsState.orEmpty(), 7)(it) as MatchLineups? }
    // Only news items are kept from the fallback timeline.
    val newsState = state.mapResult { TimelineBuilder.FALLBACK(it)?.filterIsInstance<NewsItemBase>() }

    // Key events are added before commentary when both qualify.
    val tabs = mutableListOf<CommentaryTab>()
    // Only a successful empty list hides a tab: a loading, failed or null-data timeline still adds
    // it, so while LOADING both tabs are present.
    if (!eventsState.isSuccessEmpty())
        tabs.add(CommentaryTab.KEY_EVENTS)
    if (!commentaryState.isSuccessEmpty())
        tabs.add(CommentaryTab.COMMENTARY)

    // Key events and commentary are stored as bare data, so their status and error are dropped,
    // while the other sections keep their Resource.
    _uiState.value = uiState.value.copy(
        fixtureItem = fixtureState,
        rivalry = rivalryState,
        matchLineups = lineupsState,
        keyEventItems = eventsState.data,
        commentaryItems = commentaryState.data,
        statsConfig = statsState,
        newsItems = newsState,
        commentaryTabs = tabs.toList()
    )
}

/** The resource with its data mapped; status and error stay. */
private fun <T, R : Any> Resource<T>.mapResult(mapper: (T?) -> R?): Resource<R> = Resource(status, mapper(data), error)

/** A successful load of an empty list. */
private fun Resource<out List<*>?>.isSuccessEmpty(): Boolean = status == ResourceStatus.SUCCESS && data?.isEmpty() == true
