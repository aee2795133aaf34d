/*
 * Immutable team entry holding crest URL, name and position text; only position goes through the
 * c_2.u check in the constructor.
 */
package app.model;

import jg.c_2;

public final class AsItStandsTeamItem {
    public final String crestUrl;
    public final String name;
    public final String position;

    public AsItStandsTeamItem(String crestUrl, String name, String position) {
        c_2.u(position, "position");
        this.crestUrl = crestUrl;
        this.name = name;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsItStandsTeamItem)) {
            return false;
        }
        AsItStandsTeamItem otherItem = (AsItStandsTeamItem) other;
        if (!c_2.l(this.crestUrl, otherItem.crestUrl)) {
            return false;
        }
        if (!c_2.l(this.name, otherItem.name)) {
            return false;
        }
        return c_2.l(this.position, otherItem.position);
    }

    public final int hashCode() {
        // crestUrl's hash times 31 and the name go to g0.f_2.e, and position's hash is added last,
        // keeping equals' field order; crestUrl and position are dereferenced here, so both must
        // be non-null when hashing.
        return this.position.hashCode() + g0.f_2.e(this.name, this.crestUrl.hashCode() * 31, 31);
    }

    public final String toString() {
        return "AsItStandsTeamItem(crestUrl=" + this.crestUrl + ", name=" + this.name +
                ", position=" + this.position + ")";
    }
}
