package jg;

/** Kotlin's null and equality checks under this name (kotlin.jvm.internal.Intrinsics); members called, one line each. */
public final class c_2 {
    public static void u(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static boolean l(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}
