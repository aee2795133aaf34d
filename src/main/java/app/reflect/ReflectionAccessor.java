/*
 * Picks, when the class loads, one accessor that makes reflective members accessible, choosing by
 * whether the runtime's major version is below 9.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

import platform.JavaVersionInfo;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE;

    static {
        // Runtimes before Java 9 have no module access checks.
        INSTANCE = JavaVersionInfo.majorVersion < 9 ? new PreJava9Accessor() : new Java9Accessor();
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
