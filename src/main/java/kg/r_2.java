/*
 * Returns an iterable's size if it is a Collection, or else the given fallback.
 */
package kg;

/** Library name: kotlin.collections collectionSizeOrDefault. */
public final class r_2 {
    /**
     * A plain Iterable gives the fallback unchanged, so a fallback of 10 returns 10.
     */
    public static int C0(Iterable iterable, int fallback) { return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : fallback; }
}
