/*
 * Provides hash-combining and string-ending steps for generated equals, hashCode and toString
 * code.
 */
package graphics;

/** Library name: data-class hashCode and toString steps. */
public final class ColorStateFactory {
    /**
     * A null value adds 0. For example, acc 1, hash 5 and factor 31 give (1 + 5) * 31 = 186.
     */
    public static int combineHash(Object value, int acc, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
    public static String appendBooleanAndBuild(StringBuilder builder, boolean value, String end) { return builder.append(value).append(end).toString(); }
}
