/*
 * Holds one shared composable lambda, keyed -1037367491, that wraps MediaBlockContent.INSTANCE.
 */
package app.content.blocks;

import compose.ComposeSupport;
import composable.LambdaHolder;

public abstract class QuoteBlockSingletons {
    public static final LambdaHolder quoteBlockLambda = ComposeSupport.lambdaInstance(-1037367491, MediaBlockContent.INSTANCE, false);
}
