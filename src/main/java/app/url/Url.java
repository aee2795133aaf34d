/*
 * Wraps a URL string as a value: equality and hash depend only on that string. A null string is
 * allowed and hashes to 0. toString prints the string inside URL(url=...).
 */
package app.url;

import runtime.Checks;

import strings.ConcatHelper;

public final class Url implements UrlType {
    public final String url;

    public Url(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Url)) {
            return false;
        }
        Url url = (Url) obj;
        return Checks.areEqual(this.url, url.url);
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatHelper.concat(new StringBuilder("URL(url="), this.url, ")");
    }
}
