/*
 * Renders a SelriTiaBlock as a card whose elevation and color come from the block's optional
 * theme. It also provides ShimmerBlock, which draws an endlessly repeating animation in a given
 * color over a modifier's area. SelriTiaBlock resolves elevation and color first, falling back to
 * the AppTheme.LocalColors palette. It then emits one column holding the card, a spacer and the
 * optional sponsor row. Both methods finish by storing a recompose object with their arguments
 * when composerImpl.v() returns a scope.
 */
package app.content.blocks;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.theme3.AppTheme;
import app.theme3.PollColors;
import app.theme3.ThemeSource;
import app.theme3.Typography;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.BridgeSelriTiaTheme;
import com.cysanix.bridge.core.domain.models.BridgeSelriTiaThemeEvent;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;

import app.tabrow.j3_2;

import java.util.List;

import l0.u2_2;

public abstract class SelriTiaBlockKt {
    /**
     * Draws a live blog block as a column: a card holding SelriTiaBlockContent, a gap of 8, then a
     * sponsor row only when the block has a sponsor. Bit 4 of defaults replaces modifier with
     * w0.l_2.c.
     */
    public static final void SelriTiaBlock(ThemeSource scope, ContentBlock.SelriTiaBlock block, w0.o_2 modifier, l0.m_2 composer, int changed, int defaults) {
        jg.c_2.u(scope, "scope");
        jg.c_2.u(block, "block");
        l0.b0_2 composerImpl = (l0.b0_2) composer;
        composerImpl.b0(449410989);
        w0.l_2 emptyModifier = w0.l_2.c;
        w0.o_2 blockModifier;
        if ((defaults & 4) != 0) {
            blockModifier = emptyModifier;
        } else {
            blockModifier = modifier;
        }
        BridgeSelriTiaTheme theme = block.getTheme();
        // A postShadow flag set to true gives elevation 8. A missing theme or a false flag gives
        // 0.
        float elevation = theme != null && theme.getPostShadow() ? (float) 8 : 0;
        BridgeSelriTiaTheme theme2 = block.getTheme();
        BridgeSelriTiaThemeEvent general;
        String backgroundColor;
        b1.q_2 parsedColor;
        // A null anywhere along theme, general and backgroundColor leaves parsedColor null, as
        // does a null result from dh.f0_2.g0.
        if (theme2 != null && (general = theme2.getGeneral()) != null
                && (backgroundColor = general.getBackgroundColor()) != null) {
            parsedColor = dh.f0_2.g0(backgroundColor);
        } else {
            parsedColor = null;
        }
        composerImpl.a0(-1945933695);
        long cardColor;
        // Without a parsed color, the card takes the getText() color from the PollColors provided
        // by AppTheme.LocalColors.
        if (parsedColor == null) {
            composerImpl.a0(-725001686);
            PollColors colors = (PollColors) composerImpl.l(AppTheme.LocalColors);
            composerImpl.t(false);
            cardColor = colors.getText();
        } else {
            cardColor = parsedColor.a;
        }
        composerImpl.t(false);
        // Column containing the card and the optional sponsor row
        composerImpl.a0(-483455358);
        o1.h0_2 measurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
        composerImpl.a0(-1323940314);
        int compositeKeyHash = composerImpl.N;
        l0.w1_2 localMap = composerImpl.o();
        q1.k_2 constructor = q1.l_2.b;
        s0.b_2 materializer = androidx.compose.ui.layout.a_2.l(blockModifier);
        // Same masking as in CollectionBlock, so layoutChanged is 6 here as well.
        int layoutChanged = ((changed >> 6 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(composerImpl.a instanceof l0.e_2)) {
            d5.i0_2.l0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.M) {
            composerImpl.n(constructor);
        } else {
            composerImpl.o0();
        }
        d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e);
        d5.i0_2.s0(composerImpl, localMap, q1.l_2.d);
        q1.j_2 setCompositeKeyHash = q1.l_2.f;
        if (composerImpl.M || !jg.c_2.l(composerImpl.E(), compositeKeyHash)) {
            q1.g0_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        q1.g0_2.n(layoutChanged >> 3 & 0x70, materializer, new u2_2(composerImpl), composerImpl, 2058660585);
        // The card fills the full width (fraction 1.0F) and uses shape b1.f0_2.a with the resolved
        // color and elevation. Its content is SelriTiaBlockContent(block), wrapped by d5.i0_2.S
        // under key 2056467142.
        i0.f1_2.d(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), b1.f0_2.a, cardColor, elevation,
                d5.i0_2.S(composerImpl, 2056467142, new SelriTiaBlockContent(block)), composerImpl, 1572918, 24);
        // Emitted unconditionally, so the gap stays even when no sponsor row follows.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, 8), composerImpl, 6);
        Sponsor contentBlockSponsor = block.getContentBlockSponsor();
        composerImpl.a0(-1945930021);
        // Only a non-null sponsor adds the row. It is aligned by HorizontalAlignElement(w0.a_2.O)
        // and drawn with the footnote style from AppTheme.LocalTypography.
        if (contentBlockSponsor != null) {
            w0.o_2 wrappedModifier = androidx.compose.foundation.layout.c_2.o(emptyModifier, null, 3);
            w0.e_2 alignment = w0.a_2.O;
            w0.o_2 sponsorModifier = wrappedModifier.l(new HorizontalAlignElement(alignment));
            List list = kg.q_2.W(contentBlockSponsor);
            composerImpl.a0(-865136112);
            Typography typography = (Typography) composerImpl.l(AppTheme.LocalTypography);
            composerImpl.t(false);
            l3_2.f(sponsorModifier, list, typography.getFootnote(), composerImpl, 64, 0);
        }
        q1.g0_2.q(composerImpl, false, false, true, false);
        composerImpl.t(false);
        l0.c2_2 restartScope = composerImpl.v();
        if (restartScope != null) {
            // Gets blockModifier as resolved, not the raw modifier parameter.
            restartScope.d = new SelriTiaBlockRecompose(scope, block, blockModifier, changed, defaults);
        }
    }

    public static final void ShimmerBlock(long color, w0.o_2 modifier, l0.m_2 composer, int changed, int defaults) {
        l0.b0_2 composerImpl = (l0.b0_2) composer;
        composerImpl.b0(-809254591);
        int dirty;
        // Bit 1 of defaults sets the color bits to 6. Otherwise, when changed has no color bits
        // (0xe), composerImpl.e(color) picks 4 or 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        w0.o_2 shimmerModifier;
        // Bit 2 of defaults only sets the modifier bits to 0x30 here. The swap to w0.l_2.c happens
        // later, and only in the drawing branch.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            shimmerModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            shimmerModifier = modifier;
            // When the modifier bits (0x70) are empty, f(modifier) adds 32 or 16.
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            shimmerModifier = modifier;
        }
        // 0x5b keeps the color and modifier bits. For example, changed 0 with e and f both false
        // gives 2 + 16 = 18, and if B() is also true, U() runs and nothing is drawn.
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.U();
        } else {
            if (modifierDefault != 0) {
                shimmerModifier = w0.l_2.c;
            }
            // Infinitely repeating animation driving the shimmer drawing
            v.h0_2 animation = bg.b_2.O(bg.b_2.j0(composerImpl), 1.0F, bg.b_2.g0(bg.b_2.o0(1000, 0, null, 6)), composerImpl);
            composerImpl.a0(-776324490);
            // The draw block is rebuilt when the color bits equal 4, when f(animation) is true, or
            // when E() returns l0.l_2.A. Otherwise the stored j3_2 is reused.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.f(animation);
            Object drawBlock = composerImpl.E();
            if (invalid || drawBlock == l0.l_2.A) {
                drawBlock = new j3_2(color, animation, 1);
                composerImpl.m0(drawBlock);
            }
            wg.k_2 onDraw = (wg.k_2) drawBlock;
            composerImpl.t(false);
            // dirty >> 3 & 0xe moves the modifier bits down. Defaulted bits 0x30 become 6.
            androidx.compose.foundation.a_2.a(shimmerModifier, onDraw, composerImpl, dirty >> 3 & 0xe);
        }
        l0.c2_2 restartScope = composerImpl.v();
        if (restartScope != null) {
            // Receives the original changed and defaults. shimmerModifier is w0.l_2.c only if the
            // drawing branch ran with the modifier defaulted.
            restartScope.d = new SwitchedComposableLambda(changed, defaults, 0, color, shimmerModifier);
        }
    }
}
