package strings;

/** String and cast helpers that R8 merged into one class. */
public final class ConcatHelper {
    public static String concatClassName(Class cls, StringBuilder prefix, String suffix) {
        return prefix.append(cls.getName()).append(suffix).toString();
    }

    public static String concat(StringBuilder prefix, String value, String suffix) {
        return prefix.append(value).append(suffix).toString();
    }

    public static void checkCast(Object value) {
    }
}
