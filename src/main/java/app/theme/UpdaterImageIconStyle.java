/*
 * Wraps a nullable icon resource id as a value. Two styles are equal when their ids match or are
 * both null, and a null id hashes to 0, the case in which UpdaterImageIcon draws nothing.
 */
package app.theme;

import jg.Intrinsics;

public final class UpdaterImageIconStyle {
    public final Integer iconRes;

    public UpdaterImageIconStyle(Integer num) {
        this.iconRes = num;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdaterImageIconStyle) && Intrinsics.areEqual(this.iconRes, ((UpdaterImageIconStyle) obj).iconRes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.iconRes;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UpdaterImageIconStyle(iconRes=" + this.iconRes + ")";
    }
}
