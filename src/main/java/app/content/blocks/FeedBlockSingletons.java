/*
 * Holds one shared composable lambda, keyed -1974150925, that wraps ArticleCardLambda.INSTANCE.
 */
package app.content.blocks;

import compose.ComposeSupport;
import composable.LambdaHolder;

public abstract class FeedBlockSingletons {
    public static final LambdaHolder feedBlockLambda = ComposeSupport.lambdaInstance(-1974150925, ArticleCardLambda.INSTANCE, false);
}
