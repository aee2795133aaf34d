/*
 * Renders a VideoBlock as a column: an optional title with a gap of 8, a card whose content
 * VideoBlockContent builds from the block, the style and a duration string, then an optional
 * sponsor row. The style is the caller's or, with bit 8 of defaults, the optionsState value of the
 * PollUiState under AppTheme.LocalPaletteB. The duration string comes from
 * l3_2.l0(getMsDuration()) and is stored in the composer, recomputed only when f(block) is true or
 * nothing is stored yet. The card receives VideoBlockClickAction(block) as its first argument.
 */
package app.content.blocks;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.theme3.AppTheme;
import app.theme3.PollUiState;
import app.theme3.ThemeSource;
import app.theme3.Typography;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;

import app.tabrow.l6_2;

import java.util.List;

import l0.u2_2;

public abstract class VideoBlockKt {
    public static final void VideoBlock(ThemeSource scope, ContentBlock.VideoBlock block, w0.o_2 modifier, BridgeVideoBlockStyle bridgeVideoBlockStyle, l0.m_2 composer, int changed,
            int defaults) {
        jg.c_2.u(scope, "scope");
        jg.c_2.u(block, "block");
        l0.b0_2 composerImpl = (l0.b0_2) composer;
        composerImpl.b0(807757674);
        w0.l_2 emptyModifier = w0.l_2.c;
        w0.o_2 blockModifier;
        if ((defaults & 4) != 0) {
            blockModifier = emptyModifier;
        } else {
            blockModifier = modifier;
        }
        int dirty;
        BridgeVideoBlockStyle style;
        if ((defaults & 8) != 0) {
            composerImpl.a0(1067929571);
            PollUiState uiState = (PollUiState) composerImpl.l(AppTheme.LocalPaletteB);
            composerImpl.t(false);
            style = (BridgeVideoBlockStyle) uiState.optionsState.getValue();
            // Clearing 0x1c00 only changes dirty, which feeds layoutChanged. The recompose object
            // still receives the original changed.
            dirty = changed & ~0x1c00;
        } else {
            style = bridgeVideoBlockStyle;
            dirty = changed;
        }
        // Duration text is remembered per block
        composerImpl.a0(-5996100);
        boolean blockChanged = composerImpl.f(block);
        Object duration = composerImpl.E();
        if (blockChanged || duration == l0.l_2.A) {
            duration = l3_2.l0(block.getMsDuration());
            composerImpl.m0(duration);
        }
        // The cast relies on the stored value being the String produced by l3_2.l0 in the branch
        // above.
        String durationText = (String) duration;
        composerImpl.t(false);
        composerImpl.a0(-483455358);
        o1.h0_2 measurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
        composerImpl.a0(-1323940314);
        int compositeKeyHash = composerImpl.N;
        l0.w1_2 localMap = composerImpl.o();
        q1.k_2 constructor = q1.l_2.b;
        s0.b_2 materializer = androidx.compose.ui.layout.a_2.l(blockModifier);
        // Uses dirty instead of changed, but the masking matches CollectionBlock, so this is 6 as
        // well.
        int layoutChanged = ((dirty >> 6 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
        composerImpl.a0(-1596153800);
        // The title is read again and passed to jg.c_2.q, then transformed by dh.f0_2.Z0 with the
        // style's titleTextTransform. The spacer after it appears only with a title.
        if (block.getTitle() != null) {
            String title = block.getTitle();
            jg.c_2.q(title);
            l6_2.b(dh.f0_2.Z0(title, style.titleTextTransform, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style.titleTextStyle, composerImpl, 0, 0, 65534);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, 8), composerImpl, 6);
        }
        composerImpl.t(false);
        // The card takes cardShape and cardColor from the style and 0.0F as its fifth argument.
        // Its content is VideoBlockContent(block, style, durationText) under key 1738266510.
        i0.f1_2.e(new VideoBlockClickAction(block), null, style.cardShape, style.cardColor, 0.0F, d5.i0_2.S(composerImpl, 1738266510, new VideoBlockContent(block, style, durationText)),
                composerImpl, 805306368, 486);
        Sponsor sponsor = block.getSponsor();
        composerImpl.a0(-5994280);
        if (sponsor != null) {
            // Unlike the sponsor row in SelriTiaBlock, the modifier first passes through
            // a_2.m(emptyModifier, 8) before wrapping and alignment.
            w0.o_2 wrappedModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(emptyModifier, 8), null,
                    3);
            w0.e_2 alignment = w0.a_2.O;
            w0.o_2 sponsorModifier = wrappedModifier.l(new HorizontalAlignElement(alignment));
            List list = kg.q_2.W(sponsor);
            composerImpl.a0(-865136112);
            Typography typography = (Typography) composerImpl.l(AppTheme.LocalTypography);
            composerImpl.t(false);
            l3_2.f(sponsorModifier, list, typography.getFootnote(), composerImpl, 64, 0);
        }
        q1.g0_2.q(composerImpl, false, false, true, false);
        composerImpl.t(false);
        l0.c2_2 restartScope = composerImpl.v();
        if (restartScope != null) {
            // Stores the resolved style, so a style taken from optionsState is the one kept.
            restartScope.d = new VideoBlockRecompose(scope, block, blockModifier, style, changed, defaults);
        }
    }
}
