/*
 * Value holder for an optional background resource id, hashing to 0 when the id is null.
 */
package app.theme;

import jg.Intrinsics;

public final class UpdaterImageBackgroundStyle {
    /**
     * Set to null by its initializer, and no constructor changes it, so every instance equals
     * every other and hashes to 0.
     */
    public final Integer backgroundRes = null;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdaterImageBackgroundStyle) && Intrinsics.areEqual(this.backgroundRes, ((UpdaterImageBackgroundStyle) obj).backgroundRes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.backgroundRes;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UpdaterImageBackgroundStyle(backgroundRes=" + this.backgroundRes + ")";
    }
}
