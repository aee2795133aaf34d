/*
 * Renders feed content blocks as composables. FeedBlock lays out a column holding an optional
 * title, a horizontal lazy row of items built by FeedBlockLazyRow, and an optional centered
 * sponsor. ArticleHeader draws one article as a clickable card. Both methods take a composer plus
 * change and default bit masks and open a restart group on entry. When the composer returns a
 * scope record at the end, each stores a lambda that calls it again with the same arguments.
 * Styles come from the caller or, when defaulted, from the BlockStyles composition local.
 */
package app.content.blocks;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import collections.Lists;
import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.Article;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;

import compose.ComposeSupport;
import composable.LambdaHolder;
import foundation.Arrangements;
import foundation.ColumnPolicies;
import foundation.ContentPadding;
import generic.RestartLambda;
import graphics.OutlineShape;
import graphics.Shapes;
import intrinsics.NullChecks;
import io.sentry.hints.i_2;
import layout.MeasurePolicy;
import material.Cards;
import app.tabrow.MaterialTextKt;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;

import node.KeyHashSetter;
import app.ui2.LayoutHelpers;
import node.NodeConstructor;
import node.UiNode;
import node.UiNodeSetters;
import platform.PlatformLocals;
import runtime.ComposeNodeHolder;
import runtime.ComposerApi;
import runtime.ComposerConstants;
import runtime.ComposerCore;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.ScopeUpdateRecord;
import strings.TextTransforms;
import text.TextAppearance;
import theme.BlockConfig;
import theme.BlockLocals;
import theme.BlockStyles;
import app.theme3.ThemeSource;
import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

public abstract class FeedBlockKt {
    /**
     * Derives three values from the article and caches each in its own replace group: the date
     * text, whether a meta line has anything to show, and the duration text of the first hero
     * block. Each is recomputed only when the article has changed or the slot still holds the
     * EMPTY marker. ArticleHeaderContent receives all three and draws the card body.
     */
    public static final void ArticleHeader(final Article article, FeedBlockItemStyle itemStyle, ComposerApi composer, final int $changed) {
        ContentBlock.HeroBlock heroBlock;
        ComposerCore $composer = (ComposerCore)composer;
        $composer.startRestartGroup(-1128910952);

        Context context = (Context)$composer.consume(PlatformLocals.LOCAL_CONTEXT);
        $composer.startReplaceGroup(1829922237);
        boolean changed = $composer.changed(article);
        Object expression$iv = $composer.rememberedValue();
        i_2 empty = ComposerConstants.EMPTY;
        Long noDuration = null;
        if (changed || expression$iv == empty) {
            LocalDateTime publishDate = article.getPublishDate();
            if (publishDate != null) {
                // The date text is computed from the publish date, the current Android context and
                // the item style's date format; with no publish date it stays null.
                expression$iv = l3_2.e1(publishDate, context, itemStyle.dateFormat);
            } else {
                expression$iv = null;
            }
            $composer.updateRememberedValue(expression$iv);
        }
        String dateText = (String) expression$iv;
        $composer.end(false);

        $composer.startReplaceGroup(1829922357);
        boolean changed2 = $composer.changed(article);
        Object value = $composer.rememberedValue();
        if (changed2 || value == empty) {
            // && binds tighter than ||, so this is true when the date text is non-empty or a
            // display category exists. For example, a null date with a null category gives false,
            // while an empty date with a category gives true.
            value = dateText != null && dateText.length() != 0 || article.getDisplayCategory() != null;
            $composer.updateRememberedValue(value);
        }
        boolean z = (Boolean) value;
        $composer.end(false);

        $composer.startReplaceGroup(1829922465);
        changed2 = $composer.changed(article);
        Object duration = $composer.rememberedValue();
        if (changed2 || duration == empty) {
            // First block flagged as hero, if any
            Iterator<ContentBlock> iterator = article.getBlocks().iterator();
            Object candidate;
            // Walks the blocks in order and stops at the first one whose isHero() is true;
            // candidate ends as null when the iterator runs out.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((ContentBlock) candidate).isHero());
            // A block flagged as hero that is not a HeroBlock instance is handled the same as
            // having no hero block.
            if (candidate instanceof ContentBlock.HeroBlock) {
                heroBlock = (ContentBlock.HeroBlock) candidate;
            } else {
                heroBlock = null;
            }
            // With no hero block, the null noDuration is passed, so the duration text is still
            // computed and cached for articles without a video.
            duration = l3_2.l0(heroBlock != null ? heroBlock.getVideoDurationMs() : noDuration);
            $composer.updateRememberedValue(duration);
        }
        String durationText = (String) duration;
        $composer.end(false);
        UiModifier cardModifier = androidx.compose.foundation.layout.c_2.l(EmptyModifier.INSTANCE, itemStyle.width);
        long color = itemStyle.containerColor;
        OutlineShape shape = itemStyle.shape;
        // ArticleCardClick, holding this article, handles the card click. The body lambda is
        // remembered under key 1412193010 and captures the three derived values.
        Cards.card(new ArticleCardClick(article, 0), cardModifier, shape, color, 0.0f,
                ComposeSupport.rememberLambda($composer, 1412193010, new ArticleHeaderContent(article, itemStyle, z, durationText, dateText, 0)), $composer, 805306368, 484);

        ScopeUpdateRecord record = $composer.endRestartGroup();
        // A null record means no restart scope was recorded. Otherwise the stored RestartLambda
        // redraws this header with the same article, style and $changed mask.
        if (record != null) {
            record.updateBlock = new RestartLambda(article, itemStyle, $changed, 21);
        }
    }

    /**
     * $default marks which trailing arguments the caller omitted: bit 4 for modifier, 8 for
     * contentPadding and 0x10 for style. For example, $default = 0x18 keeps the caller's modifier,
     * uses the default padding and reads the style from BlockStyles.
     */
    public static final void FeedBlock(final ThemeSource scope, final ContentBlock.FeedBlock block, UiModifier modifier, ContentPadding contentPadding, FeedBlockStyle style, ComposerApi composer2, int $changed, int $default) {
        ComposerCore $composer;
        int changed;
        ScopeUpdateRecord record;
        // Only scope and block are checked; modifier, contentPadding and style may be null only
        // when their $default bit replaces them.
        NullChecks.checkParameterNotNull(scope, "scope");
        NullChecks.checkParameterNotNull(block, "block");
        $composer = (ComposerCore)composer2;
        $composer.startRestartGroup(1895092801);
        EmptyModifier companion = EmptyModifier.INSTANCE;
        UiModifier modifier2 = ($default & 4) != 0 ? companion : modifier;
        ContentPadding paddingValues = ($default & 8) != 0 ? androidx.compose.foundation.layout.a_2.b(0.0f, 3) : contentPadding;
        if (($default & 0x10) != 0) {
            $composer.startReplaceGroup(1067929571);
            // Reads the shared styles object from the BlockStyles local inside its own replace
            // group, then takes the feed block style from it.
            BlockStyles styles = (BlockStyles)$composer.consume(BlockLocals.STYLES);
            $composer.end(false);
            style = (FeedBlockStyle)styles.feedBlockStyle.getValue();
            // When the style is defaulted, the change bits under 0xe000 are cleared from the mask
            // used below, while the original $changed still goes to the restart lambda.
            changed = $changed & ~0xe000;
        } else {
            changed = $changed;
        }
        // Paints the style's background colour behind the whole column with a rectangle shape, on
        // top of the caller's modifier.
        UiModifier modifier3 = androidx.compose.foundation.a_2.d(modifier2, style.backgroundColor, Shapes.RECTANGLE);
        $composer.startReplaceGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer);
        $composer.startReplaceGroup(-1323940314);
        int compoundKeyHash3 = $composer.compoundKeyHash;
        LocalsMap compositionLocalMap5 = $composer.currentCompositionLocalMap();
        UiNode.Companion.getClass();
        NodeConstructor factory = UiNodeSetters.CONSTRUCTOR;
        LambdaHolder materializerOf = androidx.compose.ui.layout.a_2.l(modifier3);

        // Nodes can only be emitted through a NodeApplier; any other applier is rejected before a
        // node is started.
        if (!($composer.applier instanceof NodeApplier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }

        $composer.startReusableNode();
        // On first composition a new UI node is built from the constructor; on recomposition the
        // existing node at this position is reused.
        if ($composer.inserting) $composer.createNode(factory);
        else {
            $composer.useNode();
        }
        ComposeSupport.set($composer, columnMeasurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
        ComposeSupport.set($composer, compositionLocalMap5, UiNodeSetters.SET_COMPOSITION_LOCALS);

        KeyHashSetter updater = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
        int expression$iv$iv = compoundKeyHash3;
        // The composite key hash is written on insert or when the remembered hash differs from the
        // current one, so an unchanged node skips the update.
        if ($composer.inserting || !NullChecks.areEqual($composer.rememberedValue(), (Object)expression$iv$iv)) {
            LayoutHelpers.updateCompositeKeyHash(expression$iv$iv, $composer, expression$iv$iv, updater);
        }
        LayoutHelpers.materialize(0, materializerOf, new ComposeNodeHolder($composer), $composer, 2058660585);

        $composer.startReplaceGroup(-148089844);
        // The title and the spacer call after it appear only for a non-null title. The title goes
        // through the style's text transform and is padded with paddingValues, the same padding
        // the row below receives.
        if (block.getTitle() != null) {
            String title = block.getTitle();
            String localString = TextTransforms.transformed(title == null ? "" : title, style.titleTextTransform, $composer);
            TextAppearance titleStyle = style.titleTextStyle;
            MaterialTextKt.Text(
                    localString,
                    androidx.compose.foundation.layout.a_2.l(companion, paddingValues),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer, 0, 0, 65532);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, 8), $composer, 6);
        }
        $composer.end(false);

        // Items are spaced by style.itemSpacing and built by FeedBlockLazyRow from the block and
        // style. The flag argument shifts the change mask right by 3 and masks it with 0x380,
        // moving the bits under 0x1C00 down to 0x380, then ORs in 6. For example, changed = 0x0C00
        // gives 0x180 and then 0x186.
        ComposeSupport.lazyRow(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), null, paddingValues, false, Arrangements.spacedBy(style.itemSpacing), null, null, false, new FeedBlockLazyRow(block, style), $composer, changed >> 3 & 0x380 | 6, 234);

        Sponsor sponsor = block.getSponsor();
        $composer.startReplaceGroup(704248053);
        // A sponsor is shown as a one-element list, centered horizontally and styled with the
        // sponsor style from the BlockConfig local.
        if (sponsor != null) {
            UiModifier sponsorModifier =
                    androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(companion, 8),
                            null, 3).then(new HorizontalAlignElement(Alignments.CENTER_HORIZONTALLY));
            List list = Lists.listOf(sponsor);
            $composer.startReplaceGroup(-865136112);
            BlockConfig config = (BlockConfig)$composer.consume(BlockLocals.CONFIG);
            $composer.end(false);
            l3_2.f(sponsorModifier, list, config.sponsorStyle(), $composer, 64, 0);
        }
        // These two calls close the node and groups the column opened above; they must stay paired
        // with those start calls or the composer's group structure is left unbalanced.
        LayoutHelpers.endLayout($composer, false, false, true, false);
        $composer.end(false);

        record = $composer.endRestartGroup();
        if (record != null) {
            // The restart lambda keeps the resolved modifier, padding and style but also the
            // original $default, so defaulted arguments are resolved again on restart.
            record.updateBlock = new FeedBlockContent(scope, block, modifier2, paddingValues, style, $changed, $default);
        }
    }
}
