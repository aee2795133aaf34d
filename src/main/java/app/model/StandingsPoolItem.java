/*
 * Named group of StandingsRowItem rows, compared and hashed by name and list together.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import jg.c_2;

public final class StandingsPoolItem {
    public final String name;
    public final List<StandingsRowItem> teams;

    public StandingsPoolItem(String name, ArrayList teams) {
        this.name = name;
        // The ArrayList is stored as passed, not copied, so later changes to it show through teams
        // and alter equals and hashCode.
        this.teams = teams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandingsPoolItem)) {
            return false;
        }
        StandingsPoolItem otherItem = (StandingsPoolItem) other;
        return c_2.l(this.name, otherItem.name) &&
                c_2.l(this.teams, otherItem.teams);
    }

    public final int hashCode() {
        // name's hash times 31 plus the list's hash; both must be non-null.
        return this.teams.hashCode() + this.name.hashCode() * 31;
    }

    public final String toString() {
        return "StandingsPoolItem(name=" + this.name + ", teams=" + this.teams + ")";
    }
}
