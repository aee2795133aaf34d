/*
 * Renders two pieces of article UI through a Compose-style composer. renderRelatedContentBlock
 * builds a column holding an optional styled title, a lazy horizontal row of related items drawn
 * by RelatedContentRow, and an optional centred sponsor footnote. renderArticleMeta derives three
 * values from one article (a formatted publish date, a flag for whether any meta line exists, and
 * the hero video duration) and passes them to a clickable card whose content is
 * ArticleCardContent. Each function ends by giving the recompose scope, when there is one, a
 * restart object built from its arguments so the same call can be repeated later.
 */
package app.content.blocks;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.collections.CollectionsKt;
import app.composable.ComposableLambda;
import app.compose.ComposeLambdaFactory;
import app.graphics.Shape;
import app.graphics.Shapes;
import app.jvm.Intrinsics;
import app.lambdas.AndroidLocals;
import app.layout.MeasurePolicy;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier2;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeCompanion;
import app.node.KeyHashSetter;
import app.node.LayoutGroups;
import app.node.NodeConstructor;
import app.runtime.Applier;
import app.runtime.ComposeNodeHolder;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalMap;
import app.runtime.RecomposeScopeImpl;
import app.tabrow.Divider;
import app.tabrow.MaterialTextKt;
import app.text.TextStyle;
import app.theme3.AppTheme;
import app.theme3.BridgeThemePaletteB;
import app.theme3.BridgeThemeTypography;
import app.theme3.ThemeSource;
import app.ui.ScreenContentLambda;
import app.ui.compose.BridgeUiUtils;
import app.ui2.ArrangementHelpers;
import app.ui2.PaddingValues;
import app.ui2.RowHelpers;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.Article;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;

import io.sentry.hints.i_2;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;

public abstract class ArticleComposablesKt {
    public static final void renderRelatedContentBlock(ThemeSource scope, ContentBlock.RelatedContentBlock block, Modifier2 modifier, PaddingValues contentPadding, BridgeRelatedContentBlockStyle style, Composer composer, int changed, int defaults) {
        Intrinsics.u(scope, "scope");
        Intrinsics.u(block, "block");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(840897697);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Bits of "defaults" mark parameters that fall back to their default values.
        Modifier2 resolvedModifier;
        // Bit 4 covers modifier, bit 8 covers contentPadding and bit 16 covers style; for example,
        // defaults = 28 (4|8|16) replaces all three, while defaults = 0 keeps every argument as
        // passed.
        if ((defaults & 4) != 0) {
            resolvedModifier = emptyModifier;
        } else {
            resolvedModifier = modifier;
        }
        PaddingValues resolvedPadding;
        if ((defaults & 8) != 0) {
            resolvedPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 3);
        } else {
            resolvedPadding = contentPadding;
        }
        int changedFlags;
        BridgeRelatedContentBlockStyle resolvedStyle;
        if ((defaults & 16) != 0) {
            composerImpl.a0(1067929571);
            BridgeThemePaletteB palette = (BridgeThemePaletteB) composerImpl.l(AppTheme.LocalPaletteB);
            composerImpl.t(false);
            // The default style is taken from validToState on the palette read through
            // AppTheme.LocalPaletteB, so it follows whatever theme is provided higher in the tree.
            resolvedStyle = (BridgeRelatedContentBlockStyle) palette.validToState.getValue();
            // -57345 is ~0xE000, so this clears bits 13 to 15 of changed and leaves every other
            // bit as it is; the explicit-style branch keeps changed whole.
            changedFlags = changed & (-57345);
        } else {
            resolvedStyle = style;
            changedFlags = changed;
        }
        // The background colour and rectangle shape are chained after the caller's resolved
        // modifier, so they apply to the whole column, including the title, the row and the
        // sponsor.
        Modifier2 backgroundModifier = androidx.compose.foundation.a_2.d(resolvedModifier, resolvedStyle.backgroundColor, Shapes.rectangle);
        composerImpl.a0(-483455358);
        MeasurePolicy measurePolicy = RowHelpers.measurePolicy(ArrangementHelpers.top, Alignments.start, composerImpl);
        composerImpl.a0(-1323940314);
        int compoundKeyHash = composerImpl.N;
        CompositionLocalMap localMap = composerImpl.o();
        ComposeUiNode.v_3.getClass();
        NodeConstructor nodeConstructor = ComposeUiNodeCompanion.constructor;
        ComposableLambda materializer = androidx.compose.ui.layout.a_2.l(backgroundModifier);
        if (!(composerImpl.a instanceof Applier)) {
            ComposeLambdaFactory.throwInvalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.M) {
            composerImpl.n(nodeConstructor);
        } else {
            composerImpl.o0();
        }
        ComposeLambdaFactory.updateNode(composerImpl, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
        ComposeLambdaFactory.updateNode(composerImpl, localMap, ComposeUiNodeCompanion.setCompositionLocalMap);
        KeyHashSetter keyHashSetter = ComposeUiNodeCompanion.setCompositeKeyHash;
        if (composerImpl.M || !Intrinsics.l(composerImpl.E(), Integer.valueOf(compoundKeyHash))) {
            LayoutGroups.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter);
        }
        LayoutGroups.invokeSkippable(0, materializer, new ComposeNodeHolder(composerImpl), composerImpl, 2058660585);
        composerImpl.a0(211052965);
        // getTitle() is called again inside the block, which is why the null check is repeated
        // there with an empty-string fallback.
        if (block.getTitle() != null) {
            String title = block.getTitle();
            String transformedTitle = BridgeUiUtils.rememberTransformed(title == null ? "" : title, resolvedStyle.titleTransform, composerImpl);
            TextStyle titleStyle = resolvedStyle.titleStyle;
            // The title receives the same resolvedPadding that the lazy row uses as its content
            // padding, so title and row share one padding value.
            MaterialTextKt.text(transformedTitle, androidx.compose.foundation.layout.a_2.l(emptyModifier, resolvedPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65532);
            // This element is emitted only when a title exists; an untitled block starts directly
            // with the row.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, 8), composerImpl, 6);
        }
        composerImpl.t(false);
        // The row spaces its items by style.itemSpacing and draws them from the block and the
        // resolved style. Its flag argument shifts changedFlags right by 3 and keeps only the bits
        // in 0x380, so bits 10 to 12 move to bits 7 to 9; it then ORs in 6.
        ComposeLambdaFactory.lazyRow(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), null, resolvedPadding, false, ArrangementHelpers.spacedBy(resolvedStyle.itemSpacing), null, null, false, new RelatedContentRow(block, resolvedStyle), composerImpl, changedFlags >> 3 & 0x380 | 6, 234);
        Sponsor sponsor = block.getSponsor();
        composerImpl.a0(-730573167);
        // With no sponsor nothing is drawn below the row; otherwise the single sponsor is wrapped
        // in a one-element list and aligned to the horizontal centre of the column.
        if (sponsor != null) {
            Modifier2 sponsorModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(emptyModifier, 8), null, 3);
            HorizontalAlignment centerAlignment = Alignments.centerHorizontally;
            Intrinsics.u(sponsorModifier, "<this>");
            Modifier2 alignedModifier = sponsorModifier.then(new HorizontalAlignElement(centerAlignment));
            List sponsors = CollectionsKt.W(sponsor);
            composerImpl.a0(-865136112);
            BridgeThemeTypography typography = (BridgeThemeTypography) composerImpl.l(AppTheme.LocalTypography);
            composerImpl.t(false);
            // The sponsor list is drawn in the footnote style from the typography read through
            // AppTheme.LocalTypography.
            l3_2.f(alignedModifier, sponsors, typography.getFootnote(), composerImpl, 64, 0);
        }
        LayoutGroups.endLayout(composerImpl, false, false, true, false);
        composerImpl.t(false);
        RecomposeScopeImpl recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            // The restart object gets the resolved modifier, padding and style but the original
            // changed and defaults, so the same defaults bits are applied again on the next run.
            recomposeScope.d = new RelatedContentBlockRestart(scope, block, resolvedModifier, resolvedPadding, resolvedStyle, changed, defaults);
        }
    }

    public static final void renderArticleMeta(Article article, BridgeRelatedContentItemStyle style, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(-759963438);
        Context context = (Context) composerImpl.l(AndroidLocals.localContext);
        // Remembered formatted publish date, recomputed when the article changes.
        composerImpl.a0(-1681884804);
        // Each of the three remembered values below checks the article on its own, so a new
        // article recomputes all three in this order.
        boolean dateChanged = composerImpl.f(article);
        Object dateValue = composerImpl.E();
        i_2 empty = ComposerDefaults.empty;
        if (dateChanged || dateValue == empty) {
            LocalDateTime publishDate = article.getPublishDate();
            if (publishDate != null) {
                // A null publish date stores null rather than a string, and the meta flag below
                // then depends only on the category.
                dateValue = l3_2.e1(publishDate, context, style.dateFormat);
            } else {
                dateValue = null;
            }
            composerImpl.m0(dateValue);
        }
        String formattedDate = (String) dateValue;
        composerImpl.t(false);
        // Remembered flag telling whether there is a date or a category to show.
        composerImpl.a0(-1681884684);
        boolean metaChanged = composerImpl.f(article);
        Object metaValue = composerImpl.E();
        if (metaChanged || metaValue == empty) {
            // For example, a null date with category "News" gives true, and an empty date string
            // with a null category gives false; the value relies on formattedDate from the step
            // above.
            metaValue = formattedDate != null && formattedDate.length() != 0 || article.getDisplayCategory() != null;
            composerImpl.m0(metaValue);
        }
        boolean hasMeta = (Boolean) metaValue;
        composerImpl.t(false);
        // Remembered video duration of the article's hero block, if any.
        composerImpl.a0(-1681884576);
        boolean durationChanged = composerImpl.f(article);
        Object durationValue = composerImpl.E();
        if (durationChanged || durationValue == empty) {
            List<ContentBlock> blocks = article.getBlocks();
            Object hero = null;
            // The search stops at the first block whose isHero() is true, even if that block is
            // not a HeroBlock.
            Iterator<ContentBlock> iterator = blocks.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ContentBlock next = iterator.next();
                if (next.isHero()) {
                    hero = next;
                    break;
                }
            }
            // If that first hero-flagged block is another ContentBlock type, it is dropped here
            // and no later block is tried, so the duration input is null.
            if (!(hero instanceof ContentBlock.HeroBlock)) {
                hero = null;
            }
            ContentBlock.HeroBlock heroBlock = (ContentBlock.HeroBlock) hero;
            // The duration string is built from the hero's video duration in milliseconds, or from
            // null when there is no HeroBlock.
            durationValue = l3_2.l0(heroBlock != null ? heroBlock.getVideoDurationMs() : null);
            composerImpl.m0(durationValue);
        }
        String duration = (String) durationValue;
        composerImpl.t(false);
        // The card's width comes from style.width, and its background colour and shape come from
        // the same style.
        Modifier2 cardModifier = androidx.compose.foundation.layout.c_2.l(EmptyModifier.INSTANCE, style.width);
        long backgroundColor = style.backgroundColor;
        Shape shape = style.shape;
        // A click yields an ArticleClickAction for this article, and the remembered content lambda
        // receives the three values computed above instead of deriving them again.
        Divider.clickableCard(new ArticleClickAction(article, 1), cardModifier, shape, backgroundColor, 0.0f,
                ComposeLambdaFactory.rememberLambda(composerImpl, 841800492, new ArticleCardContent(article, style, hasMeta, duration, formattedDate, 1)), composerImpl, 805306368, 484);
        RecomposeScopeImpl recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            // For restarting, only article, style and changed are kept, because this function has
            // no default parameters to resolve again.
            recomposeScope.d = new ScreenContentLambda(article, style, changed, 22);
        }
    }
}
