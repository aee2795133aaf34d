/*
 * Hash-combining and string-finishing steps.
 */
package text;

/** Library name: data-class hashCode and toString steps. */
public final class ConcatHelper {
    /**
     * Example: acc 0, a value hashing to 5 and factor 31 give 155. A null value counts as 0.
     */
    public static int combineListHash(Object value, int acc, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
    public static int combineIntHash(int value, int acc, int factor) { return (acc + value) * factor; }
    /**
     * Appends the value, then the end, and returns the whole builder's text.
     */
    public static String appendStringAndBuild(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }
}
