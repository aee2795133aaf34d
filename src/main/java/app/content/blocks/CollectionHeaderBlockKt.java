/*
 * Draws a collection header's title as one text element. The style is the caller's or, when bit 8
 * of defaults is set, the loadingState value of the PollUiState read from AppTheme.LocalPaletteB.
 * Top-level headers use the main-title style, and all other headers use a style derived from the
 * sub-title one. The resolved modifier and style, not the raw parameters, go into the
 * CollectionHeaderBlockRecompose.
 */
package app.content.blocks;

import app.theme3.AppTheme;
import app.theme3.PollUiState;
import app.theme3.ThemeSource;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import app.tabrow.l6_2;

public abstract class CollectionHeaderBlockKt {
    public static final void CollectionHeaderBlock(ThemeSource scope, ContentBlock.CollectionHeaderBlock block, w0.o_2 modifier, BridgeCollectionHeaderBlockStyle bridgeCollectionHeaderBlockStyle, l0.m_2 composer,
            int changed, int defaults) {
        jg.c_2.u(scope, "scope");
        jg.c_2.u(block, "block");
        l0.b0_2 composerImpl = (l0.b0_2) composer;
        composerImpl.b0(1499485666);
        w0.o_2 blockModifier;
        if ((defaults & 4) != 0) {
            blockModifier = w0.l_2.c;
        } else {
            blockModifier = modifier;
        }
        BridgeCollectionHeaderBlockStyle style;
        if ((defaults & 8) != 0) {
            composerImpl.a0(1067929571);
            PollUiState uiState = (PollUiState) composerImpl.l(AppTheme.LocalPaletteB);
            composerImpl.t(false);
            // The loadingState value is cast. Any other type throws ClassCastException, and a null
            // fails later when a style field is read.
            style = (BridgeCollectionHeaderBlockStyle) uiState.loadingState.getValue();
        } else {
            style = bridgeCollectionHeaderBlockStyle;
        }
        // Nested headers are indented by their level
        w0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.q(blockModifier, block.getLevel() * 16, 0.0F, 16, 0.0F, 10);
        String title = block.getTitle();
        // A null title still renders, as an empty string, so the header keeps its place in the
        // layout.
        String text = title == null ? "" : title;
        w1.a0_2 textStyle;
        if (block.isTopCollectionHeader()) {
            textStyle = style.collectionMainTitleTextStyle;
        } else {
            w1.a0_2 subTitleTextStyle = style.collectionSubTitleTextStyle;
            // The sub-title style is not used as-is. It is passed with ga.a1_2.H(22) and the mask
            // 16777213 into w1.a0_2.a, and the returned style is what gets drawn.
            textStyle = w1.a0_2.a(16777213, 0L, ga.a1_2.H(22), 0L, null, subTitleTextStyle, null, null, null);
        }
        // The text gets paddedModifier, whose first padding is level * 16. Level 0 sits flush and
        // level 2 is offset by 32.
        l6_2.b(text, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
        l0.c2_2 restartScope = composerImpl.v();
        if (restartScope != null) {
            // Receives blockModifier and style as resolved above, along with the unchanged changed
            // and defaults.
            restartScope.d = new CollectionHeaderBlockRecompose(scope, block, blockModifier, style, changed, defaults);
        }
    }
}
