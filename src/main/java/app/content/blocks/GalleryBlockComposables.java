/*
 * Draws a gallery content block as a column: the block title, then its images split into rows of
 * two, then an optional sponsor footnote. showGalleryBlock resolves defaulted arguments, including
 * the gallery style from the theme's block styles, and passes each row to showGalleryRow.
 * showGalleryRow lays out one or two image slots through the style's itemContent callback, and
 * showImageWithScrim draws a single image as a clickable card. Each function registers a lambda
 * holding its arguments so the same call can be repeated on recomposition.
 */
package app.content.blocks;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;

import app.theme3.AppTheme;
import app.theme3.BlockStyles;
import app.theme3.ContentBlockScope;
import app.theme3.Typography;

import app.tabrow.l6_2;

import l0.u2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class GalleryBlockComposables {
    /**
     * Bits 4, 8 and 16 of defaults mark the modifier, padding and style as not supplied, so the
     * resolved values replace them.
     */
    public static final void showGalleryBlock(ContentBlockScope scope, ContentBlock.GalleryBlock galleryBlock, w0.o_2 modifier, z.y0_2 contentPadding, GalleryGridStyle galleryGridStyle, l0.m_2 composer, int changed, int defaults) {
        jg.c_2.u(scope, "scope");
        jg.c_2.u(galleryBlock, "block");
        l0.b0_2 composerImpl = (l0.b0_2) composer;
        composerImpl.b0(-1702636998);
        w0.l_2 fillModifiers = w0.l_2.c;
        w0.o_2 resolvedModifier = (defaults & 4) != 0 ? fillModifiers : modifier;
        z.y0_2 resolvedPadding = (defaults & 8) != 0 ? androidx.compose.foundation.layout.a_2.b(0.0f, 3) : contentPadding;
        GalleryGridStyle resolvedStyle;
        int changedFlags;
        if ((defaults & 16) != 0) {
            composerImpl.a0(1067929571);
            BlockStyles blockStyles = (BlockStyles) composerImpl.l(AppTheme.LocalBlockStyles);
            composerImpl.t(false);
            resolvedStyle = (GalleryGridStyle) blockStyles.galleryStyle.getValue();
            // When the style comes from the theme, the mask ~0xE000 clears bits 13 to 15 of the
            // changed flags before they are shifted into the row calls.
            changedFlags = changed & -57345;
        } else {
            resolvedStyle = galleryGridStyle;
            changedFlags = changed;
        }
        // Padding is applied to the modifier of the outer column, so it surrounds the title, rows
        // and sponsor together.
        w0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, resolvedPadding);
        composerImpl.a0(-483455358);
        o1.h0_2 measurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
        composerImpl.a0(-1323940314);
        int compositeKeyHash = composerImpl.N;
        l0.w1_2 localMap = composerImpl.o();
        q1.m_2.v_3.getClass();
        q1.k_2 nodeConstructor = q1.l_2.b;
        s0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.l(paddedModifier);
        // Layout nodes are only created when the composer's applier has the expected type;
        // otherwise an exception is raised before any node is emitted.
        if (!(composerImpl.a instanceof l0.e_2)) {
            d5.i0_2.l0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.M) {
            composerImpl.n(nodeConstructor);
        } else {
            composerImpl.o0();
        }
        d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e);
        d5.i0_2.s0(composerImpl, localMap, q1.l_2.d);
        q1.j_2 setCompositeKeyHash = q1.l_2.f;
        if (composerImpl.M || !jg.c_2.l(composerImpl.E(), compositeKeyHash)) {
            q1.g0_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        q1.g0_2.n(0, skippableUpdate, new u2_2(composerImpl), composerImpl, 2058660585);
        String title = galleryBlock.getTitle();
        // A null title becomes an empty string before the style's transform is applied, so a title
        // row is still drawn for untitled blocks.
        String transformedTitle = dh.f0_2.Z0(title == null ? "" : title, resolvedStyle.titleTextTransform, composerImpl);
        w0.o_2 titleModifier = androidx.compose.foundation.layout.c_2.d(fillModifiers, 1.0f);
        w1.a0_2 titleTextStyle = resolvedStyle.titleTextStyle;
        l6_2.b(transformedTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, resolvedStyle.titleLines, 0, null, titleTextStyle, composerImpl, 48, 48, 55292);
        // This fixed 8 is the gap below the title and the sponsor's padding; gaps between rows use
        // the style's spacing instead.
        float sectionSpacing = (float) 8;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(fillModifiers, sectionSpacing), composerImpl, 6);
        // Split the images into rows of two
        List images = galleryBlock.getImages();
        jg.c_2.u(images, "<this>");
        ArrayList<List> rows;
        // Lists with indexed access are chunked directly: for 5 images, fullRows is 2 and
        // partialRows is 1, giving rows [0,1], [2,3] and [4].
        if (images instanceof RandomAccess) {
            int size = images.size();
            int fullRows = size / 2;
            int partialRows = size % 2 == 0 ? 0 : 1;
            rows = new ArrayList<>(fullRows + partialRows);
            // The start >= 0 check stops the loop if start += 2 overflows past Integer.MAX_VALUE.
            for (int start = 0; start >= 0 && start < size; start += 2) {
                // The last chunk is shorter when an odd number of images remains, so only the
                // final row can hold a single image.
                int chunkSize = size - start;
                if (2 <= chunkSize) {
                    chunkSize = 2;
                }
                ArrayList chunk = new ArrayList<>(chunkSize);
                for (int offset = 0; offset < chunkSize; offset++) {
                    chunk.add(images.get(offset + start));
                }
                rows.add(chunk);
            }
        } else {
            // Other lists are chunked while iterating, so the source is walked once and never
            // indexed.
            rows = new ArrayList<>();
            Iterator it = images.iterator();
            jg.c_2.u(it, "iterator");
            Iterator windows;
            if (!it.hasNext()) {
                // An empty list produces no rows, leaving only the title and the optional sponsor.
                windows = kg.v_2.A;
            } else {
                kg.i0_2 windowSource = new kg.i0_2(2, 2, it, false, true, null);
                jj.k_2 sequenceBuilder = new jj.k_2();
                sequenceBuilder.C = dh.f0_2.n0(sequenceBuilder, sequenceBuilder, windowSource);
                windows = sequenceBuilder;
            }
            while (windows.hasNext()) {
                rows.add((List) windows.next());
            }
        }
        composerImpl.a0(-1931022636);
        int rowIndex = 0;
        for (List row : rows) {
            // The shift moves the caller's style bits into the position showGalleryRow reads, and
            // 72 sets fixed flags for the row and block arguments.
            showGalleryRow(row, galleryBlock, resolvedStyle, composerImpl, ((changedFlags >> 6) & 896) | 72);
            composerImpl.a0(-1931022543);
            // The spacer between rows uses the style's spacing and is skipped for one row index
            // derived from the rows list.
            if (rowIndex != kg.q_2.H(rows)) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(fillModifiers, resolvedStyle.spacing), composerImpl, 0);
            }
            composerImpl.t(false);
            rowIndex++;
        }
        composerImpl.t(false);
        Sponsor sponsor = galleryBlock.getSponsor();
        composerImpl.a0(1749026058);
        // The sponsor footnote is only drawn when the block has a sponsor; it sits 8 below the
        // rows, uses the theme's footnote typography and is horizontally aligned.
        if (sponsor != null) {
            w0.o_2 sponsorModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(fillModifiers, sectionSpacing), null, 3);
            w0.e_2 alignment = w0.a_2.O;
            w0.o_2 alignedSponsorModifier = sponsorModifier.l(new HorizontalAlignElement(alignment));
            List sponsors = kg.q_2.W(sponsor);
            composerImpl.a0(-865136112);
            Typography typography = (Typography) composerImpl.l(AppTheme.LocalTypography);
            composerImpl.t(false);
            l3_2.f(alignedSponsorModifier, sponsors, typography.getFootnote(), composerImpl, 64, 0);
        }
        q1.g0_2.q(composerImpl, false, false, true, false);
        composerImpl.t(false);
        l0.c2_2 scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            // The lambda stores the resolved modifier, padding and style together with the
            // original changed and defaults flags, so a repeated call rebuilds the same layout.
            scopeUpdate.d = new GalleryBlockRecomposer(scope, galleryBlock, resolvedModifier, resolvedPadding, resolvedStyle, changed, defaults);
        }
    }

    /**
     * Draws one row from a chunk of one or two images; secondImage is null when the chunk holds
     * only one.
     */
    public static final void showGalleryRow(List list, ContentBlock.GalleryBlock galleryBlock, GalleryGridStyle galleryGridStyle, l0.m_2 composer, int changed) {
        l0.b0_2 composerImpl = (l0.b0_2) composer;
        composerImpl.b0(1452172707);
        ContentBlock.ImageBlock firstImage = (ContentBlock.ImageBlock) kg.u_2.V0(list);
        ContentBlock.ImageBlock secondImage = (ContentBlock.ImageBlock) kg.u_2.Y0(list, 1);
        composerImpl.a0(693286680);
        w0.l_2 fillModifiers = w0.l_2.c;
        o1.h0_2 measurePolicy = z.f1_2.a(z.m_2.a, w0.a_2.J, composerImpl);
        composerImpl.a0(-1323940314);
        int compositeKeyHash = composerImpl.N;
        l0.w1_2 localMap = composerImpl.o();
        q1.m_2.v_3.getClass();
        q1.k_2 nodeConstructor = q1.l_2.b;
        s0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.l(fillModifiers);
        if (!(composerImpl.a instanceof l0.e_2)) {
            d5.i0_2.l0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.M) {
            composerImpl.n(nodeConstructor);
        } else {
            composerImpl.o0();
        }
        d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e);
        d5.i0_2.s0(composerImpl, localMap, q1.l_2.d);
        q1.j_2 setCompositeKeyHash = q1.l_2.f;
        if (composerImpl.M || !jg.c_2.l(composerImpl.E(), compositeKeyHash)) {
            q1.g0_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        q1.g0_2.n(0, skippableUpdate, new u2_2(composerImpl), composerImpl, 2058660585);
        z.h1_2 rowScope = z.h1_2.a;
        // The gallery style's itemContent callback decides how each image is drawn, and it
        // receives the whole gallery block together with the item style.
        galleryGridStyle.itemContent.x(z.g1_2.a(rowScope, fillModifiers, 1.0f), firstImage, galleryBlock, galleryGridStyle.itemStyle, composerImpl, 576);
        // The gap between the two slots is added even when the second image is missing, so a lone
        // image lines up with the images in full rows.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(fillModifiers, galleryGridStyle.spacing), composerImpl, 0);
        if (secondImage != null) {
            composerImpl.a0(-619118093);
            galleryGridStyle.itemContent.x(z.g1_2.a(rowScope, fillModifiers, 1.0f), secondImage, galleryBlock, galleryGridStyle.itemStyle, composerImpl, 576);
            composerImpl.t(false);
        } else {
            // A missing second image is replaced by an empty slot built with the same modifier as
            // an image slot, so the single image still fills only its share of the row.
            composerImpl.a0(-619117978);
            androidx.compose.foundation.layout.a_2.d(z.g1_2.a(rowScope, fillModifiers, 1.0f), composerImpl, 0);
            composerImpl.t(false);
        }
        l0.c2_2 scopeUpdate = g0.f_2.q(composerImpl, false, true, false, false);
        if (scopeUpdate != null) {
            // The stored lambda repeats this row with the same image list, block, style and flags.
            scopeUpdate.d = new GalleryBlockLambda(list, galleryBlock, galleryGridStyle, changed);
        }
    }

    /**
     * Draws the image as a card whose shape and colour come from the item style; the click action
     * captures both the gallery block and this image, and the card content is a lambda that draws
     * the image with the same style.
     */
    public static final void showImageWithScrim(w0.o_2 modifier, ContentBlock.ImageBlock imageBlock, ContentBlock.GalleryBlock galleryBlock, GalleryGridItemStyle galleryGridItemStyle, l0.m_2 composer, int changed) {
        l0.b0_2 composerImpl = (l0.b0_2) composer;
        composerImpl.b0(1323700311);
        // Shifting changed left by 3 and masking with 112 moves the caller's modifier bits into
        // the slot the card expects, and 805306368 adds fixed flags for the content lambda.
        i0.f1_2.e(new GalleryImageClickAction2(galleryBlock, imageBlock), modifier, galleryGridItemStyle.cardShape, galleryGridItemStyle.cardColor, 0.0f, d5.i0_2.S(composerImpl, 645927101, new ImageBlockContent2(imageBlock, galleryGridItemStyle)), composerImpl, ((changed << 3) & 112) | 805306368, 484);
        l0.c2_2 scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            // The lambda keeps all five arguments so this image card can be drawn again with the
            // same inputs.
            scopeUpdate.d = new ImageGalleryContentLambda(modifier, imageBlock, galleryBlock, galleryGridItemStyle, changed);
        }
    }
}
