/*
 * Compose top bar with two states, chosen by rememberTopBarState from the list's scroll position.
 * The state drives the bar's animated height, title font size, vertical offset and content
 * padding. TopBarScaffold reads the theme's typography and colours, animates those values per
 * state and hands them through a composable lambda to TopBarBackground, which animates the height
 * and draws a surface. Both composables compute per-parameter change bits to decide whether the
 * body can be skipped, and give the returned ScopeUpdate a block built from the same arguments. A
 * TopBarState ordinal other than 0 or 1 throws UnmatchedBranchException.
 */
package app.ui.compose2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.i0_2;

import animation.AnimateAsState;
import app.compose.support.ComposeLambda;
import app.functions.ItemInfo;
import app.functions.ListState;
import app.lambda.LocalActivity;
import app.lambdas.DensityLocal;
import app.tabrow.Divider;
import app.theme3.BridgeScreenLambda;
import collections.CollectionsKt;
import composeruntime.Composer;
import composeruntime.ComposerImpl;
import composeruntime.ScopeUpdate;
import composeruntime.State;
import content.TopBarContent;
import errors.UnmatchedBranchException;
import functiontypes.ComposableFunction3;
import lambdasupport.ComposeLambdaFactory;
import modifiers.FillModifiers;
import modifiers.Modifier;
import runtime.Intrinsics;
import text.ValueSpec;
import se.RugbyTheme;
import se.TeamColors;
import se.TeamTypography;
import units.Density;
import units.Dp;
import units.TextUnit;

public abstract class TopBarKt {

    /**
     * Bar height in dp for TopBarState ordinal 0; ExpandedTopBarHeight is the ordinal 1 height.
     * TopBarBackground animates between the two.
     */
    public static final float CollapsedTopBarHeight = 56;

    public static final float ExpandedTopBarHeight = 240;

    /**
     * Dp scroll offset of the first list item at or above which rememberTopBarState returns
     * COLLAPSED.
     */
    public static final float TopBarThreshold = 24;

    public static final void TopBarScaffold(
            Modifier modifier,
            TopBarState topBarState,
            TopBarContent content,
            Composer composer,
            int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(topBarState, "topBarState");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2045625465);
        int dirty;
        // Each parameter owns a 3-bit slot in the flags. If the caller left a slot empty, it is
        // filled with 4 when the composer sees a changed value and 2 when not. A slot the caller
        // already set skips the comparison.
        if ((i & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x70) == 0) {
            dirty |= composerImpl.changed(topBarState) ? 32 : 16;
        }
        int dirty1 = dirty;
        if ((i & 0x380) == 0) {
            dirty1 = dirty | (composerImpl.changed(content) ? 256 : 128);
        }
        // 146 is 2 + 16 + 128, meaning all three parameters reported unchanged. The body is
        // skipped only then, and only while the composer is skipping.
        if ((dirty1 & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            OnBackPressedDispatcher backDispatcher = null;
            // Without an activity the back dispatcher stays null and is passed as null into the
            // content lambda.
            i0_2 activity = LocalActivity.get(composerImpl);
            if (activity != null) {
                backDispatcher = activity.getOnBackPressedDispatcher();
            }
            composerImpl.startReplaceableGroup(-2017330893);
            // Ordinal 0 uses the body text style and ordinal 1 the h1 style. The chosen style's
            // font size is the value animated below.
            int ordinal = topBarState.ordinal();
            ValueSpec textStyle;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composerImpl.startReplaceableGroup(-453868159);
                    composerImpl.end(false);
                    throw new UnmatchedBranchException(9);
                }
                composerImpl.startReplaceableGroup(-453865111);
                composerImpl.startReplaceableGroup(-2020964902);
                TeamTypography typography = (TeamTypography) composerImpl.consume(RugbyTheme.localShapes);
                composerImpl.end(false);
                textStyle = (ValueSpec) typography.h1.getValue();
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-453865168);
                composerImpl.startReplaceableGroup(-2020964902);
                TeamTypography typography = (TeamTypography) composerImpl.consume(RugbyTheme.localShapes);
                composerImpl.end(false);
                textStyle = typography.getBody();
                composerImpl.end(false);
            }
            composerImpl.end(false);
            // Animates the chosen style's font size as a plain float, so switching states eases
            // the title between the body and h1 sizes.
            State animatedColor = AnimateAsState.animateFloatAsState(TextUnit.getValue(textStyle.spanStyle.fontSize), null, composerImpl, 0, 30);
            // Ordinal 1 shifts the content up by 36 dp and uses 48 dp padding. Ordinal 0 keeps a
            // zero offset and 16 dp padding.
            int ordinal1 = topBarState.ordinal();
            float targetOffset;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    throw new UnmatchedBranchException(9);
                }
                targetOffset = -(float) 36;
            } else {
                targetOffset = 0;
            }
            State animatedOffset = AnimateAsState.animateDpAsState(targetOffset, null, composerImpl, 14);
            int ordinal2 = topBarState.ordinal();
            float targetContentPadding;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    throw new UnmatchedBranchException(9);
                }
                targetContentPadding = 48;
            } else {
                targetContentPadding = 16;
            }
            State animatedContentPadding = AnimateAsState.animateDpAsState(targetContentPadding, null, composerImpl, 14);
            composerImpl.startReplaceableGroup(-2023737966);
            TeamColors colors = (TeamColors) composerImpl.consume(RugbyTheme.localColors);
            composerImpl.end(false);
            long primary = colors.getPrimary();
            composerImpl.startReplaceableGroup(-2023737966);
            TeamColors contentColors = (TeamColors) composerImpl.consume(RugbyTheme.localColors);
            composerImpl.end(false);
            // Elevation 0.0F is passed, but defaults 16 sets the elevation bit, so
            // TopBarBackground replaces it with 4. The flags forward the modifier and state slots
            // and set 0x30000 in the content slot, so changedInstance is never called on the new
            // lambda. The colour slots stay empty and are compared inside.
            TopBarBackground(
                    modifier,
                    topBarState,
                    primary,
                    contentColors.getSecondary(),
                    0.0F,
                    ComposeLambdaFactory.composableLambda(composerImpl, -1135685829, new TopBarScaffoldLambda(content, animatedColor, animatedContentPadding, animatedOffset, textStyle, targetContentPadding, backDispatcher)),
                    composerImpl,
                    0x30000 | (dirty1 & 0xe) | (dirty1 & 0x70),
                    16);
        }
        // Only a non-null scope receives a block, built from the same three arguments and the
        // caller's flags i.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeLambda(modifier, topBarState, content, i, 17);
        }
    }

    public static final void TopBarBackground(
            Modifier modifier,
            TopBarState topBarState,
            long color,
            long contentColor,
            float elevation,
            ComposableFunction3 content,
            Composer composer,
            int i,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1167475767);
        // Bits 1, 2, 4, 8, 16 and 32 of defaults mark modifier, state, colour, content colour,
        // elevation and content as omitted. An omitted parameter gets a fixed slot value and is
        // never compared.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = i | 6;
            actualModifier = modifier;
        } else if ((i & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            actualModifier = modifier;
            dirty = i;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((i & 0x70) == 0) {
            dirty |= composerImpl.changed(topBarState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((i & 0x380) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            dirty |= composerImpl.changed(contentColor) ? 2048 : 1024;
        }
        int elevationDefault = defaults & 0x10;
        if (elevationDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0xe000) == 0) {
            dirty |= composerImpl.changed(elevation) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((i & 0x70000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, every one of the six slots reporting
        // unchanged.
        if ((dirty & 0x5b6db) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FillModifiers companion = FillModifiers.INSTANCE;
            // Only two omitted parameters receive substitutes: the modifier becomes
            // FillModifiers.INSTANCE and elevation becomes 4. The other default bits only skip
            // comparison.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (elevationDefault != 0) {
                elevation = 4;
            }
            // Ordinal 0 targets 56 dp and ordinal 1 targets 240 dp, and animateDpAsState eases
            // between them when the state changes.
            int ordinal = topBarState.ordinal();
            float targetHeight;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnmatchedBranchException(9);
                }
                targetHeight = ExpandedTopBarHeight;
            } else {
                targetHeight = CollapsedTopBarHeight;
            }
            State animatedHeight = AnimateAsState.animateDpAsState(targetHeight, null, composerImpl, 14);
            // The surface's own modifier comes from FillModifiers.INSTANCE. actualModifier instead
            // travels with the animated height and content into the inner lambda. The elevation
            // slot (0xe000) is shifted left by 3 into the surface's 0x70000 slot.
            Divider.surface(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
                    null,
                    color,
                    contentColor,
                    null,
                    elevation,
                    ComposeLambdaFactory.composableLambda(composerImpl, -1237817477, new BridgeScreenLambda(actualModifier, animatedHeight, content, 4)),
                    composerImpl,
                    (dirty & 0x380) | (dirty & 0x1c00) | ((dirty << 3) & 0x70000) | 0x180006,
                    18);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries actualModifier, the possibly substituted elevation and the
            // original defaults, so a rerun substitutes the same values again.
            scopeUpdate.block = new TopBarBackgroundLambda(actualModifier, topBarState, color, contentColor, elevation, content, i, defaults);
        }
    }

    public static final TopBarState rememberTopBarState(
            ListState listState,
            SelectionState selectionState,
            Composer composer) {
        TopBarState topBarState;
        Intrinsics.checkNotNullParameter(listState, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1742411009);
        // A selection equal to NoSelection collapses the bar whatever the scroll position.
        // Otherwise an empty list keeps the bar expanded.
        if (Intrinsics.areEqual(selectionState, NoSelection.INSTANCE)) {
            topBarState = TopBarState.COLLAPSED;
        } else if (listState.layoutInfo().totalItems() == 0) {
            topBarState = TopBarState.EXPANDED;
        } else {
            // Only the first list item's scroll offset keeps the bar expanded; anything past it collapses.
            ItemInfo item = (ItemInfo) CollectionsKt.firstOrNull(listState.layoutInfo().visibleItems());
            Integer offset = null;
            if (item != null) {
                ItemInfo itemInfo = item.index == 0 ? item : null;
                if (itemInfo != null) {
                    offset = Math.abs(itemInfo.offset);
                }
            }
            // Density is read only on this branch, to turn the pixel offset into dp; at density
            // 2.0 an offset of -40 px becomes 20 dp.
            Density localDensity = (Density) composerImpl.consume(DensityLocal.LOCAL);
            Dp offsetDp = null;
            if (offset != null) {
                offsetDp = new Dp(localDensity.toDp(offset));
            }
            // The offset is null when no item is visible or the first visible item's index is not
            // 0. A null offset compares as infinity, which collapses the bar. Otherwise 20 dp
            // stays EXPANDED, while 24 dp or more collapses.
            topBarState = (Float.compare(offsetDp != null ? offsetDp.value : Float.POSITIVE_INFINITY, TopBarThreshold) >= 0) ? TopBarState.COLLAPSED : TopBarState.EXPANDED;
        }
        composerImpl.end(false);
        return topBarState;
    }

}
