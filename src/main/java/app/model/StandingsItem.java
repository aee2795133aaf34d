/*
 * Immutable standings entry holding a team's name, short name, position and points as strings plus
 * a list of pool items. All five fields are compared, hashed and printed by value.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import core.Checks;
import graphics.ColorStateFactory;

public final class StandingsItem {

    public final String name;
    public final String shortName;
    /**
     * Position and points are kept as strings, so nothing here parses them or checks them as
     * numbers.
     */
    public final String teamPosition;
    public final String teamPoints;
    /**
     * pools is the only field with a declared element type, while the constructor takes a raw
     * ArrayList for it.
     */
    public final List<StandingsPoolItem> pools;

    /**
     * No argument is checked, yet hashCode dereferences name and pools directly, so both must be
     * non-null for hashing.
     */
    public StandingsItem(String name, String shortName, String teamPosition, String teamPoints, ArrayList pools) {
        this.name = name;
        this.shortName = shortName;
        this.teamPosition = teamPosition;
        this.teamPoints = teamPoints;
        this.pools = pools;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof StandingsItem)) {
            return false;
        } else {
            StandingsItem other = (StandingsItem)object;
            if (!Checks.areEqual(this.name, other.name)) {
                return false;
            } else if (!Checks.areEqual(this.shortName, other.shortName)) {
                return false;
            } else if (!Checks.areEqual(this.teamPosition, other.teamPosition)) {
                return false;
            } else if (!Checks.areEqual(this.teamPoints, other.teamPoints)) {
                return false;
            } else {
                return Checks.areEqual(this.pools, other.pools);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode() * 31;
        result = ColorStateFactory.combineHash(this.shortName, result, 31);
        String teamPosition = this.teamPosition;
        int positionHash;
        // teamPosition and teamPoints are folded inline: a null value adds 0 before the multiply
        // by 31.
        if (teamPosition == null) {
            positionHash = 0;
        } else {
            positionHash = teamPosition.hashCode();
        }

        result = (result + positionHash) * 31;
        String teamPoints = this.teamPoints;
        int pointsHash = 0;
        if (teamPoints != null) {
            pointsHash = teamPoints.hashCode();
        }

        result = (result + pointsHash) * 31;
        // pools is the last term and is added to the running value without a further multiply.
        return this.pools.hashCode() + result;
    }

    @Override
    public String toString() {
        String name = this.name;
        String shortName = this.shortName;
        String teamPosition = this.teamPosition;
        String teamPoints = this.teamPoints;
        List pools = this.pools;
        StringBuilder builder = new StringBuilder();
        builder.append("StandingsItem(name=");
        builder.append(name);
        // append returns the same builder, so tail writes into builder and builder.toString()
        // holds the full text.
        StringBuilder tail = builder.append(", shortName=").append(shortName).append(", teamPosition=").append(teamPosition).append(", teamPoints=");
        tail.append(teamPoints).append(", pools=").append(pools).append(")");
        return builder.toString();
    }
}
