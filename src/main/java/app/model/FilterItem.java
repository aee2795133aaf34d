/*
 * Immutable filter option with an id, a TextValue name and selected and default flags; equality
 * and hashing cover all four fields in that order.
 */
package app.model;

import app.text.TextValue;

import jg.c_2;

public final class FilterItem {
    public final String filterId;
    public final TextValue name;
    public final boolean selected;
    public final boolean isDefault;

    public FilterItem(String filterId, TextValue name, boolean selected, boolean isDefault) {
        this.filterId = filterId;
        this.name = name;
        this.selected = selected;
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterItem)) {
            return false;
        }
        FilterItem otherFilter = (FilterItem) other;
        // filterId and name go through c_2.l, while the two flags are compared with ==.
        if (!c_2.l(this.filterId, otherFilter.filterId)) {
            return false;
        }
        if (!c_2.l(this.name, otherFilter.name)) {
            return false;
        }
        if (this.selected != otherFilter.selected) {
            return false;
        }
        return this.isDefault == otherFilter.isDefault;
    }

    /**
     * filterId and name are dereferenced directly, so both must be non-null to hash; filterId's
     * hash times 31 is folded with name, then selected, and isDefault's Boolean.hashCode is added
     * last.
     */
    public final int hashCode() {
        // The name contributes its own hash code, whatever kind of TextValue it is, which
        // agrees with equals comparing name by its own equals.
        return Boolean.hashCode(this.isDefault) +
                q1.g0_2.e(this.selected,
                        ac.c_2.u(this.name.hashCode(),
                                this.filterId.hashCode() * 31,
                                31),
                        31);
    }

    public final String toString() {
        // The label default= stands for the isDefault field.
        return "FilterItem(filterId=" + this.filterId + ", name=" + this.name +
                ", selected=" + this.selected + ", default=" + this.isDefault + ")";
    }
}
