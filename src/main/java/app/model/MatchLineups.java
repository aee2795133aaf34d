/*
 * Immutable lineup for both sides of a match: player and substitute lists for each team, coach
 * lists and the two team ids. The constructor takes six values and fills the two coach fields
 * itself. equals, hashCode and toString cover all eight fields in declaration order.
 */
package app.model;

import java.util.List;

import articles.ArticleFilter;
import core.Checks;
import graphics.ColorStateFactory;
import text.ConcatHelper;

public final class MatchLineups {

    public final List homePlayers;
    public final List homeSubstitutes;
    public final List homeCoaches;
    public final List awayPlayers;
    public final List awaySubstitutes;
    public final List awayCoaches;
    public final String homeTeamId;
    public final String awayTeamId;

    /**
     * The parameters run home players, home subs, away players, away subs, then the two ids; there
     * is no coach parameter.
     */
    public MatchLineups(List homePlayers, List homeSubstitutes, List awayPlayers, List awaySubstitutes, String homeTeamId, String awayTeamId) {
        this.homePlayers = homePlayers;
        this.homeSubstitutes = homeSubstitutes;
        // Coaches are not passed in; both sides share the same default list instance.
        this.homeCoaches = ArticleFilter.INSTANCE;
        this.awayPlayers = awayPlayers;
        this.awaySubstitutes = awaySubstitutes;
        // This line reads the field assigned just above, so it must stay after the homeCoaches
        // assignment.
        this.awayCoaches = this.homeCoaches;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MatchLineups)) {
            return false;
        } else {
            MatchLineups other = (MatchLineups)object;
            // Fields are checked in declaration order, and equals returns false at the first
            // mismatch.
            if (!Checks.areEqual(this.homePlayers, other.homePlayers)) {
                return false;
            } else if (!Checks.areEqual(this.homeSubstitutes, other.homeSubstitutes)) {
                return false;
            } else if (!Checks.areEqual(this.homeCoaches, other.homeCoaches)) {
                return false;
            } else if (!Checks.areEqual(this.awayPlayers, other.awayPlayers)) {
                return false;
            } else if (!Checks.areEqual(this.awaySubstitutes, other.awaySubstitutes)) {
                return false;
            } else if (!Checks.areEqual(this.awayCoaches, other.awayCoaches)) {
                return false;
            } else if (!Checks.areEqual(this.homeTeamId, other.homeTeamId)) {
                return false;
            } else {
                return Checks.areEqual(this.awayTeamId, other.awayTeamId);
            }
        }
    }

    @Override
    public int hashCode() {
        // homePlayers and awayTeamId are dereferenced directly, so hashCode needs both to be
        // non-null. The lists in between pass through the list helper with 31, and homeTeamId
        // passes through the string helper; each line feeds its result to the next.
        int result = this.homePlayers.hashCode() * 31;
        result = ConcatHelper.combineListHash(this.homeSubstitutes, result, 31);
        result = ConcatHelper.combineListHash(this.homeCoaches, result, 31);
        result = ConcatHelper.combineListHash(this.awayPlayers, result, 31);
        result = ConcatHelper.combineListHash(this.awaySubstitutes, result, 31);
        result = ConcatHelper.combineListHash(this.awayCoaches, result, 31);
        result = ColorStateFactory.combineHash(this.homeTeamId, result, 31);
        return this.awayTeamId.hashCode() + result;
    }

    @Override
    public String toString() {
        List homePlayers = this.homePlayers;
        List homeSubstitutes = this.homeSubstitutes;
        List homeCoaches = this.homeCoaches;
        List awayPlayers = this.awayPlayers;
        List awaySubstitutes = this.awaySubstitutes;
        List awayCoaches = this.awayCoaches;
        String homeTeamId = this.homeTeamId;
        String awayTeamId = this.awayTeamId;
        StringBuilder builder = new StringBuilder();
        builder.append("MatchLineups(homePlayers=");
        // append returns the same builder, so text added through tail ends up in builder.
        StringBuilder tail = builder.append(homePlayers).append(", homeSubstitutes=").append(homeSubstitutes).append(", homeCoaches=");
        tail.append(homeCoaches).append(", awayPlayers=").append(awayPlayers).append(", awaySubstitutes=").append(awaySubstitutes);
        tail.append(", awayCoaches=").append(awayCoaches).append(", homeTeamId=").append(homeTeamId).append(", awayTeamId=");
        // The result comes from the helper, which is given the builder, awayTeamId and the closing
        // ")".
        return ConcatHelper.appendStringAndBuild(builder, awayTeamId, ")");
    }
}
