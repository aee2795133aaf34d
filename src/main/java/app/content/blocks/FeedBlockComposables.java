/*
 * Builds one shared value, once at class load, from the article card lambda.
 */
package app.content.blocks;

public abstract class FeedBlockComposables {
    public static final s0.b_2 feedBlockContent = d5.i0_2.T(564742672, ArticleCardLambda.articleCard, false);
}
