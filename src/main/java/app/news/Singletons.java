/*
 * Holds five shared s0.b_2 values. Each is created once, when the class is initialised, by passing
 * i0_2.T an integer, one content constant from StateItemContent or SpacerItemContent, and false,
 * so every read of a field yields the same instance.
 */
package app.news;

import d5.i0_2;

public abstract class Singletons {

    public static final s0.b_2 emptyStateItem = i0_2.T(
            -2032991486,
            StateItemContent.EMPTY_STATE_ITEM,
            false
    );

    public static final s0.b_2 errorStateItem = i0_2.T(
            467999083,
            StateItemContent.ERROR_STATE_ITEM,
            false
    );

    public static final s0.b_2 paddingItem = i0_2.T(
            -1731132662,
            StateItemContent.PADDING_ITEM,
            false
    );

    public static final s0.b_2 itemSpacer = i0_2.T(
            -408986989,
            SpacerItemContent.ITEM_SPACER,
            false
    );

    public static final s0.b_2 animatedVisibilityContent = i0_2.T(
            -28430787,
            StateItemContent.ANIMATED_VISIBILITY_CONTENT,
            false
    );

}
