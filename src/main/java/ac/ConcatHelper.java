package ac;

/** Library name: string concatenation. */
public final class ConcatHelper {
    public static String i(String a, String b) { return a + b; }
}
