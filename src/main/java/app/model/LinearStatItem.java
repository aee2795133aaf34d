/*
 * Immutable pair of float statistics under an int title with a percentage flag, compared and
 * hashed by value.
 */
package app.model;

import layout.ComposeLayout;

public final class LinearStatItem {

    /**
     * title is an int: it is compared with != in equals and hashed with Integer.hashCode, which
     * returns the value itself.
     */
    public final int title;
    public final float stat1;
    public final float stat2;
    public final boolean percentage;

    public LinearStatItem(int title, float stat1, float stat2, boolean percentage) {
        this.title = title;
        this.stat1 = stat1;
        this.stat2 = stat2;
        this.percentage = percentage;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LinearStatItem)) {
            return false;
        } else {
            LinearStatItem other = (LinearStatItem)object;
            if (this.title != other.title) {
                return false;
            } else if (Float.compare(this.stat1, other.stat1) != 0) {
                return false;
            } else if (Float.compare(this.stat2, other.stat2) != 0) {
                return false;
            } else {
                return this.percentage == other.percentage;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.title) * 31;
        result = ComposeLayout.combineFloatHash(this.stat1, result, 31);
        result = ComposeLayout.combineFloatHash(this.stat2, result, 31);
        // percentage closes the hash as an unmultiplied term of 1231 or 1237.
        return Boolean.hashCode(this.percentage) + result;
    }

    @Override
    public String toString() {
        int title = this.title;
        float stat1 = this.stat1;
        float stat2 = this.stat2;
        boolean percentage = this.percentage;
        StringBuilder builder = new StringBuilder();
        builder.append("LinearStatItem(title=");
        builder.append(title);
        // Floats print through Float.toString, so 0.5f shows as 0.5 and 50f as 50.0.
        StringBuilder tail = builder.append(", stat1=").append(stat1).append(", stat2=");
        tail.append(stat2).append(", percentage=").append(percentage).append(")");
        return builder.toString();
    }
}
