/*
 * Holds one composable lambda, made by ComposeLambdaFactory at class initialisation, around
 * IconContentSwitcher.LoadingIcon.
 */
package app.ui.compose2;

import composablelambdas.ComposableLambda;
import lambdasupport.ComposeLambdaFactory;

public abstract class ComposeLambdasF {

    public static final ComposableLambda lambda = ComposeLambdaFactory.composableLambdaInstance(-1775862670, IconContentSwitcher.LoadingIcon, false);
}
