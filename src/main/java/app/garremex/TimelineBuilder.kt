/*
 * Turns a match data payload into display items for a timeline, and the enum constant used picks
 * the path. COMMENTARY maps each commentary entry to a CommentaryEventItem with a team crest, a
 * string id for listed types, a highlight flag and the matching player, then orders the items by
 * parsed time. EVENTS does the same for fixture events. It then merges substitution on and off
 * items that share a time and team into one SUB item, sorts the list and drops repeated half
 * boundary items. FALLBACK returns the payload's news unchanged. A null payload gives an empty
 * list for COMMENTARY and null for the other two.
 */
package app.garremex

import com.cysanix.rugby.core.domain.CommentaryType
import com.cysanix.rugby.core.domain.EventType
import com.cysanix.rugby.core.domain.Player
import com.cysanix.rugby.core.domain.default
import com.cysanix.rugby.leinster.R
import app.model.CommentaryEventItem
import java.util.UUID

/**
 * Converts a [MatchDataPayload] into the list shown by a match centre tab.
 * The three cases build the commentary timeline, build the events timeline, and pass the payload's news through.
 */
enum class TimelineBuilder : (MatchDataPayload?) -> List<Any?>? {
    COMMENTARY, EVENTS, FALLBACK;

    /**
     * Lets a constant be used wherever a (MatchDataPayload?) -> List<Any?>? function is expected,
     * so EVENTS(payload) is the same as EVENTS.build(payload).
     */
    override fun invoke(payload: MatchDataPayload?) = build(payload)

    fun build(payload: MatchDataPayload?) = when (this) {
        COMMENTARY -> {
            val commentary = payload?.commentaries?.commentaryEntries
            val homeTeam = payload?.fixture?.homeTeam
            val awayTeam = payload?.fixture?.awayTeam

            val items = commentary?.mapIndexed { index, event ->
                val crestUrl = when (event.teamId.toString()) {
                    // Team ids are compared as strings and the home team is checked first, so a
                    // teamId matching neither team ends up as an empty crest URL through orEmpty.
                    homeTeam?.id.toString() -> homeTeam?.imageUrls?.default()
                    awayTeam?.id.toString() -> awayTeam?.imageUrls?.default()
                    else -> null
                }.orEmpty()

                // Only the listed scoring, card, period and substitution types carry a string id.
                // Any other type gets a null commentaryId, but its item still stays in the list.
                val commentaryTypeId = if (
                    event.type in listOf(
                        CommentaryType.TRY, CommentaryType.TRY_PASSING_MOVE,
                        CommentaryType.TRY_INDIVIDUAL_EFFORT, CommentaryType.TRY_KICK_FROM,
                        CommentaryType.TRY_ROLLING_MAUL, CommentaryType.TRY_CLOSE_RANGE,
                        CommentaryType.TRY_INTERCEPTION, CommentaryType.CONVERSION_KICKED,
                        CommentaryType.DROP_GOAL_KICKED, CommentaryType.PENALTY_GOAL_KICKED,
                        CommentaryType.PENALTY_TRY, CommentaryType.YELLOW_CARD,
                        CommentaryType.RED_CARD, CommentaryType.START_OF_FIRST_HALF,
                        CommentaryType.START_OF_SECOND_HALF, CommentaryType.END_OF_FIRST_HALF,
                        CommentaryType.END_OF_SECOND_HALF, CommentaryType.SUB_ON,
                        CommentaryType.SUB_OFF, CommentaryType.SUB
                    )
                ) event.type.commentaryTypeId else null

                val comment = event.comment.orEmpty()

                // A highlight needs both the literal team id "2300" and one of the scoring types
                // listed. Cards, periods and substitutions are never highlighted.
                val isHighlight = event.teamId.toString() == "2300" &&
                    event.type in listOf(
                        CommentaryType.TRY, CommentaryType.CONVERSION_KICKED,
                        CommentaryType.PENALTY_TRY, CommentaryType.DROP_GOAL_KICKED,
                        CommentaryType.PENALTY_GOAL_KICKED, CommentaryType.TRY_PASSING_MOVE,
                        CommentaryType.TRY_INDIVIDUAL_EFFORT, CommentaryType.TRY_INTERCEPTION,
                        CommentaryType.TRY_CLOSE_RANGE, CommentaryType.TRY_ROLLING_MAUL,
                        CommentaryType.TRY_KICK_FROM
                    )

                // id and index come from the entry's position before sorting, so they keep feed
                // order. timeFloat turns added time such as "40+2" into 40.2, and a null or
                // unparseable time becomes 0, which sorts first. The player is looked up in the
                // home squad first, then the away squad, comparing ids as strings.
                CommentaryEventItem(
                    id = index.toString(),
                    time = event.time.orEmpty(),
                    crestUrl = crestUrl,
                    commentaryId = commentaryTypeId,
                    commentary = comment,
                    isHighlight = isHighlight,
                    teamId = event.teamId.toString(),
                    commentaryType = event.type,
                    eventType = null,
                    timeFloat = event.time?.replace("+", ".")?.toFloatOrNull() ?: 0f,
                    player = homeTeam?.players?.firstOrNull { it.id.toString() == event.playerId.toString() }
                        ?: awayTeam?.players?.firstOrNull { it.id.toString() == event.playerId.toString() },
                    index = index,
                    showPeriod = when (event.type) {
                        // Period boundary entries get showPeriod false, and every other type gets
                        // true.
                        CommentaryType.START_OF_FIRST_HALF,
                        CommentaryType.START_OF_SECOND_HALF,
                        CommentaryType.END_OF_FIRST_HALF,
                        CommentaryType.END_OF_SECOND_HALF -> false
                        else -> true
                    }
                )
            }.orEmpty()

            // The first key compares timeFloat, so "9" sorts before "10" and index only
            // breaks ties between equal times. Items with a null commentaryType are dropped
            // after sorting, so their indexes leave gaps.
            items
                .sortedWith(compareBy({ it.timeFloat }, { it.index }))
                .filterNot { it.commentaryType == null }
        }

        // A null payload or fixture makes the whole EVENTS result null rather than an empty list.
        EVENTS -> payload?.fixture?.let { fixture ->
            val events = fixture.events
            val homeTeam = fixture.homeTeam
            val awayTeam = fixture.awayTeam

            val items = events?.mapIndexed { index, event ->
                val players = mutableListOf<Player>().also {
                    // The combined squad list is rebuilt for each event. The first player whose id
                    // equals playerId wins, with home players ahead of away players.
                    homeTeam?.players?.let { p -> it.addAll(p) }
                    awayTeam?.players?.let { p -> it.addAll(p) }
                }.firstOrNull { it.id == event.playerId }

                // time is the minute as a string, so a null minute becomes "null" while timeFloat
                // falls back to 0. The visible commentary is the matched player's name, or empty
                // when there is no match.
                CommentaryEventItem(
                    id = event.id.toString(),
                    time = event.minute.toString(),
                    crestUrl = when (event.teamId.toString()) {
                        homeTeam?.id.toString() -> homeTeam?.imageUrls?.default()
                        awayTeam?.id.toString() -> awayTeam?.imageUrls?.default()
                        else -> null
                    }.orEmpty(),
                    commentaryId = when (event.type) {
                        // Event types outside this list get a null commentaryId.
                        EventType.FIRST_HALF_START -> R.string.key_events_first_half_start
                        EventType.FIRST_HALF_END -> R.string.key_events_first_half_end
                        EventType.SECOND_HALF_START -> R.string.key_events_second_half_start
                        EventType.SECOND_HALF_END -> R.string.key_events_second_half_end
                        EventType.PENALTY -> R.string.key_events_penalty
                        EventType.TRY -> R.string.key_events_try
                        EventType.CONVERSION -> R.string.key_events_conversion
                        EventType.DROP_GOAL -> R.string.key_events_drop_goal
                        EventType.MISSED_DROP_GOAL -> R.string.key_events_missed_drop_goal
                        EventType.PENALTY_TRY -> R.string.key_events_penalty_try
                        EventType.YELLOW_CARD -> R.string.key_events_yellow_card
                        EventType.RED_CARD -> R.string.key_events_red_card
                        EventType.SUB_ON -> R.string.key_events_sub_on
                        EventType.SUB_OFF -> R.string.key_events_sub_off
                        EventType.SUB -> R.string.key_events_sub
                        else -> null
                    },
                    commentary = players?.name.orEmpty(),
                    isHighlight = (event.teamId.toString() == "2300") && event.type in listOf(
                        EventType.TRY, EventType.CONVERSION, EventType.DROP_GOAL,
                        EventType.PENALTY, EventType.PENALTY_TRY
                    ),
                    teamId = event.teamId.toString(),
                    commentaryType = null,
                    eventType = event.type,
                    timeFloat = event.minute?.toFloat() ?: 0f,
                    player = players,
                    index = index,
                    showPeriod = event.type !in listOf(
                        EventType.FIRST_HALF_START,
                        EventType.FIRST_HALF_END, EventType.SECOND_HALF_START,
                        EventType.SECOND_HALF_END
                    ),
                    description = when (event.type) {
                        // Only the four half boundary types get a description resource, and every
                        // other type gets null.
                        EventType.FIRST_HALF_START -> R.string.key_events_first_start_desc
                        EventType.FIRST_HALF_END -> R.string.key_events_first_end_desc
                        EventType.SECOND_HALF_START -> R.string.key_events_second_start_desc
                        EventType.SECOND_HALF_END -> R.string.key_events_second_end_desc
                        else -> null
                    }
                )
            }.orEmpty()

            // offSubs is mutable so each off item is consumed once. A SUB_ON pairs with at most
            // one SUB_OFF: the first one, in event order, whose time string and teamId are equal.
            val offSubs = items.filter { it.eventType == EventType.SUB_OFF }.toMutableList()
            val onSubs = items.filter { it.eventType == EventType.SUB_ON }
            val regularEvents = items.filter {
                it.eventType != EventType.SUB_OFF && it.eventType != EventType.SUB_ON
            }

            // Pairs each substitution on with a substitution off at the same time into a single SUB item
            val tempTimeline = mutableListOf<CommentaryEventItem>().apply {
                addAll(regularEvents)

                // Each on item tries to claim an off item. An on item with no partner is kept as
                // it is.
                onSubs.forEach { onSub ->
                    val match = offSubs.firstOrNull { it.time == onSub.time && it.teamId == onSub.teamId }
                    if (match != null) {
                        offSubs.remove(match)
                        // The merged item keeps the on item's id, index and player and stores the
                        // off player in playerOff. It shows both names on two lines, and a missing
                        // player prints as "null" in the template.
                        add(
                            onSub.copy(
                                id = onSub.id,
                                isHighlight = false,
                                eventType = EventType.SUB,
                                commentaryType = null,
                                commentaryId = CommentaryType.SUB.commentaryTypeId,
                                commentary = "${onSub.player?.name} - ON\n${match.player?.name} - OFF",
                                timeFloat = onSub.time?.replace("+", ".")?.toFloatOrNull() ?: 0f,
                                player = onSub.player,
                                playerOff = match.player
                            )
                        )
                    } else {
                        add(onSub)
                    }
                }

                // Off items that no on item claimed are added unchanged and keep their SUB_OFF
                // type.
                addAll(offSubs)
            }

            // Half start/end items are kept once per type; every other item gets a unique key
            tempTimeline
                .toList()
                .sortedWith(compareBy({ it.time?.toFloatOrNull() ?: 0f }, { it.index }))
                .filterNot { it.eventType == null }
                .distinctBy {
                    // The sort before this step parses the raw time string, so an added-time
                    // string like "40+2" counts as 0. Items with a null eventType are already
                    // gone, and for a repeated boundary type distinctBy keeps the first one in
                    // sorted order.
                    if (it.eventType in listOf(
                            EventType.FIRST_HALF_START,
                            EventType.FIRST_HALF_END,
                            EventType.SECOND_HALF_START,
                            EventType.SECOND_HALF_END
                        )
                    ) {
                        it.eventType
                    } else {
                        // A fresh random UUID per item means no two non-boundary items share a
                        // key, so all of them survive.
                        UUID.randomUUID().toString()
                    }
                }
        }

        else -> {
            // FALLBACK passes news through unchanged, or null when the payload is null.
            payload?.news
        }
    }
}
