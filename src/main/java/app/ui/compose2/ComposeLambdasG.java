/*
 * Holds one composable lambda, made by ComposeLambdaFactory at class initialisation, around
 * IconContentSwitcher.EmptyContent.
 */
package app.ui.compose2;

import composablelambdas.ComposableLambda;
import lambdasupport.ComposeLambdaFactory;

public abstract class ComposeLambdasG {

    public static final ComposableLambda lambda = ComposeLambdaFactory.composableLambdaInstance(-83089896, IconContentSwitcher.EmptyContent, false);
}
