/*
 * Immutable head-to-head tally of won, drawn and lost counts plus a home flag, with value-based
 * equals, hashCode and toString over all four fields.
 */
package app.model;

import text.ConcatHelper;

public final class HeadToHeadItem {

    public final int won;
    public final int drawn;
    public final int lost;
    public final boolean playingAtHome;

    /**
     * The constructor takes playingAtHome first, while the fields and other methods put it last,
     * so callers must pass the flag before the three counts.
     */
    public HeadToHeadItem(boolean playingAtHome, int won, int drawn, int lost) {
        this.won = won;
        this.drawn = drawn;
        this.lost = lost;
        this.playingAtHome = playingAtHome;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HeadToHeadItem)) {
            return false;
        } else {
            HeadToHeadItem other = (HeadToHeadItem)object;
            if (this.won != other.won) {
                return false;
            } else if (this.drawn != other.drawn) {
                return false;
            } else if (this.lost != other.lost) {
                return false;
            } else {
                return this.playingAtHome == other.playingAtHome;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.won) * 31;
        result = ConcatHelper.combineIntHash(this.drawn, result, 31);
        result = ConcatHelper.combineIntHash(this.lost, result, 31);
        // Boolean.hashCode adds 1231 for true and 1237 for false as the final term, with no
        // further multiply by 31.
        return Boolean.hashCode(this.playingAtHome) + result;
    }

    @Override
    public String toString() {
        int won = this.won;
        int drawn = this.drawn;
        int lost = this.lost;
        boolean playingAtHome = this.playingAtHome;
        return "HeadToHeadItem(won=" + won + ", drawn=" + drawn + ", lost=" + lost + ", playingAtHome=" + playingAtHome + ")";
    }
}
