/*
 * Renders a gallery block as a column painted with the carousel style's background colour. The
 * column holds an optional title, the images (passed to `GalleryRowContent` and spaced by the
 * style's itemSpacing), an optional image-count caption and an optional sponsor footnote. Omitted
 * modifier, padding or style arguments fall back to defaults, and the style comes from
 * `AppTheme.LocalBlockStyles`. `RenderGalleryImage` draws one image as a card whose click goes to
 * `GalleryImageClickAction` with both the image and its gallery. Both functions end by storing a
 * restart object that holds their resolved arguments.
 */
package app.content.blocks;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.theme3.AppTheme;
import app.theme3.PollUiState;
import app.theme3.ThemeSource;
import app.theme3.Typography;
import app.ui.compose.BridgeUiUtils;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;
import com.cysanix.rugby.leinster.R;

import app.tabrow.l6_2;

import java.util.List;

import l0.u2_2;

public abstract class GalleryBlockKt {
    public static final void RenderGalleryBlock(ThemeSource scope, ContentBlock.GalleryBlock block, w0.o_2 modifier2, z.y0_2 contentPadding, BridgeGalleryCarouselStyle carouselStyle, l0.m_2 composer, int changed, int changed1) {
        jg.c_2.u(scope, "scope");
        jg.c_2.u(block, "block");
        l0.b0_2 composer2 = (l0.b0_2) composer;
        composer2.b0(-1252728824);
        w0.l_2 fillModifiers = w0.l_2.c;
        w0.o_2 modifier;
        // Bits 4, 8 and 16 of changed1 mark the modifier, the padding and the style as omitted,
        // and each omitted argument is replaced separately.
        if ((changed1 & 4) != 0) {
            modifier = fillModifiers;
        } else {
            modifier = modifier2;
        }
        z.y0_2 padding;
        if ((changed1 & 8) != 0) {
            padding = androidx.compose.foundation.layout.a_2.b(0.0f, 3);
        } else {
            padding = contentPadding;
        }
        int changedFlags;
        BridgeGalleryCarouselStyle galleryStyle;
        if ((changed1 & 16) != 0) {
            composer2.a0(1067929571);
            PollUiState blockStyles = (PollUiState) composer2.l(AppTheme.LocalBlockStyles);
            composer2.t(false);
            galleryStyle = (BridgeGalleryCarouselStyle) blockStyles.galleryBlockState.getValue();
            // A theme-supplied style clears the 0xe000 bits of changed. changedFlags, not changed,
            // then feeds the flag argument of the image row call below.
            changedFlags = changed & ~0xe000;
        } else {
            galleryStyle = carouselStyle;
            changedFlags = changed;
        }
        Context context = (Context) composer2.l(r1.q0_2.b);
        composer2.a0(2024849480);
        boolean blockChanged = composer2.f(block);
        Object it = composer2.E();
        // The caption is cached and rebuilt only when `composer2.f(block)` reports a change or the
        // slot still holds the empty marker. It joins the count with the plural text chosen for
        // that count: a block with 3 images gives "3 " followed by the quantity text for 3.
        if (blockChanged || it == l0.l_2.A) {
            it = block.getImages().size() + " " + context.getResources().getQuantityText(R.plurals.bridge_ui_compose_gallery_image_count, block.getImages().size());
            composer2.m0(it);
        }
        String imageCount = (String) it;
        composer2.t(false);
        w0.o_2 backgroundModifier = androidx.compose.foundation.a_2.d(modifier, galleryStyle.backgroundColor, b1.f0_2.a);
        composer2.a0(-483455358);
        o1.h0_2 columnMeasurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composer2);
        composer2.a0(-1323940314);
        int compositeKeyHash = composer2.N;
        l0.w1_2 localMap = composer2.o();
        q1.k_2 constructor = q1.l_2.b;
        s0.b_2 materializerOf = androidx.compose.ui.layout.a_2.l(backgroundModifier);
        // Building the column proceeds only when composer2.a is an `l0.e_2`. Otherwise
        // `d5.i0_2.l0()` runs and the method ends in a throw.
        if (!(composer2.a instanceof l0.e_2)) {
            d5.i0_2.l0();
            throw null;
        }
        composer2.d0();
        if (composer2.M) {
            composer2.n(constructor);
        } else {
            composer2.o0();
        }
        d5.i0_2.s0(composer2, columnMeasurePolicy, q1.l_2.e);
        d5.i0_2.s0(composer2, localMap, q1.l_2.d);
        q1.j_2 setCompositeKeyHash = q1.l_2.f;
        // The composite key hash is written only when `composer2.M` is set or the cached value
        // differs from compositeKeyHash.
        if (composer2.M || !jg.c_2.l(composer2.E(), compositeKeyHash)) {
            q1.g0_2.m(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
        }
        q1.g0_2.n(0, materializerOf, new u2_2(composer2), composer2, 2058660585);
        composer2.a0(-412330805);
        String str = block.getTitle();
        // The title and the 8-unit spacer after it appear only for a non-null, non-empty title, so
        // a null or "" title starts the column with the image row.
        if (str != null && str.length() != 0) {
            w0.o_2 titleModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(fillModifiers, 1.0f), padding);
            String title = block.getTitle();
            // The null-to-"" mapping only satisfies the parameter type, since the check above
            // already excludes null. The style's titleTextTransform is applied before display.
            String rememberTransformed = BridgeUiUtils.rememberTransformed(title == null ? "" : title, galleryStyle.titleTextTransform, composer2);
            w1.a0_2 titleTextStyle = galleryStyle.titleTextStyle;
            // The text is limited to galleryStyle.titleLines lines.
            l6_2.b(rememberTransformed, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, galleryStyle.titleLines, 0, null, titleTextStyle, composer2, 0, 48, 55292);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(fillModifiers, 8), composer2, 6);
        }
        composer2.t(false);
        // The flag argument keeps bits 0x380 of changedFlags shifted right by 3 and always sets 6.
        // For example, changedFlags 0x1c00 gives 0x380 | 6 = 0x386.
        d5.i0_2.t(androidx.compose.foundation.layout.c_2.d(fillModifiers, 1.0f), null, padding, false, z.m_2.g(galleryStyle.itemSpacing), null, null, false, new GalleryRowContent(block, galleryStyle), composer2, changedFlags >> 3 & 0x380 | 6, 234);
        composer2.a0(-412330032);
        // The caption, and the 8-unit spacer before it, are drawn only when showImageCount is set.
        // The count text is still computed and cached either way.
        if (galleryStyle.showImageCount) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(fillModifiers, 8), composer2, 6);
            w0.o_2 imageCountModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(fillModifiers, 1.0f), padding);
            l6_2.b(imageCount, imageCountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, galleryStyle.imageCountTextStyle, composer2, 0, 0, 65532);
        }
        composer2.t(false);
        Sponsor sponsor = block.getSponsor();
        composer2.a0(2024850783);
        // A sponsor is drawn only when it is non-null. It is wrapped in a one-element list,
        // aligned with `w0.a_2.O` and drawn with the theme's footnote typography.
        if (sponsor != null) {
            w0.o_2 sponsorModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(fillModifiers, 8), null, 3);
            w0.e_2 horizontalAlignment = w0.a_2.O;
            jg.c_2.u(sponsorModifier, "<this>");
            w0.o_2 wrapContentSizeAlign = sponsorModifier.l(new HorizontalAlignElement(horizontalAlignment));
            List listOf = kg.q_2.W(sponsor);
            composer2.a0(-865136112);
            Typography typography = (Typography) composer2.l(AppTheme.LocalTypography);
            composer2.t(false);
            l3_2.f(wrapContentSizeAlign, listOf, typography.getFootnote(), composer2, 64, 0);
        }
        q1.g0_2.q(composer2, false, false, true, false);
        composer2.t(false);
        // The restart scope is read only after the column's groups are closed above. A null scope
        // skips storing the restart.
        l0.c2_2 restartScope = composer2.v();
        if (restartScope != null) {
            restartScope.d = new GalleryBlockRestart(scope, block, modifier, padding, galleryStyle, changed, changed1);
        }
    }

    public static final void RenderGalleryImage(ContentBlock.ImageBlock imageBlock, ContentBlock.GalleryBlock galleryBlock, BridgeGalleryCarouselItemStyle carouselStyle, l0.m_2 composer, int changed) {
        l0.b0_2 composer2 = (l0.b0_2) composer;
        composer2.b0(-1481173280);
        // The card's width comes from itemWidth and its colour and shape from the item style.
        // `ImageBlockContent` fills the card with the same image and style.
        w0.o_2 width = androidx.compose.foundation.layout.c_2.l(w0.l_2.c, carouselStyle.itemWidth);
        long cardColor = carouselStyle.cardColor;
        b1.k0_2 cardShape = carouselStyle.cardShape;
        GalleryImageClickAction onClick = new GalleryImageClickAction(galleryBlock, imageBlock);
        i0.f1_2.e(onClick, width, cardShape, cardColor, 0.0f, d5.i0_2.S(composer2, 1913353402, new ImageBlockContent(imageBlock, carouselStyle)), composer2, 805306368, 484);
        l0.c2_2 restartScope = composer2.v();
        if (restartScope != null) {
            restartScope.d = new GalleryImageRestart(imageBlock, galleryBlock, carouselStyle, changed);
        }
    }
}
