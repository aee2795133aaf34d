/*
 * Combines a fixed description of installed libraries with the current contents of a
 * LibraryVersionRegistry. The installed set is formatted once in the constructor, while describe
 * copies the registry's set on every call, so entries registered later still appear. Both parts
 * share the name/version format produced by formatLibraries.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersionSummary {
    public final LibraryVersionRegistry registry;
    public final String versionString;

    public LibraryVersionSummary(Set<LibraryVersion> installedLibraries, LibraryVersionRegistry libraryVersionRegistry) {
        this.versionString = formatLibraries(installedLibraries);
        this.registry = libraryVersionRegistry;
    }

    /**
     * Entries are joined as name/version with single spaces and no trailing space, in the set's
     * iteration order. For example, entries (a, 1) and (b, 2) give a/1 b/2, and an empty set gives
     * an empty string.
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            builder.append(libraryVersion.libraryName);
            builder.append('/');
            builder.append(libraryVersion.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String describe() {
        LibraryVersionRegistry registry = this.registry;
        // A copy of the registered libraries is taken under the registry's lock
        Set<LibraryVersion> registered;
        synchronized (registry.libraries) {
            registered = new LinkedHashSet<>(registry.libraries);
        }
        // With nothing registered, the fixed string is returned alone, so no trailing space is
        // appended.
        if (registered.isEmpty()) {
            return this.versionString;
        }
        Set<LibraryVersion> registeredLibraries;
        synchronized (registry.libraries) {
            registeredLibraries = Collections.unmodifiableSet(registered);
        }
        // For example, a versionString of a/1 and a registry holding (b, 2) give a/1 b/2.
        return this.versionString + ' ' + formatLibraries(registeredLibraries);
    }
}
