/*
 * Immutable app event that holds one URL string. Equality and hashing depend only on that URL, so
 * events for the same URL text can replace each other in sets and maps.
 */
package app.events2;

import jg.c_2;

public final class WebLinkEvent extends AppEvent {
    public final String url;

    public WebLinkEvent(String url) {
        super();
        c_2.u(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebLinkEvent)) return false;

        WebLinkEvent that = (WebLinkEvent) other;
        if (!c_2.l(url, that.url)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "WebLinkEvent(url=" + url + ")";
    }
}
