/*
 * Creates the video screen's composable lambdas once as static singletons, so every composition
 * reuses the same instances. Each one pairs a fixed integer key with a lambda body from
 * VideoScreenLambda or VideoItemsLambda.
 */
package app.video;

import androidx.compose.runtime.internal.ComposableLambda;

import composition.ComposeLambdaFactory;

public abstract class ComposableSingletons {
    public static final ComposableLambda articleContent = ComposeLambdaFactory.lambdaInstance(-1830298777, VideoScreenLambda.ARTICLE_CONTENT, false);
    public static final ComposableLambda formContent = ComposeLambdaFactory.lambdaInstance(-1966697136, VideoScreenLambda.FORM_CONTENT, false);
    public static final ComposableLambda selriTiaContent = ComposeLambdaFactory.lambdaInstance(1985386351, VideoScreenLambda.LIVE_BLOG_CONTENT, false);
    public static final ComposableLambda pollContent = ComposeLambdaFactory.lambdaInstance(2141979256, VideoItemsLambda.POLL_CONTENT, false);
    public static final ComposableLambda videoContent = ComposeLambdaFactory.lambdaInstance(907342114, VideoScreenLambda.VIDEO_CONTENT, false);
}
