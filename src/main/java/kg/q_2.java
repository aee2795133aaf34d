package kg;

/** Library name: kotlin.collections listOf. */
public final class q_2 {
    public static java.util.List W(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
    public static java.util.List X(Object... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
