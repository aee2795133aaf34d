/*
 * Turns an Event into the three texts of a key-event row, reading only its type, minute and player
 * names. A type it does not know is shown as the raw type, and a missing name or minute comes out
 * as an empty string rather than null.
 */
package com.cysanix.rugbyunion.presentation.match.overview.presenter

import android.content.Context
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.fixture.model.Event

/** Words for a key event of the match overview: what happened, and who (on and off for a substitution). */
class KeyEventsPresenter {

    fun title(context: Context, event: Event): String = when (event.type) {
        "pentry" -> context.getString(R.string.key_events_penalty_try)
        "drop" -> context.getString(R.string.key_events_drop_goal)
        "pen" -> context.getString(R.string.key_events_penalty)
        "conv" -> context.getString(R.string.key_events_conversion)
        "booking" -> context.getString(R.string.key_events_yellow_card)
        "dismiss" -> context.getString(R.string.key_events_red_card)
        "try" -> context.getString(R.string.key_events_try)
        "sub" -> context.getString(R.string.key_events_sub)
        "kickoff1" -> context.getString(R.string.key_events_first_half_start)
        "kickoff2" -> context.getString(R.string.key_events_second_half_start)
        "halftime" -> context.getString(R.string.key_events_first_half_end)
        "fulltime" -> context.getString(R.string.key_events_second_half_end)
        else -> event.type ?: ""
    }

    /**
     * For a substitution both names go on one line, on first, then two spaces, then off; a missing
     * name leaves its label followed by nothing.
     */
    fun player(context: Context, event: Event): String =
        if (event.type == "sub") "${context.getString(R.string.key_events_sub_on)}: ${event.onName ?: ""}  " +
            "${context.getString(R.string.key_events_sub_off)}: ${event.offName ?: ""}"
        else event.playerName ?: ""

    /**
     * Minute "40" gives "40'"; null or empty gives "".
     */
    fun minute(event: Event): String = event.minute?.takeUnless { it.isEmpty() }?.let { "$it'" } ?: ""
}
