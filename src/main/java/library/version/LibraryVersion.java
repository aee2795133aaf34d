/*
 * Immutable pair of a library name and a version string with value semantics. Both fields are
 * required, equals compares both, hashCode mixes both, and toString prints both.
 */
package library.version;

import app.strings.ConcatHelper;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * libraryName is checked before version, so when both are null the exception message names
     * libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise the other object must be a LibraryVersion with
        // an equal name and an equal version.
        if (o != this) {
            if (o instanceof LibraryVersion) {
                LibraryVersion version = (LibraryVersion) o;
                if (this.libraryName.equals(version.libraryName)) {
                    if (this.version.equals(version.version)) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.libraryName.hashCode();
        // The name's hash is xored with 1000003 and then multiplied by it before the version's
        // hash is xored in. Both fields therefore feed the result, and equal objects always hash
        // equal; overflow wraps as in normal int arithmetic.
        return ((hashCode ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return ConcatHelper.appendAndBuild(builder, this.version, "}");
    }
}
