/*
 * Enumerates the kinds of commentary entry and maps free-text labels onto them. fromString
 * lowercases the incoming label and compares it against fixed lowercase phrases. The serializer,
 * by contrast, reads and writes the constant names themselves. Unknown or null labels yield null
 * rather than an exception, which fits the nullable type field on CommentaryEntry.
 */
package com.cysanix.rugby.core.domain

import kotlinx.serialization.Serializable

@Serializable
enum class CommentaryType {
    /**
     * Tackle and run entries, each with player and team variants.
     */
    PLAYER_GOOD_TACKLES,
    TEAM_GOOD_TACKLES,
    TACKLE_TRY_SAVER,
    TACKLE_BIG_HIT,
    PLAYER_RUNS,
    TEAM_RUNS,
    /**
     * Try entries: a plain try, an assist, and variants by how the try was scored.
     */
    TRY,
    TRY_ASSIST,
    TRY_PASSING_MOVE,
    TRY_INDIVIDUAL_EFFORT,
    TRY_KICK_FROM,
    TRY_ROLLING_MAUL,
    TRY_CLOSE_RANGE,
    TRY_INTERCEPTION,
    PENALTY_TRY,
    /**
     * Kick outcomes follow one pattern per kick type, but penalty goals have no charged-down
     * variant.
     */
    CONVERSION_CHARGED_DOWN,
    CONVERSION_HIT_CROSS_BAR,
    CONVERSION_KICKED,
    CONVERSION_MISSED,
    CONVERSION_MISSED_LEFT,
    CONVERSION_MISSED_RIGHT,
    CONVERSION_HIT_LEFT_POST,
    CONVERSION_HIT_RIGHT_POST,
    CONVERSION_DROPPED_SHORT,
    DROP_GOAL_CHARGED_DOWN,
    DROP_GOAL_HIT_CROSS_BAR,
    DROP_GOAL_KICKED,
    DROP_GOAL_MISSED,
    DROP_GOAL_MISSED_LEFT,
    DROP_GOAL_MISSED_RIGHT,
    DROP_GOAL_HIT_LEFT_POST,
    DROP_GOAL_HIT_RIGHT_POST,
    DROP_GOAL_DROPPED_SHORT,
    CLEAN_BREAK,
    PENALTY_GOAL_HIT_CROSS_BAR,
    PENALTY_GOAL_KICKED,
    PENALTY_GOAL_MISSED,
    PENALTY_GOAL_MISSED_LEFT,
    PENALTY_GOAL_MISSED_RIGHT,
    PENALTY_GOAL_HIT_LEFT_POST,
    PENALTY_GOAL_HIT_RIGHT_POST,
    PENALTY_GOAL_DROPPED_SHORT,
    PLAYER_TURNOVER_OWN_HALF,
    /**
     * Period boundary markers for the two halves.
     */
    START_OF_FIRST_HALF,
    END_OF_FIRST_HALF,
    START_OF_SECOND_HALF,
    END_OF_SECOND_HALF,
    PLAYER_LINEOUTS,
    YELLOW_CARD,
    RED_CARD,
    SUB_ON,
    SUB_OFF,
    /**
     * Free-text entries, matched from the "match text" label.
     */
    SUB,
    MATCH_TEXT,
    TEAM_RUCKS_WON;

    companion object {
        /**
         * Matching is exact after String.lowercase(), which uses the invariant locale. For
         * example, "Yellow Card" becomes "yellow card" and maps to YELLOW_CARD, but " yellow card"
         * with a leading space, or any unlisted phrase, returns null. Each branch is an exact
         * equality, so "substitution" maps to SUB and is never confused with "substitution on". A
         * null argument skips lowercase via ?. and falls to else.
         */
        fun fromString(string: String?) = when (string?.lowercase()) {
            "player good tackles" -> PLAYER_GOOD_TACKLES
            "team good tackles" -> TEAM_GOOD_TACKLES
            "tackle - try saver" -> TACKLE_TRY_SAVER
            "tackle - bit hit" -> TACKLE_BIG_HIT
            "player runs" -> PLAYER_RUNS
            "team runs" -> TEAM_RUNS
            "try" -> TRY
            "try assist" -> TRY_ASSIST
            "try - passing move" -> TRY_PASSING_MOVE
            "try - individual effort" -> TRY_INDIVIDUAL_EFFORT
            "try - kick from" -> TRY_KICK_FROM
            "try - rolling maul" -> TRY_ROLLING_MAUL
            "try - close range" -> TRY_CLOSE_RANGE
            "try - interception" -> TRY_INTERCEPTION
            "penalty try" -> PENALTY_TRY
            "conversion - charged down" -> CONVERSION_CHARGED_DOWN
            "conversion - hit cross bar" -> CONVERSION_HIT_CROSS_BAR
            "conversion - kicked" -> CONVERSION_KICKED
            "conversion - missed" -> CONVERSION_MISSED
            "conversion - missed left" -> CONVERSION_MISSED_LEFT
            "conversion - missed right" -> CONVERSION_MISSED_RIGHT
            "conversion - hit left post" -> CONVERSION_HIT_LEFT_POST
            "conversion - hit right post" -> CONVERSION_HIT_RIGHT_POST
            "conversion - dropped short" -> CONVERSION_DROPPED_SHORT
            "drop goal - charged down" -> DROP_GOAL_CHARGED_DOWN
            "drop goal - hit cross bar" -> DROP_GOAL_HIT_CROSS_BAR
            "drop goal - kicked" -> DROP_GOAL_KICKED
            "drop goal - missed" -> DROP_GOAL_MISSED
            "drop goal - missed left" -> DROP_GOAL_MISSED_LEFT
            "drop goal - missed right" -> DROP_GOAL_MISSED_RIGHT
            "drop goal - hit left post" -> DROP_GOAL_HIT_LEFT_POST
            "drop goal - hit right post" -> DROP_GOAL_HIT_RIGHT_POST
            "drop goal - dropped short" -> DROP_GOAL_DROPPED_SHORT
            "clean break" -> CLEAN_BREAK
            "penalty goal - hit cross bar" -> PENALTY_GOAL_HIT_CROSS_BAR
            "penalty goal - kicked" -> PENALTY_GOAL_KICKED
            "penalty goal - missed" -> PENALTY_GOAL_MISSED
            "penalty goal - missed left" -> PENALTY_GOAL_MISSED_LEFT
            "penalty goal - missed right" -> PENALTY_GOAL_MISSED_RIGHT
            "penalty goal - hit left post" -> PENALTY_GOAL_HIT_LEFT_POST
            "penalty goal - hit right post" -> PENALTY_GOAL_HIT_RIGHT_POST
            "penalty goal - dropped short" -> PENALTY_GOAL_DROPPED_SHORT
            "player turnover own half" -> PLAYER_TURNOVER_OWN_HALF
            "start of first half" -> START_OF_FIRST_HALF
            "end of first half" -> END_OF_FIRST_HALF
            "start of second half" -> START_OF_SECOND_HALF
            "end of second half" -> END_OF_SECOND_HALF
            "player lineouts" -> PLAYER_LINEOUTS
            "yellow card" -> YELLOW_CARD
            "red card" -> RED_CARD
            "substitution on" -> SUB_ON
            "substitution off" -> SUB_OFF
            "substitution" -> SUB
            "match text" -> MATCH_TEXT
            "team rucks won" -> TEAM_RUCKS_WON
            else -> null
        }
    }
}
