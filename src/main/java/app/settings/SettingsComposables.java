/*
 * Builds the composable lambdas for the settings screen's app bar, rows, toggles and dividers
 * once, when the class loads. Each one pairs a fixed integer key with a lambda from
 * AppBarAndRowComposables or ToggleAndDividerComposables. Four of the results are exposed as
 * static fields for reuse.
 */
package app.settings;

import compose.ComposeLambdaFactory;

public abstract class SettingsComposables {
    public static final s0.b_2 appBarComposable;
    public static final s0.b_2 dividerComposable;
    public static final s0.b_2 rowComposable;
    public static final s0.b_2 toggleComposable;

    static {
        appBarComposable = ComposeLambdaFactory.lambdaInstance(-1774351044, AppBarAndRowComposables.appBar, false);
        rowComposable = ComposeLambdaFactory.lambdaInstance(1197437306, AppBarAndRowComposables.row, false);
        toggleComposable = ComposeLambdaFactory.lambdaInstance(1405771126, ToggleAndDividerComposables.toggle, false);
        dividerComposable = ComposeLambdaFactory.lambdaInstance(744181653, ToggleAndDividerComposables.divider, false);
        ComposeLambdaFactory.lambdaInstance(753085318, ToggleAndDividerComposables.header, false);
        ComposeLambdaFactory.lambdaInstance(-2113081965, ToggleAndDividerComposables.footer, false);
    }
}
