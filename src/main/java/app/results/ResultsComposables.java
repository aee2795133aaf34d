/*
 * Holds two composable lambdas created once at class load, each from a fixed integer key and an
 * EmptyStateItem instance. The static initializer also builds a third from ErrorStateContent.
 */
package app.results;

import app.compose.ComposeLambdaFactory;

import s0.b_2;

public abstract class ResultsComposables {


    public static final b_2 headerComposable = ComposeLambdaFactory.T(-883033721, EmptyStateItem.emptyInstance, false);

    public static final b_2 errorComposable = ComposeLambdaFactory.T(312147568, EmptyStateItem.errorInstance, false);

    static {
        // The created lambda is not kept.
        ComposeLambdaFactory.T(1931965429, ErrorStateContent.composableInstance, false);
    }

}
