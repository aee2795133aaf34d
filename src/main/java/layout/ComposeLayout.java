/*
 * Folds one field's hash into a running hash code by adding it to the accumulator and then
 * multiplying by the factor.
 */
package layout;

/** Library name: data-class hashCode steps, (acc + hash(value)) * factor. */
public final class ComposeLayout {
    /**
     * With true (hash 1231), acc 0 and factor 31, the result is 38161.
     */
    public static int combineBooleanHash(boolean value, int acc, int factor) { return (acc + Boolean.hashCode(value)) * factor; }
    public static int combineFloatHash(float value, int acc, int factor) { return (acc + Float.hashCode(value)) * factor; }
    /**
     * Same step as combineBooleanHash, under another name.
     */
    public static int hashCombine(boolean value, int acc, int factor) { return (acc + Boolean.hashCode(value)) * factor; }
}
