package jg;

/** Library name: kotlin.jvm.internal.Intrinsics (members as the decompiled callers name them). */
public class Intrinsics {
    public static boolean l(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void u(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
