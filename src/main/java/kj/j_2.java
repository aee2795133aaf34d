package kj;

/** Library name: kotlin.text trim. */
public final class j_2 {
    public static CharSequence v1(CharSequence text) { return kotlin.text.StringsKt.trim(text); }
}
