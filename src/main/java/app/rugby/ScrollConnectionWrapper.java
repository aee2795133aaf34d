/*
 * Holds one non-null scroll connection and gives it value semantics, so equality, hash and text
 * all come from the wrapped connection.
 */
package app.rugby;

import jg.Intrinsics;

public final class ScrollConnectionWrapper {

    public final ScrollConnection scrollConnection;

    public ScrollConnectionWrapper(ScrollConnection scrollConnection) {

        Intrinsics.checkNotNullParameter(scrollConnection, "scrollConnection");
        this.scrollConnection = scrollConnection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScrollConnectionWrapper)) return false;
        ScrollConnectionWrapper other = (ScrollConnectionWrapper) obj;
        return Intrinsics.areEqual(this.scrollConnection, other.scrollConnection);

    }

    /**
     * Agrees with equals because both delegate to the wrapped connection. The constructor's null
     * check means this call cannot hit a null.
     */
    @Override
    public final int hashCode() {
        return this.scrollConnection.hashCode();
    }

    @Override
    public final String toString() {
        return "ScrollConnection(scrollConnection=" + this.scrollConnection + ")";
    }
}
