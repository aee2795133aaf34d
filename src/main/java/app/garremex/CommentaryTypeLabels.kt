/*
 * Maps a commentary type to the string resource of its key-event label. Types not listed, and a
 * null receiver, give null.
 */
package app.garremex

import com.cysanix.rugby.core.domain.CommentaryType
import com.cysanix.rugby.core.domain.CommentaryType.*
import com.cysanix.rugby.leinster.R

/** The key-event label of a commentary type, or null for a type that has none. */
val CommentaryType?.commentaryTypeId: Int?
    get() = when (this) {
        // All seven try variants share one label, so the key events do not tell them apart.
        TRY, TRY_PASSING_MOVE, TRY_INDIVIDUAL_EFFORT, TRY_KICK_FROM, TRY_ROLLING_MAUL, TRY_CLOSE_RANGE,
        TRY_INTERCEPTION -> R.string.key_events_try
        CONVERSION_KICKED -> R.string.key_events_conversion
        DROP_GOAL_KICKED -> R.string.key_events_drop_goal
        PENALTY_GOAL_KICKED -> R.string.key_events_penalty
        PENALTY_TRY -> R.string.key_events_penalty_try
        YELLOW_CARD -> R.string.key_events_yellow_card
        RED_CARD -> R.string.key_events_red_card
        // The start and end of each half get their own labels, four in all.
        START_OF_FIRST_HALF -> R.string.key_events_first_half_start
        START_OF_SECOND_HALF -> R.string.key_events_second_half_start
        END_OF_FIRST_HALF -> R.string.key_events_first_half_end
        END_OF_SECOND_HALF -> R.string.key_events_second_half_end
        // Substitutions keep three separate labels: on, off, and the plain SUB type.
        SUB_ON -> R.string.key_events_sub_on
        SUB_OFF -> R.string.key_events_sub_off
        SUB -> R.string.key_events_sub
        else -> null
    }
