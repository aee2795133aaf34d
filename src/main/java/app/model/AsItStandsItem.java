/*
 * Immutable grouping of a competition name with a home and an away AsItStandsTeamItem, compared
 * field by field in that order through c_2.l.
 */
package app.model;

import jg.c_2;

public final class AsItStandsItem {
    public final String competition;
    public final AsItStandsTeamItem homeTeam;
    public final AsItStandsTeamItem awayTeam;


    public AsItStandsItem(String competition, AsItStandsTeamItem homeTeam, AsItStandsTeamItem awayTeam){
        this.competition = competition;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsItStandsItem)) {
            return false;
        }
        AsItStandsItem otherItem = (AsItStandsItem) other;
        if (!c_2.l(this.competition, otherItem.competition)) {
            return false;
        }
        if (!c_2.l(this.homeTeam, otherItem.homeTeam)) {
            return false;
        }
        return c_2.l(this.awayTeam, otherItem.awayTeam);
    }

    public final int hashCode() {
        // Dereferences all three fields directly, so hashCode needs each of them non-null; the
        // hash folds competition, homeTeam and awayTeam with factor 31 in the same order as
        // equals.
        return this.awayTeam.hashCode() + ((this.homeTeam.hashCode() + (this.competition.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AsItStandsItem(competition=" + this.competition + ", homeTeam=" + this.homeTeam +
                ", awayTeam=" + this.awayTeam + ")";
    }
}
