/*
 * Holds the list of preference items shown on the settings screen. Equality and hashing depend
 * only on that list, so two states built from equal lists compare as equal.
 */
package app.settings;

import java.util.List;

public final class SettingsViewState {
    public final List preferenceItems;

    public SettingsViewState(List list) {
        jg.c_2.u(list, "preferenceItems");
        this.preferenceItems = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsViewState)) {
            return false;
        }
        return jg.c_2.l(this.preferenceItems, ((SettingsViewState) obj).preferenceItems);
    }

    public int hashCode() {
        return this.preferenceItems.hashCode();
    }

    public String toString() {
        return "ViewState(preferenceItems=" + this.preferenceItems + ")";
    }
}
