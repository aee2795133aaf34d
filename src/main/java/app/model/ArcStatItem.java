/*
 * Immutable value holder for an int title, a double percentage and a home flag, with equality and
 * hashing over all three fields.
 */
package app.model;

public final class ArcStatItem {
    public final int title;
    public final double percentage;
    public final boolean playingAtHome;

    public ArcStatItem(int title, double percentage, boolean playingAtHome) {
        this.title = title;
        this.percentage = percentage;
        this.playingAtHome = playingAtHome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcStatItem)) {
            return false;
        }
        ArcStatItem otherItem = (ArcStatItem) other;
        if (this.title != otherItem.title) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Double.hashCode in hashCode.
        if (Double.compare(this.percentage, otherItem.percentage) != 0) {
            return false;
        }
        return this.playingAtHome == otherItem.playingAtHome;
    }

    public final int hashCode() {
        // Fields fold in equals order: for title 1, percentage 0.0 and playingAtHome false the
        // hash is (0 + 1*31)*31 + 1237 = 2198.
        return Boolean.hashCode(this.playingAtHome) +
                ((Double.hashCode(this.percentage) + (Integer.hashCode(this.title) * 31)) * 31);
    }

    public final String toString() {
        return "ArcStatItem(title=" + this.title + ", percentage=" + this.percentage +
                ", playingAtHome=" + this.playingAtHome + ")";
    }
}
