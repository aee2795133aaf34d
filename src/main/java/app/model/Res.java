/*
 * TextValue variant wrapping a single int resId; equality, hashing and toString depend only on
 * that id, so two Res with the same id are interchangeable, and equals rejects any other TextValue
 * kind.
 */
package app.model;

import app.text.TextValue;

public final class Res extends TextValue {
    public final int resId;

    public Res(int resId) {
        super();
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Res)) {
            return false;
        }
        Res otherRes = (Res) other;
        return this.resId == otherRes.resId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Res(resId=");
        builder.append(this.resId);
        builder.append(")");
        return builder.toString();
    }
}
