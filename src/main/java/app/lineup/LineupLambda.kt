/*
 * Acts as one function object whose behaviour is picked by kind: it runs a list of chained
 * actions, builds home and away lineups from a match payload, fills a linked-ids query builder
 * with the fixtures in items, or reads an index of items and returns null. The untyped invoke
 * casts its argument to the type that kind expects, so any other type throws ClassCastException;
 * the typed overloads do the actual work.
 */
package app.lineup

import app.fixture.card.FixtureIdsAppender
import app.garremex.MatchDataPayload
import app.model.MatchLineups
import app.results.FixtureIdsBuilder
import app.sorting.ListComparator
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder
import data.mapper.FixtureMapper
import com.cysanix.rugby.core.domain.Fixture
import kotlin.jvm.internal.Lambda

/**
 * Each kind reads items in its own way: as functions for kind 3, as the extra argument to
 * FixtureMapper.toPlayers for kind 7, and filtered to Fixture values for kinds 10 and 11.
 */
class LineupLambda(val items: List<*>, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Kinds 0-2, 4, 5 (layout placements) and 9 (the timeline's lazy items) were Compose's own
        // lambdas; the library and EventList do that work.
        when (kind) {
            3 -> {
                // Passes the same state to every chained action in order.
                for (i in items.indices) {
                    @Suppress("UNCHECKED_CAST")
                    (items[i] as (Any?) -> Any?).invoke(obj)
                }
                return Unit
            }
            // Kinds 6, 8, 12 and any unlisted kind take the index path, so their argument must be
            // a Number.
            6 -> return invoke((obj as Number).toInt())
            7 -> {
                // A null payload, fixture or team player list gives null, never a partial
                // MatchLineups.
                val matchData = obj as MatchDataPayload?
                var matchLineups: MatchLineups? = null
                if (matchData != null) {
                    val fixture = matchData.fixture
                    if (fixture != null) {
                        val homeTeam = fixture.homeTeam
                        val awayTeam = fixture.awayTeam
                        // Each side is sorted before it is split; with 20 sorted players, take(15)
                        // gives 15 starters and drop(15) the other 5, while a side of 10 gives 10
                        // starters and no replacements.
                        val homePlayers = homeTeam?.players?.sortedWith(ListComparator(11))
                        val awayPlayers = awayTeam?.players?.sortedWith(ListComparator(12))
                        if (homePlayers != null && awayPlayers != null) {
                            // The first 15 players are the starters, the rest are replacements.
                            matchLineups = MatchLineups(
                                FixtureMapper.toPlayers(homePlayers.take(15), items),
                                FixtureMapper.toPlayers(homePlayers.drop(15), items),
                                FixtureMapper.toPlayers(awayPlayers.take(15), items),
                                FixtureMapper.toPlayers(awayPlayers.drop(15), items),
                                homeTeam?.id.toString(),
                                awayTeam?.id.toString()
                            )
                        }
                    }
                }
                return matchLineups
            }
            8 -> return invoke((obj as Number).toInt())
            10 -> {
                invoke(obj as LinkedIdsParamBuilder)
                return Unit
            }
            11 -> {
                invoke(obj as LinkedIdsParamBuilder)
                return Unit
            }
            12 -> return invoke((obj as Number).toInt())
            else -> return invoke((obj as Number).toInt())
        }
    }

    // Looks up the item at the index; the content type of every item is null.
    fun invoke(index: Int): Any? {
        // The read is kept for its bounds check: an index outside items throws
        // IndexOutOfBoundsException.
        items[index]
        return null
    }

    fun invoke(linkedIdsParamBuilder: LinkedIdsParamBuilder) {
        // The operator is set first on every call; kind 10 then adds FixtureIdsAppender and kind
        // 11 adds FixtureIdsBuilder, each given only the Fixture elements of items.
        linkedIdsParamBuilder.withOperator(BridgeLinkedIdsOperator.OR)
        if (kind == 10) {
            linkedIdsParamBuilder.addSourceSystem("OPTA_RUGBY_UNION_MATCH", FixtureIdsAppender(items.filterIsInstance<Fixture>()))
        } else {
            linkedIdsParamBuilder.addSourceSystem("OPTA_RUGBY_UNION_MATCH", FixtureIdsBuilder(items.filterIsInstance<Fixture>()))
        }
    }
}
