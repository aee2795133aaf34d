/*
 * Sorts an iterable into a new list in the order a comparator gives.
 */
package kg;

/** Library name: kotlin.collections sortedWith. */
public final class u_2 {
    public static java.util.List s1(Iterable iterable, java.util.Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator); }
}
