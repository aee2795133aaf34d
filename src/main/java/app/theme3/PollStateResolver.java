/*
 * Decides which PollState a poll block is in at the moment of the call by comparing the clock with
 * the block's voting window and results date, and by scanning its options for one marked selected.
 * The window is checked first, giving pending, open or closed. Within open and closed, any
 * selected option picks the has-voted variant, and the results date picks hidden or shown results.
 * A null block yields LOADING.
 */
package app.theme3;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;

public abstract class PollStateResolver {
    public static final PollState resolvePollStatus(ContentBlock.PollBlock pollBlock) {
        boolean hasVoted;
        if (pollBlock == null) {
            return PollState.LOADING;
        }
        // Without both window bounds the poll cannot be placed in time, so it is reported as
        // closed, with results hidden and no vote.
        if (pollBlock.getValidFrom() != null && pollBlock.getValidTo() != null) {
            // Read once so every comparison below uses the same instant; LocalDateTime.now() reads
            // the system default zone.
            LocalDateTime now = LocalDateTime.now();
            // isAfter is strict, so a clock exactly at validTo still counts as open.
            if (now.isAfter(pollBlock.getValidTo())) {
                // Closed but before the results date keeps results hidden. Example: window 10:00
                // to 12:00, results at 13:00 and clock at 12:30, with one selected option, gives
                // CLOSED_HIDE_RESULTS_HAS_VOTED; at 13:30 the same block falls through to the
                // show-results scan below.
                if (pollBlock.getResultsDate() != null && now.isBefore(pollBlock.getResultsDate())) {
                    List<ContentBlock.PollBlock.PollOption> options = pollBlock.getOptions();
                    if (options != null && !options.isEmpty()) {
                        Iterator<ContentBlock.PollBlock.PollOption> optionIterator = options.iterator();
                        while (true) {
                            if (optionIterator.hasNext()) {
                                if (optionIterator.next().getSelected()) {
                                    hasVoted = true;
                                    break;
                                }
                            } else {
                                hasVoted = false;
                                break;
                            }
                        }
                        return hasVoted ? PollState.CLOSED_HIDE_RESULTS_HAS_VOTED : PollState.CLOSED_HIDE_RESULTS_NOT_VOTED;
                    }
                    return PollState.CLOSED_HIDE_RESULTS_NOT_VOTED;
                }
                // Reached once the results date has passed or is absent, so a closed poll with no
                // results date shows its results.
                List<ContentBlock.PollBlock.PollOption> options2 = pollBlock.getOptions();
                if (options2 != null && !options2.isEmpty()) {
                    Iterator<ContentBlock.PollBlock.PollOption> closedIterator = options2.iterator();
                    while (true) {
                        if (closedIterator.hasNext()) {
                            if (closedIterator.next().getSelected()) {
                                return PollState.CLOSED_SHOW_RESULTS_HAS_VOTED;
                            }
                        } else {
                            return PollState.CLOSED_SHOW_RESULTS_NOT_VOTED;
                        }
                    }
                } else {
                    return PollState.CLOSED_SHOW_RESULTS_NOT_VOTED;
                }
            } else if (now.isBefore(pollBlock.getValidFrom())) {
                return PollState.PENDING;
            } else {
                List<ContentBlock.PollBlock.PollOption> options3 = pollBlock.getOptions();
                if (options3 != null && !options3.isEmpty()) {
                    Iterator<ContentBlock.PollBlock.PollOption> openIterator = options3.iterator();
                    while (true) {
                        if (openIterator.hasNext()) {
                            if (openIterator.next().getSelected()) {
                                // In an open poll a missing results date hides results, the
                                // opposite of the closed case above.
                                if (pollBlock.getResultsDate() == null || now.isBefore(pollBlock.getResultsDate())) {
                                    return PollState.OPEN_HIDE_RESULTS_HAS_VOTED;
                                }
                                return PollState.OPEN_SHOW_RESULTS_HAS_VOTED;
                            }
                        } else if (pollBlock.getResultsDate() == null || now.isBefore(pollBlock.getResultsDate())) {
                            return PollState.OPEN_HIDE_RESULTS_NOT_VOTED;
                        } else {
                            return PollState.OPEN_SHOW_RESULTS_NOT_VOTED;
                        }
                    }
                } else if (pollBlock.getResultsDate() == null || now.isBefore(pollBlock.getResultsDate())) {
                    return PollState.OPEN_HIDE_RESULTS_NOT_VOTED;
                } else {
                    return PollState.OPEN_SHOW_RESULTS_NOT_VOTED;
                }
            }
        } else {
            return PollState.CLOSED_HIDE_RESULTS_NOT_VOTED;
        }
    }
}
