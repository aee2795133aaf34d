/*
 * Match event kinds; @SerialName maps each constant to the exact label used in serialized data.
 */
package com.cysanix.rugby.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization's default settings labels compare case-sensitively, so "Drop goal"
 * decodes to DROP_GOAL but "Drop Goal" fails rather than giving null.
 */
@Serializable
enum class EventType {
    @SerialName("First Half Start") FIRST_HALF_START,
    @SerialName("First Half End") FIRST_HALF_END,
    @SerialName("Second Half Start") SECOND_HALF_START,
    @SerialName("Second Half End") SECOND_HALF_END,
    @SerialName("Penalty") PENALTY,
    @SerialName("Try") TRY,
    @SerialName("Conversion") CONVERSION,
    @SerialName("Drop goal") DROP_GOAL,
    @SerialName("Missed drop goal") MISSED_DROP_GOAL,
    @SerialName("Penalty Try") PENALTY_TRY,
    @SerialName("Yellow card") YELLOW_CARD,
    @SerialName("Red card") RED_CARD,
    @SerialName("Sub On") SUB_ON,
    @SerialName("Sub Off") SUB_OFF,
    @SerialName("Substitution") SUB;
}
