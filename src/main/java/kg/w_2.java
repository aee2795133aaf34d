package kg;

/** Library name: kotlin.collections.EmptyList. */
public final class w_2 {
    public static final java.util.List A = kotlin.collections.CollectionsKt.emptyList();
}
