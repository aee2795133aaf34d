package articles;

/** Library name: the shared empty list (EmptyList.INSTANCE). */
public final class ArticleFilter {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
