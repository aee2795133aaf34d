/*
 * Immutable standings table row whose nine fields, including numeric columns such as played, wins
 * and points, are all held as Strings. Only teamId goes through c_2.u in the constructor. Equality
 * and hashing cover all nine fields in declaration order.
 */
package app.model;

import jg.c_2;

public final class StandingsRowItem {
    public final String teamId;
    /**
     * Numbers are kept as text, so equality is textual: a position of "7" and one of "07" make two
     * rows unequal.
     */
    public final String position;
    public final String teamName;
    public final String played;
    public final String wins;
    public final String losses;
    public final String draws;
    public final String pointsDifference;
    public final String points;

    public StandingsRowItem(String teamId, String position, String teamName, String played, String wins, String losses, String draws, String pointsDifference, String points) {
        c_2.u(teamId, "teamId");
        this.teamId = teamId;
        this.position = position;
        this.teamName = teamName;
        this.played = played;
        this.wins = wins;
        this.losses = losses;
        this.draws = draws;
        this.pointsDifference = pointsDifference;
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandingsRowItem)) {
            return false;
        }
        StandingsRowItem otherItem = (StandingsRowItem) other;
        // Fields are compared in declaration order through c_2.l, and && stops at the first
        // mismatch.
        return c_2.l(this.teamId, otherItem.teamId) &&
                c_2.l(this.position, otherItem.position) &&
                c_2.l(this.teamName, otherItem.teamName) &&
                c_2.l(this.played, otherItem.played) &&
                c_2.l(this.wins, otherItem.wins) &&
                c_2.l(this.losses, otherItem.losses) &&
                c_2.l(this.draws, otherItem.draws) &&
                c_2.l(this.pointsDifference, otherItem.pointsDifference) &&
                c_2.l(this.points, otherItem.points);
    }

    public final int hashCode() {
        // teamId's hash times 31 starts the chain, the seven middle fields fold in through
        // g0.f_2.e with factor 31, and points' hash is added last; teamId and points are
        // dereferenced directly, so both must be non-null to hash.
        int result = this.teamId.hashCode() * 31;
        result = g0.f_2.e(this.position, result, 31);
        result = g0.f_2.e(this.teamName, result, 31);
        result = g0.f_2.e(this.played, result, 31);
        result = g0.f_2.e(this.wins, result, 31);
        result = g0.f_2.e(this.losses, result, 31);
        result = g0.f_2.e(this.draws, result, 31);
        result = g0.f_2.e(this.pointsDifference, result, 31);
        return this.points.hashCode() + result;
    }

    public final String toString() {
        return "StandingsRowItem(teamId=" + this.teamId + ", position=" + this.position +
                ", teamName=" + this.teamName + ", played=" + this.played +
                ", wins=" + this.wins + ", losses=" + this.losses +
                ", draws=" + this.draws + ", pointsDifference=" + this.pointsDifference +
                ", points=" + this.points + ")";
    }
}
