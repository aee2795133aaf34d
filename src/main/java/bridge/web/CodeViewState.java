/*
 * Holds one nullable code string with equality by value. Two null codes compare equal, and a null
 * code hashes to 0.
 */
package bridge.web;

import kotlin.jvm.internal.Intrinsics;

public final class CodeViewState {
    public final String code;

    public CodeViewState(String str) {
        this.code = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeViewState)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((CodeViewState) obj).code);
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return "ViewState(code=" + this.code + ")";
    }
}
