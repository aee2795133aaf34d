/*
 * Immutable bundle of a head-to-head summary, an as-it-stands item and a list of last meetings,
 * compared and printed by value. hashCode treats each of the three fields as possibly null.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import core.Checks;

public final class MatchRivalry {

    public final HeadToHeadItem headToHead;
    public final AsItStandsItem asItStands;
    public final List lastMeetings;

    /**
     * The constructor accepts only an ArrayList for lastMeetings but stores it as a List, so
     * callers must supply an ArrayList even though the field allows any list.
     */
    public MatchRivalry(HeadToHeadItem headToHead, AsItStandsItem asItStands, ArrayList lastMeetings) {
        this.headToHead = headToHead;
        this.asItStands = asItStands;
        this.lastMeetings = lastMeetings;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MatchRivalry)) {
            return false;
        } else {
            MatchRivalry other = (MatchRivalry)object;
            if (!Checks.areEqual(this.headToHead, other.headToHead)) {
                return false;
            } else if (!Checks.areEqual(this.asItStands, other.asItStands)) {
                return false;
            } else {
                return Checks.areEqual(this.lastMeetings, other.lastMeetings);
            }
        }
    }

    @Override
    public int hashCode() {
        HeadToHeadItem headToHead = this.headToHead;
        int result;
        // Each null field contributes 0, so with all three null the hash is 0: 0*31 = 0, then
        // (0+0)*31 = 0, then 0 + 0.
        if (headToHead == null) {
            result = 0;
        } else {
            result = headToHead.hashCode();
        }

        result *= 31;
        AsItStandsItem asItStands = this.asItStands;
        int asItStandsHash = 0;
        if (asItStands != null) {
            asItStandsHash = asItStands.hashCode();
        }

        result = (result + asItStandsHash) * 31;
        List lastMeetings = this.lastMeetings;
        // lastMeetings is the last term and is added without a further multiply by 31.
        return result + (lastMeetings != null ? lastMeetings.hashCode() : 0);
    }

    @Override
    public String toString() {
        HeadToHeadItem headToHead = this.headToHead;
        AsItStandsItem asItStands = this.asItStands;
        List lastMeetings = this.lastMeetings;
        StringBuilder builder = new StringBuilder();
        builder.append("MatchRivalry(headToHead=");
        builder.append(headToHead);
        // tail is the same builder, since StringBuilder.append returns this.
        StringBuilder tail = builder.append(", asItStands=").append(asItStands).append(", lastMeetings=");
        tail.append(lastMeetings).append(")");
        return builder.toString();
    }
}
