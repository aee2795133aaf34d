package common;

/** Library name: data-class hashCode and toString steps. */
public final class ConcatHelper {
    public static int hashCombine(Object value, int acc, int factor) { return (acc + value.hashCode()) * factor; }
}
