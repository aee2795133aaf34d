package jg;

/** Library name: kotlin.jvm.internal.Intrinsics (members as the decompiled callers name them). */
public class c_2 {
    public static boolean l(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void u(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void E0(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
}
