/*
 * Renders a quote content block as a column. It draws the quote text, a spacer and a keyline box,
 * then optional author and title lines, then an optional centered sponsor. Whether an author and a
 * title are present decides which spacers appear around them. Like FeedBlock, it opens a restart
 * group and, when given a scope record, stores QuoteBlockContent to redraw with the same
 * arguments. The style comes from the caller or, when defaulted, from the BlockStyles local.
 */
package app.content.blocks;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import collections.Lists;
import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.Sponsor;

import compose.ComposeSupport;
import composable.LambdaHolder;
import foundation.Arrangements;
import foundation.Boxes;
import foundation.ColumnPolicies;
import intrinsics.NullChecks;
import layout.MeasurePolicy;
import app.tabrow.MaterialTextKt;

import java.util.List;

import node.KeyHashSetter;
import app.ui2.LayoutHelpers;
import node.NodeConstructor;
import node.UiNode;
import node.UiNodeSetters;
import runtime.ComposeNodeHolder;
import runtime.ComposerApi;
import runtime.ComposerCore;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.ScopeUpdateRecord;
import theme.BlockConfig;
import theme.BlockLocals;
import theme.BlockStyles;
import app.theme3.ThemeSource;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.UiModifier;

public abstract class QuoteBlockKt {
    /**
     * $default bit 4 replaces the modifier with the empty modifier, and bit 8 reads the style from
     * BlockStyles. themeSource is checked under the parameter name scope.
     */
    public static final void QuoteBlock(final ThemeSource themeSource, final ContentBlock.QuoteBlock block, UiModifier modifier, QuoteBlockStyle quoteBlockStyle2, ComposerApi composer2, int $changed, int $default) {
        NullChecks.checkParameterNotNull(themeSource, "scope");
        NullChecks.checkParameterNotNull(block, "block");
        ComposerCore $composer = (ComposerCore) composer2;
        $composer.startRestartGroup(-1783779512);
        EmptyModifier companion = EmptyModifier.INSTANCE;
        final UiModifier modifier2 = (($default & 4) != 0 ? companion : modifier);
        if (($default & 8) != 0) {
            $composer.startReplaceGroup(1067929571);
            BlockStyles styles = (BlockStyles) $composer.consume(BlockLocals.STYLES);
            $composer.end(false);
            quoteBlockStyle2 = (QuoteBlockStyle) styles.quoteBlockStyle.getValue();
        }
        QuoteBlockStyle quoteBlockStyle = quoteBlockStyle2;
        String author = block.getAuthor();
        // Null and empty strings both count as absent for the author and the title; these flags
        // are computed once and reused by the spacer and title branches below.
        boolean hasAuthor = !(author == null || author.length() == 0);
        String title = block.getTitle();
        boolean hasTitle = !(title == null || title.length() == 0);
        UiModifier $this$quoteBlock_u24lambda_u240 = androidx.compose.foundation.layout.a_2.o(modifier2, 16, 0.0f, 2);
        $composer.startReplaceGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer);
        $composer.startReplaceGroup(-1323940314);
        int compoundKeyHash$iv = $composer.compoundKeyHash;
        LocalsMap localsMap = $composer.currentCompositionLocalMap();
        UiNode.Companion.getClass();
        NodeConstructor factory = UiNodeSetters.CONSTRUCTOR;
        LambdaHolder content = androidx.compose.ui.layout.a_2.l($this$quoteBlock_u24lambda_u240);
        // Only a NodeApplier can receive this column node; any other applier is rejected.
        if (!($composer.applier instanceof NodeApplier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        ComposeSupport.set($composer, columnMeasurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
        ComposeSupport.set($composer, localsMap, UiNodeSetters.SET_COMPOSITION_LOCALS);
        KeyHashSetter keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
        // The hash is boxed so it can be compared with the remembered object, and it is rewritten
        // on insert or when the two differ.
        if ($composer.inserting || !NullChecks.areEqual($composer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv))) {
            LayoutHelpers.updateCompositeKeyHash(compoundKeyHash$iv, $composer, compoundKeyHash$iv, keyHashSetter);
        }
        LayoutHelpers.materialize(0, content, new ComposeNodeHolder($composer), $composer, 2058660585);
        String text = block.getText();
        // A null quote text renders as an empty string, so the quote line is still emitted.
        String str = text == null ? "" : text;
        MaterialTextKt.Text(str, androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, quoteBlockStyle.quoteTextStyle, $composer, 48, 0, 65532);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, 8), $composer, 6);
        // Keyline between the quote and its attribution
        Boxes.box(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 1), quoteBlockStyle.keylineBrush), $composer, 0);
        // Each optional element sits in its own replace group with a distinct key, so one element
        // appearing or vanishing does not shift the remembered state of the others.
        $composer.startReplaceGroup(-2073160732);
        // The spacer above the attribution appears when either line is present, and the smaller
        // spacer between them only when both are. With only an author the order is spacer, author;
        // with both it is spacer, author, small spacer, title.
        if (hasAuthor || hasTitle) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, 16), $composer, 6);
        }
        $composer.end(false);
        $composer.startReplaceGroup(-2073160654);
        String author2 = block.getAuthor();
        // Reads the author again instead of using hasAuthor, and the checkNotNull below relies on
        // getAuthor returning the same value on each call.
        if (!(author2 == null || author2.length() == 0)) {
            String author3 = block.getAuthor();
            NullChecks.checkNotNull(author3);
            MaterialTextKt.Text(author3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, quoteBlockStyle.authorTextStyle, $composer, 0, 0, 65534);
        }
        $composer.end(false);
        $composer.startReplaceGroup(-2073160551);
        if (hasAuthor && hasTitle) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, 4), $composer, 6);
        }
        $composer.end(false);
        $composer.startReplaceGroup(-2073160474);
        if (hasTitle) {
            String title2 = block.getTitle();
            NullChecks.checkNotNull(title2);
            MaterialTextKt.Text(title2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, quoteBlockStyle.titleTextStyle, $composer, 0, 0, 65534);
        }
        $composer.end(false);
        // The sponsor is shown just as in FeedBlock: a one-element list, centered, with
        // BlockConfig's sponsor style.
        Sponsor sponsor = block.getSponsor();
        $composer.startReplaceGroup(-965234524);
        if (sponsor != null) {
            HorizontalAlign alignment = Alignments.CENTER_HORIZONTALLY;
            UiModifier sponsorModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(companion, 8), null, 3).then(new HorizontalAlignElement(alignment));
            List list = Lists.listOf(sponsor);
            $composer.startReplaceGroup(-865136112);
            BlockConfig config = (BlockConfig) $composer.consume(BlockLocals.CONFIG);
            $composer.end(false);
            l3_2.f(sponsorModifier, list, config.sponsorStyle(), $composer, 64, 0);
        }
        // Closes the node and groups the column opened above; these calls must stay paired with
        // those start calls.
        LayoutHelpers.endLayout($composer, false, false, true, false);
        $composer.end(false);
        ScopeUpdateRecord scopeUpdateRecord = $composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // Stores the resolved modifier and style with the original $changed and $default, so a
            // restart reads a defaulted style again.
            scopeUpdateRecord.updateBlock = new QuoteBlockContent(themeSource, block, modifier2, quoteBlockStyle, $changed, $default);
        }
    }
}
