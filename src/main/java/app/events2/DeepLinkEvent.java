/*
 * Immutable app event that carries one deep-link string. Its equals, hashCode and toString read
 * only that string, so two events with the same text count as the same event in sets and maps.
 */
package app.events2;

import jg.c_2;

public final class DeepLinkEvent extends AppEvent {
    public final String deepLinkString;

    public DeepLinkEvent(String deepLinkString) {
        super();
        c_2.u(deepLinkString, "deepLinkString");
        this.deepLinkString = deepLinkString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeepLinkEvent)) return false;

        DeepLinkEvent that = (DeepLinkEvent) other;
        if (!c_2.l(deepLinkString, that.deepLinkString)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return deepLinkString.hashCode();
    }

    @Override
    public String toString() {
        return "DeepLinkEvent(deepLinkString=" + deepLinkString + ")";
    }
}
