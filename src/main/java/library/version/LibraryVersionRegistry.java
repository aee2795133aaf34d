/*
 * Holds a set of LibraryVersion entries, either a plain HashSet or an insertion-ordered
 * LinkedHashSet, plus a static INSTANCE slot that starts out null.
 */
package library.version;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry INSTANCE = null;
    public final HashSet<LibraryVersion> libraries;

    public LibraryVersionRegistry(int variant) {
        // Variant 1 keeps insertion order
        if (variant != 1) {
            this.libraries = new HashSet<>();
        } else {
            this.libraries = new LinkedHashSet<>();
        }
    }
}
