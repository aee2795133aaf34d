/*
 * Holds, as defaultLambda, a composable lambda made by ComposeLambdaFactory around
 * NumberLabelContent, created when the class is first initialised. The same initialisation also
 * passes five IconContentSwitcher contents through the factory, each under its own fixed key.
 */
package app.ui.compose2;

import composablelambdas.ComposableLambda;
import lambdasupport.ComposeLambdaFactory;

public abstract class ComposeLambdas {

    public static final ComposableLambda defaultLambda = ComposeLambdaFactory.composableLambdaInstance(-1071606921, NumberLabelContent.INSTANCE, false);

    static {
        ComposeLambdaFactory.composableLambdaInstance(-1232662109, IconContentSwitcher.Companion.getContentPrimary(), false);
        ComposeLambdaFactory.composableLambdaInstance(-1611541223, IconContentSwitcher.Companion.getContentSecondary(), false);
        ComposeLambdaFactory.composableLambdaInstance(1059984268, IconContentSwitcher.Companion.getContentPrimaryAlt(), false);
        ComposeLambdaFactory.composableLambdaInstance(-670509866, IconContentSwitcher.Companion.getContentSecondaryAlt(), false);
        ComposeLambdaFactory.composableLambdaInstance(1964985168, IconContentSwitcher.Companion.getFullScreenContent(), false);
    }
}
