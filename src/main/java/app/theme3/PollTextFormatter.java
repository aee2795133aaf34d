/*
 * Builds the status line for a poll: an optional vote count followed by a time phrase chosen from
 * the poll's state. formatDuration turns the gap between now and a target time into a pluralised
 * minutes, hours or days phrase. buildPollStatusText picks the target (opening, closing or results
 * time) and the string resource that wraps that phrase.
 */
package app.theme3;

import android.content.res.Resources;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.rugby.leinster.R;

import java.time.Duration;
import java.time.LocalDateTime;

import jg.c_2;
import text.ConcatHelper;

public abstract class PollTextFormatter {
    /**
     * Measures from dateTime to to, so callers pass the target first and now second to get the
     * time remaining.
     */
    public static String formatDuration(Resources resources, LocalDateTime to, LocalDateTime dateTime) {
        Duration between = Duration.between(dateTime, to);
        int days = (int) l3_2.R(between.toDays(), 0L);
        int hours = (int) l3_2.R(between.toHours(), 0L);
        int minutes = (int) l3_2.R(between.toMinutes(), 0L);
        // Under one hour the minutes count is shown and also selects the plural form.
        if (hours < 1) {
            return minutes + " " + resources.getQuantityString(R.plurals.bridge_ui_compose_poll_minutes, minutes);
        }
        if (hours >= 24) {
            // Inside this branch hours is already at least 24, so only hours >= 73 decides: 73
            // hours or more show days alone, while 24 to 72 add the leftover hours.
            if (24 > hours || hours >= 73) {
                return days + " " + resources.getQuantityString(R.plurals.bridge_ui_compose_poll_days, days);
            }
            // Example: with hours at 50, remainingHours is 50 % 24 = 2, which is appended after
            // the days part with its own plural label.
            int remainingHours = hours % 24;
            String daysLabel = resources.getQuantityString(R.plurals.bridge_ui_compose_poll_days, days);
            String hoursLabel = resources.getQuantityString(R.plurals.bridge_ui_compose_poll_hours, remainingHours);
            StringBuilder daysAndHours = new StringBuilder();
            daysAndHours.append(days);
            daysAndHours.append(" ");
            daysAndHours.append(daysLabel);
            daysAndHours.append(" ");
            daysAndHours.append(remainingHours);
            return ConcatHelper.appendStringAndBuild(daysAndHours, " ", hoursLabel);
        }
        return hours + " " + resources.getQuantityString(R.plurals.bridge_ui_compose_poll_hours, hours);
    }

    public static String buildPollStatusText(Resources resources, ContentBlock.PollBlock pollBlock, PollState pollState) {
        c_2.u(pollBlock, "poll");
        Integer votes = pollBlock.getVotes();
        // A missing vote count is treated as zero, which leaves out the vote prefix and its bullet
        // separator.
        int intValue = votes != null ? votes.intValue() : 0;
        LocalDateTime validFrom = pollBlock.getValidFrom();
        LocalDateTime validTo = pollBlock.getValidTo();
        LocalDateTime resultsDate = pollBlock.getResultsDate();
        StringBuilder builder = new StringBuilder();
        if (intValue > 0) {
            builder.append(intValue);
            builder.append(" ");
            builder.append(resources.getQuantityString(R.plurals.bridge_ui_compose_poll_votes, intValue));
            builder.append(" • ");
        }
        String string = null;
        // The time phrase needs both window bounds; without them only the vote part, or an empty
        // string, is returned.
        if (validFrom != null && validTo != null) {
            LocalDateTime now = LocalDateTime.now();
            // Branches on the declaration order of the poll states.
            int ordinal = pollState == null ? -1 : pollState.ordinal();
            // Reordering the PollState constants changes which phrase each state gets. A null
            // state maps to -1 and adds no time phrase.
            if (ordinal == 3) {
                c_2.q(now);
                string = resources.getString(R.string.bridge_ui_compose_poll_block_time_pending, formatDuration(resources, validFrom, now));
            } else {
                switch (ordinal) {
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        c_2.q(now);
                        // Ordinals 4 to 7 count down to validTo, the end of voting, while ordinal
                        // 3 above counts down to validFrom.
                        string = resources.getString(R.string.bridge_ui_compose_poll_block_time_open, formatDuration(resources, validTo, now));
                        break;
                    case 10:
                    case 11:
                        // Ordinals 10 and 11 count down to the results date when one is set and
                        // otherwise use the plain closed text, as 8 and 9 always do.
                        if (resultsDate != null) {
                            c_2.q(now);
                            string = resources.getString(R.string.bridge_ui_compose_poll_block_time_results, formatDuration(resources, resultsDate, now));
                            break;
                        } else {
                            string = resources.getString(R.string.bridge_ui_compose_poll_block_time_closed);
                            break;
                        }
                    case 8:
                    case 9:
                        string = resources.getString(R.string.bridge_ui_compose_poll_block_time_closed);
                        break;
                }
            }
        }
        // Ordinals matching no case leave string null, so nothing is appended.
        if (string != null) {
            builder.append(string);
        }
        String text = builder.toString();
        c_2.t(text, "toString(...)");
        return text;
    }
}
