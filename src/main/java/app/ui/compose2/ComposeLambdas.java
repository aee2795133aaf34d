package app.ui.compose2;

import composablelambdas.ComposableLambda;
import lambdasupport.ComposeLambdaFactory;

public abstract class ComposeLambdas {

    /**
     * The integer is the lambda's composition key. Changing it changes the group identity Compose
     * tracks.
     */
    public static final ComposableLambda defaultLambda = ComposeLambdaFactory.composableLambdaInstance(-1071606921, NumberLabelContent.INSTANCE, false);

    static {
        // These instances are created once, when the class is first loaded.
        ComposeLambdaFactory.composableLambdaInstance(-1232662109, IconContentSwitcher.ContentPrimary, false);
        ComposeLambdaFactory.composableLambdaInstance(-1611541223, IconContentSwitcher.ContentSecondary, false);
        ComposeLambdaFactory.composableLambdaInstance(1059984268, IconContentSwitcher.ContentPrimaryAlt, false);
        ComposeLambdaFactory.composableLambdaInstance(-670509866, IconContentSwitcher.ContentSecondaryAlt, false);
        ComposeLambdaFactory.composableLambdaInstance(1964985168, IconContentSwitcher.FullScreenContent, false);
    }
}
