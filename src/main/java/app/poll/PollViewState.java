/*
 * Holds the poll sheet's view state: the poll, its PollState and the chosen option, plus a flag
 * derived from the state at construction. copy makes a new instance from a bit mask, and the flag
 * is recomputed each time rather than copied.
 */
package app.poll;

import app.theme3.PollState;
import app.work.store.ComposeFlags;
import com.cysanix.bridge.core.domain.models.ContentBlock;

import kotlin.jvm.internal.Intrinsics;

public final class PollViewState {

    public final ContentBlock.PollBlock poll;

    public final PollState pollState;

    public final ContentBlock.PollBlock.PollOption selectedOption;

    /**
     * True when pollState is one of the two open, not-yet-voted states; equals and hashCode skip
     * it because pollState already fixes it.
     */
    public final boolean isOpenNotVoted;

    public PollViewState(ContentBlock.PollBlock poll, PollState pollState, ContentBlock.PollBlock.PollOption selectedOption) {
        Intrinsics.checkNotNullParameter(pollState, "pollState");
        this.poll = poll;
        this.pollState = pollState;
        this.selectedOption = selectedOption;
        this.isOpenNotVoted = ComposeFlags.isOneOf(pollState, new PollState[]{PollState.OPEN_SHOW_RESULTS_NOT_VOTED, PollState.OPEN_HIDE_RESULTS_NOT_VOTED});
    }

    /**
     * Bit 1 keeps the current poll, but a clear bit yields null, since there is no poll argument;
     * bit 2 keeps pollState over the argument, and bit 4 keeps selectedOption. For example, mask 5
     * keeps the poll and the chosen option and takes the new pollState.
     */
    public static PollViewState copy(PollViewState state, PollState pollState, ContentBlock.PollBlock.PollOption option, int mask) {
        ContentBlock.PollBlock block = (mask & 1) != 0 ? state.poll : null;
        if ((mask & 2) != 0) {
            pollState = state.pollState;
        }
        ContentBlock.PollBlock.PollOption selected = (mask & 4) != 0 ? state.selectedOption : option;
        state.getClass();
        // A null pollState argument with bit 2 clear throws here.
        Intrinsics.checkNotNullParameter(pollState, "pollState");
        return new PollViewState(block, pollState, selected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollViewState)) {
            return false;
        }
        PollViewState state = (PollViewState) other;
        if (!Intrinsics.areEqual(this.poll, state.poll)) {
            return false;
        }
        if (this.pollState != state.pollState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedOption, state.selectedOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ContentBlock.PollBlock block = this.poll;
        int i = 0;
        int hashCode = (this.pollState.hashCode() + ((block == null ? 0 : block.hashCode()) * 31)) * 31;
        ContentBlock.PollBlock.PollOption option = this.selectedOption;
        if (option != null) {
            i = option.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ViewState(poll=" + this.poll + ", pollState=" + this.pollState + ", selectedOption=" + this.selectedOption + ')';
    }
}
