/*
 * Renders an image content block as a column holding an optional title, a card styled by an
 * ImageBlockStyle, and an optional sponsor line. The style is either passed in or, when bit 3 of
 * defaults is set, read from the PollUiState under AppTheme.localPollUiState. The card gets an
 * ImageLinkAction for the block, and its content comes from ImageBlockContent3, which is also told
 * whether the block has any link. When a restart scope is present, it receives an
 * ImageBlockComposable holding the resolved modifier and style.
 */
package app.content.blocks;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.theme3.AppTheme;
import app.theme3.PollUiState;
import app.theme3.ThemeSource;
import app.theme3.Typography;
import app.ui.compose.BridgeUiUtils;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;

import app.tabrow.l6_2;

import java.util.List;

import jg.Intrinsics;

import l0.Composer;
import l0.ComposerImpl;
import l0.u2_2;

public abstract class ImageBlockContent4
{
    public static final void renderImageBlock(ThemeSource scope, ContentBlock.ImageBlock block, w0.o_2 modifier, ImageBlockStyle imageBlockStyle, Composer composer, int changed, int defaults)
    {
        Intrinsics.u(scope, "scope");
        Intrinsics.u(block, "block");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(1422795178);
        // Bit 2 of defaults: no modifier was passed
        w0.o_2 resolvedModifier = (defaults & 4) != 0 ? w0.l_2.c : modifier;
        int dirty;
        // Bit 3 of defaults: no style was passed, take it from the theme
        if ((defaults & 8) != 0) {
            composerImpl.a0(1067929571);
            PollUiState uiState = (PollUiState) composerImpl.l(AppTheme.localPollUiState);
            composerImpl.t(false);
            imageBlockStyle = (ImageBlockStyle) uiState.imageBlockStyle.getValue();
            // Bits 10 to 12 of changed hold the slot of the fourth parameter, imageBlockStyle. The
            // mask -7169 keeps every bit except those in 7168, so this slot is cleared because the
            // style came from the theme.
            dirty = changed & -7169;
        } else {
            dirty = changed;
        }
        // True when either a link or a deep link is present. A block with only a deep link still
        // counts as linked.
        boolean hasLink = (block.getLink() == null && block.getDeepLink() == null) ? false : true;
        // Moves bits 7 to 9 of dirty, the third parameter's slot, down to bits 1 to 3.
        int columnChanged = dirty >> 6 & 14;
        composerImpl.a0(-483455358);
        o1.h0_2 measurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
        composerImpl.a0(-1323940314);
        int compoundKeyHash = composerImpl.N;
        l0.w1_2 localMap = composerImpl.o();
        q1.m_2.v_3.getClass();
        q1.k_2 nodeFactory = q1.l_2.b;
        s0.b_2 columnContent = androidx.compose.ui.layout.a_2.l(resolvedModifier);
        int layoutChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
        if (!(composerImpl.a instanceof l0.e_2)) {
            d5.i0_2.l0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.o0();
        }
        d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e);
        d5.i0_2.s0(composerImpl, localMap, q1.l_2.d);
        q1.j_2 setKeyHash = q1.l_2.f;
        if (composerImpl.M || !Intrinsics.l(composerImpl.E(), compoundKeyHash)) {
            q1.g0_2.m(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
        }
        q1.g0_2.n(layoutChanged >> 3 & 112, columnContent, new u2_2(composerImpl), composerImpl, 2058660585);
        composerImpl.a0(2028901055);
        // The title and its 8 spacer appear only when getTitle is non-null. The "" fallback covers
        // the separate second read.
        if (block.getTitle() != null) {
            String title = block.getTitle();
            if (title == null) {
                title = "";
            }
            // The title is passed through the style's titleTextTransform and drawn with the
            // style's titleTextStyle, not with the block's theme.
            l6_2.b(BridgeUiUtils.applyTextTransform(title, imageBlockStyle.titleTextTransform, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, imageBlockStyle.titleTextStyle, composerImpl, 0, 0, 65534);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(w0.l_2.c, (float) 8), composerImpl, 6);
        }
        composerImpl.t(false);
        ImageLinkAction imageLinkAction = new ImageLinkAction(block);
        // The card takes its shape and colour from the style. ImageBlockContent3 receives the
        // block, the style and hasLink to build the card's content.
        i0.f1_2.e(imageLinkAction, null, imageBlockStyle.cardShape, imageBlockStyle.cardColor, 0.0f, d5.i0_2.S(composerImpl, -1941663282, new ImageBlockContent3(block, imageBlockStyle, hasLink)), composerImpl, 805306368, 486);
        Sponsor sponsor = block.getSponsor();
        composerImpl.a0(-766064009);
        // Sponsor handling matches the form block: 8 of padding, w0.a_2.O alignment, a one-element
        // list and the typography's sponsorTextStyle.
        if (sponsor != null) {
            w0.o_2 sponsorModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(w0.l_2.c, (float) 8), null, 3);
            w0.e_2 alignment = w0.a_2.O;
            Intrinsics.u(sponsorModifier, "<this>");
            w0.o_2 alignedModifier = sponsorModifier.l(new HorizontalAlignElement(alignment));
            List sponsors = kg.q_2.W(sponsor);
            composerImpl.a0(-865136112);
            Typography typography = (Typography) composerImpl.l(AppTheme.localTypography);
            composerImpl.t(false);
            l3_2.f(alignedModifier, sponsors, typography.sponsorTextStyle(), composerImpl, 64, 0);
        }
        q1.g0_2.q(composerImpl, false, false, true, false);
        composerImpl.t(false);
        l0.c2_2 restartScope = composerImpl.v();
        if (restartScope == null) {
            return;
        }
        // ImageBlockComposable stores the resolved modifier and style together with the original
        // changed and defaults values.
        restartScope.d = new ImageBlockComposable(scope, block, resolvedModifier, imageBlockStyle, changed, defaults);
    }
}
