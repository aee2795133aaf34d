/*
 * Builds Compose content-block UI by driving the composer directly. Each layout opens replaceable
 * groups, checks the applier, creates or reuses a layout node, sets its measure policy,
 * composition locals and key hash, and then composes its children before the matching end calls.
 * HeroBlock stacks a tappable media box with an optional play overlay, an optional caption box,
 * and a padded column holding the title, a meta flow row, sponsors, an author section and the
 * summary. When the block has an author, HeroBlock calls AuthorView, which shows an avatar, name,
 * title and a flow row built from the author and style. SocialHandleItem renders one handle as
 * underlined, linked, clickable text, and every function registers a restart block that reruns it
 * with its resolved arguments and original flag ints.
 */
package app.content.blocks;

import android.content.Context;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.Author;
import com.cysanix.bridge.core.domain.models.AuthorSocialHandle;
import com.cysanix.bridge.core.domain.models.BridgeAuthorHandle;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.rugby.leinster.R;

import alignment.CrossAxisAlignment;
import app.compose.ComposableContentLambda;
import errors.ErrorCodeException;
import flow.FlowLayouts;
import functions.Function0;
import functions.Function1;
import graphics.GraphicsShapes;
import groups.ComposeGroups;
import app.image.ImageParameters;
import jvm.Intrinsics;
import lambda.ComposableLambda;
import layout.Arrangement;
import layout.ColumnHelpers;
import app.ui2.LayoutHelpers;
import layout.PaddingValues;
import app.ui2.RowHelpers;
import layout.VerticalArrangement;
import linking.BlockLink;
import app.events2.HeroBlockMapper;
import app.tabrow.Divider;
import app.tabrow.MaterialIconKt;
import app.tabrow.MaterialTextKt;
import measure.ContentScales;
import measure.MeasurePolicy;
import node.ComposeLayout;
import node.ComposeUiNode;
import node.LayoutNode;
import node.LayoutNodeFactory;
import node.NodeSetter;
import painter.Painter;
import app.lambdas.ActionDispatcher;
import platform.CompositionLocals;
import app.compose.support.ComposableDispatcher;
import runtime.Applier;
import runtime.ComposeNodeHolder;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import scale.ScaleStrategy;
import shape.Shapes;
import strings.StringUtilsKt;
import style.TextDecoration;
import support.ComposeLambdaFactory;
import text.AnnotatedString;
import text.AnnotatedStringBuilder;
import text.SpanStyle;
import text.TextStyle;
import app.theme3.AppTheme;
import app.theme3.PollUiState;
import app.theme3.ThemeSource;
import ui.Alignment;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import app.ui.compose.BridgeUiUtils;
import widgets.Widgets;

/**
 * The class has no fields, so the only values kept across recompositions live in the composer's
 * remembered slots, such as the duration text, the tap action and the handle click handler.
 */
public abstract class ContentBlockViewsKt {
    /**
     * changed carries the caller's per-argument change bits, and defaultFlags marks arguments that
     * fall back to defaults: bit 1 selects the empty modifier and bit 4 replaces style with the
     * theme's value. HeroBlock passes style null with defaultFlags 4, so 4 & 4 triggers the theme
     * lookup while 4 & 1 is clear and the caller's modifier is kept.
     */
    public static final void AuthorView(Modifier2 modifier, Author author, BridgeHeroBlockStyle style, Composer composer, int changed, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(671935435);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier2 modifier2;
        if ((defaultFlags & 1) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        int i;
        // When style comes from the theme, its change bits (mask 0x380) are cleared because they
        // described the argument that was replaced. HeroBlock's changed of 70 (0x46) shares no
        // bits with 0x380, so it passes through unchanged.
        if ((defaultFlags & 4) != 0) {
            composerImpl.startReplaceableGroup(1067929571);
            PollUiState pollUiState = (PollUiState) composerImpl.consume(AppTheme.LocalStyles);
            composerImpl.end(false);
            // The cast assumes the theme's footerState holds a BridgeHeroBlockStyle; any other
            // type would throw ClassCastException before the column is built.
            style = (BridgeHeroBlockStyle) pollUiState.footerState.getValue();
            i = changed & ~0x380;
        } else {
            i = changed;
        }
        int modifierFlags = i & 0xe;
        composerImpl.startReplaceableGroup(-483455358);
        VerticalArrangement arrangement = Arrangement.Top;
        HorizontalAlignment horizontalAlignment = Alignments.Start;
        // Every layout below follows the same sequence: compute the measure policy, read the key
        // hash and current locals, check the applier, then start a node. The node is created only
        // while inserting and reused otherwise, after which the policy, locals and key hash are
        // set and the content is invoked. The steps must stay in this order because each setter
        // writes to the node that startNode has just positioned.
        MeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = composerImpl.compositeKeyHash;
        CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        LayoutNodeFactory layoutNodeFactory = LayoutNode.Constructor;
        ComposableLambda columnContent = androidx.compose.ui.layout.a_2.l(modifier2);
        int columnFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        // The applier is checked once per call and the result is reused for every node opened
        // later, since it cannot change within a single composition pass.
        boolean hasApplier = composerImpl.applier instanceof Applier;
        if (!hasApplier) {
            ComposeLambdaFactory.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = LayoutNode.SetMeasurePolicy;
        ComposeLambdaFactory.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
        NodeSetter setCompositionLocalMap = LayoutNode.SetCompositionLocalMap;
        ComposeLambdaFactory.setNodeValue(composerImpl, columnLocals, setCompositionLocalMap);
        NodeSetter setCompositeKeyHash = LayoutNode.SetCompositeKeyHash;
        // The key hash is written only on first insertion or when the remembered value differs,
        // which avoids redundant node updates on recomposition.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposeLayout.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        ComposeLayout.invokeContent(columnFlags >> 3 & 0x70, columnContent, new ComposeNodeHolder(composerImpl), composerImpl, 2058660585);
        // The row is built from the empty companion rather than modifier2, so the caller's
        // modifier affects only the outer column.
        Modifier2 rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        VerticalAlignment verticalAlignment = Alignments.CenterVertically;
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowKeyHash = composerImpl.compositeKeyHash;
        CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
        ComposableLambda rowContent = androidx.compose.ui.layout.a_2.l(rowModifier);
        if (!hasApplier) {
            ComposeLambdaFactory.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeLambdaFactory.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
        ComposeLambdaFactory.setNodeValue(composerImpl, rowLocals, setCompositionLocalMap);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            ComposeLayout.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        ComposeLayout.invokeContent(0, rowContent, new ComposeNodeHolder(composerImpl), composerImpl, 2058660585);
        // The avatar sits in its own replaceable group, so its presence or absence changes only
        // that group's content and leaves the slots of the text column after it unaffected.
        composerImpl.startReplaceableGroup(846092773);
        String imageUrl = author.getImageUrl();
        // Both null and an empty URL skip the avatar together with the 8 element after it, so the
        // text column then starts at the row's edge. A URL made only of spaces still reaches the
        // image loader.
        if (imageUrl != null && imageUrl.length() != 0) {
            // Round avatar followed by a small gap
            Modifier2 imageModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.i(companion, 32), Shapes.Circle);
            String imageUrl2 = author.getImageUrl();
            ScaleStrategy crop = ContentScales.Crop;
            BridgeUiUtils.loadImageFromUrl(imageModifier, null, imageUrl2, null, null, false, true, new ImageParameters(null, null, crop, 26), null, composerImpl, 1572864, 314);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(companion, 8), composerImpl, 6);
        }
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy textColumnPolicy = ColumnHelpers.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int textColumnKeyHash = composerImpl.compositeKeyHash;
        CompositionLocalMap textColumnLocals = composerImpl.currentCompositionLocalMap();
        // The text column gets the bare companion and takes no sizing from the row or the caller.
        ComposableLambda textColumnContent = androidx.compose.ui.layout.a_2.l(companion);
        if (!hasApplier) {
            ComposeLambdaFactory.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeLambdaFactory.setNodeValue(composerImpl, textColumnPolicy, setMeasurePolicy);
        ComposeLambdaFactory.setNodeValue(composerImpl, textColumnLocals, setCompositionLocalMap);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), textColumnKeyHash)) {
            ComposeLayout.updateCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setCompositeKeyHash);
        }
        ComposeLayout.invokeContent(0, textColumnContent, new ComposeNodeHolder(composerImpl), composerImpl, 2058660585);
        String name = author.getName();
        // A null name is shown as an empty string, so the name text is always composed and the
        // optional title below it keeps the same position in the group.
        String title = name == null ? "" : name;
        MaterialTextKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style.authorNameStyle, composerImpl, 0, 0, 65534);
        composerImpl.startReplaceableGroup(846093385);
        String title4 = author.getTitle();
        // isBlank means that a title of only spaces is skipped along with the 4 element composed
        // before it, unlike the avatar check above, which tests length only.
        if (title4 != null && !StringUtilsKt.isBlank(title4)) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, 4), composerImpl, 6);
            String title5 = author.getTitle();
            // The title is fetched again here, and the second getter result is null-coalesced
            // because it is not the value that was checked.
            String title2 = title5 == null ? "" : title5;
            MaterialTextKt.text(title2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style.authorTitleStyle, composerImpl, 0, 0, 65534);
        }
        // These closing calls pair with the text column and row opened above. Dropping or
        // reordering one would leave the composer's groups unbalanced.
        ComposeLayout.endGroups(composerImpl, false, false, true, false);
        ComposeLayout.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        // With at least one social handle, the flow row's content lambda is remembered under its
        // key and captures author and style. Otherwise a separate group passes 16 to spacerAndEnd
        // in place of the row, so the two branches never share slots.
        if (!author.getSocialHandles().isEmpty()) {
            composerImpl.startReplaceableGroup(-229977860);
            FlowLayouts.flowRow(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), null, null, 8, null, 0, null, ComposeLambdaFactory.rememberLambda(composerImpl, 2074789206, new ComposableContentLambda(12, author, style)), composerImpl, 12782598, 86);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceableGroup(-229977414);
            ComposeLayout.spacerAndEnd(companion, 16, composerImpl, 6, false);
        }
        ComposeLayout.spacerAndEnd(companion, 8, composerImpl, 6, false);
        composerImpl.end(true);
        composerImpl.end(false);
        composerImpl.end(false);
        // The restart block reruns AuthorView with the already-resolved modifier2 and style but
        // the original defaultFlags. A rerun with bit 4 set therefore reads the style from the
        // theme again.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposableDispatcher(modifier2, author, style, changed, defaultFlags, 8);
        }
    }

    /**
     * Here defaultFlags bit 4 selects the empty modifier, bit 8 the helper-built padding and bit
     * 0x10 the theme style. scope is checked and handed to the restart block but is not otherwise
     * read in the body.
     */
    public static final void HeroBlock(ThemeSource scope, ContentBlock.HeroBlock block, Modifier2 modifier, PaddingValues contentPadding, BridgeHeroBlockStyle style, Composer composer, int changed, int defaultFlags) {
        // Null checks run before startRestartGroup, so a null argument throws without leaving a
        // group open.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(block, "block");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-613013383);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier2 modifier2;
        if ((defaultFlags & 4) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        // The resolved padding, not the raw contentPadding, is what the restart block captures at
        // the end.
        PaddingValues paddingValues = (defaultFlags & 8) != 0 ? androidx.compose.foundation.layout.a_2.b(0.0F, 3) : contentPadding;
        int i;
        if ((defaultFlags & 0x10) != 0) {
            composerImpl.startReplaceableGroup(1067929571);
            PollUiState pollUiState = (PollUiState) composerImpl.consume(AppTheme.LocalStyles);
            composerImpl.end(false);
            style = (BridgeHeroBlockStyle) pollUiState.footerState.getValue();
            // When style is defaulted, its change bits (0xe000) are cleared from the local copy.
            // The restart block still receives the original changed value.
            i = changed & ~0xe000;
        } else {
            i = changed;
        }
        // The Android Context comes from the composition local and is used only by the meta row's
        // content lambda.
        Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
        boolean special = block.isSpecialBlock();
        composerImpl.startReplaceableGroup(-1526581156);
        // The duration string is derived from getVideoDurationMs and cached. It is recomputed only
        // when the composer reports that block changed, or when the slot is still EMPTY on first
        // composition.
        boolean blockChanged = composerImpl.changed(block);
        Object remembered = composerImpl.rememberedValue();
        io.sentry.hints.i_2 empty = ComposerCompanion.EMPTY;
        if (blockChanged || remembered == empty) {
            remembered = l3_2.l0(block.getVideoDurationMs());
            composerImpl.updateRememberedValue(remembered);
        }
        // The cached value can be null; the overlay below substitutes an empty string in that
        // case.
        String durationText = (String) remembered;
        composerImpl.end(false);
        // A null link leaves the media box without a tap handler. Otherwise a LinkTapAction is
        // remembered per link, so the same Function0 instance is reused until the link changes.
        BlockLink link = HeroBlockMapper.toLink(block);
        composerImpl.startReplaceableGroup(-1526580968);
        Modifier2 clickModifier;
        if (link != null) {
            composerImpl.startReplaceableGroup(-1526580915);
            boolean linkChanged = composerImpl.changed(link);
            Object rememberedAction = composerImpl.rememberedValue();
            if (linkChanged || rememberedAction == empty) {
                rememberedAction = new LinkTapAction(link);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Function0 onClick = (Function0) rememberedAction;
            composerImpl.end(false);
            clickModifier = androidx.compose.foundation.a_2.i(companion, false, onClick, 7);
        } else {
            clickModifier = companion;
        }
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-483455358);
        VerticalArrangement arrangement = Arrangement.Top;
        HorizontalAlignment horizontalAlignment = Alignments.Start;
        MeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = composerImpl.compositeKeyHash;
        CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        LayoutNodeFactory layoutNodeFactory = LayoutNode.Constructor;
        ComposableLambda columnContent = androidx.compose.ui.layout.a_2.l(modifier2);
        // i >> 6 & 0xe shifts the modifier's change bits (0x380) down into the 0xe slot; for
        // example, i = 0x180 yields 0x6.
        int columnFlags = ((i >> 6 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        boolean hasApplier = composerImpl.applier instanceof Applier;
        if (!hasApplier) {
            ComposeLambdaFactory.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = LayoutNode.SetMeasurePolicy;
        ComposeLambdaFactory.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
        NodeSetter setCompositionLocalMap = LayoutNode.SetCompositionLocalMap;
        ComposeLambdaFactory.setNodeValue(composerImpl, columnLocals, setCompositionLocalMap);
        NodeSetter setCompositeKeyHash = LayoutNode.SetCompositeKeyHash;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposeLayout.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        ComposeLayout.invokeContent(columnFlags >> 3 & 0x70, columnContent, new ComposeNodeHolder(composerImpl), composerImpl, 2058660585);
        // The media box aligns its children at TopStart and carries clickModifier. Taps therefore
        // reach the link action only over the image and overlay, not over the caption or the text
        // below.
        composerImpl.startReplaceableGroup(733328855);
        Alignment contentAlignment = Alignments.TopStart;
        MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(contentAlignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int boxKeyHash = composerImpl.compositeKeyHash;
        CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
        ComposableLambda boxContent = androidx.compose.ui.layout.a_2.l(clickModifier);
        if (!hasApplier) {
            ComposeLambdaFactory.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeLambdaFactory.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy);
        ComposeLambdaFactory.setNodeValue(composerImpl, boxLocals, setCompositionLocalMap);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            ComposeLayout.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
        }
        ComposeLayout.invokeContent(0, boxContent, new ComposeNodeHolder(composerImpl), composerImpl, 2058660585);
        // The box scope lets the overlay children align themselves to BottomCenter, BottomStart
        // and BottomEnd inside the box.
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        Modifier2 imageModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        // Prefer the video thumbnail, then the thumbnail, then the main image
        String videoThumbnail = block.getVideoThumbnail();
        // Only null moves on to the next source, so an empty video thumbnail string is passed to
        // the loader as it is.
        if (videoThumbnail == null) {
            videoThumbnail = block.getThumbnailUrl();
            if (videoThumbnail == null) {
                videoThumbnail = block.getImageUrl();
            }
        }
        ScaleStrategy fillWidth = ContentScales.FillWidth;
        BridgeUiUtils.loadImageFromUrl(imageModifier, null, videoThumbnail, null, null, false, true, new ImageParameters(null, null, fillWidth, 26), null, composerImpl, 1572870, 314);
        composerImpl.startReplaceableGroup(-1628770583);
        String emptyText = "";
        // special is read once from the block before any group opens and decides whether the play
        // icon and duration are composed over the image.
        if (special) {
            // Bottom overlay with a play icon and the video duration
            LayoutHelpers.box(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(boxScope.a(companion,
                    Alignments.BottomCenter), 1.0F), 120), style.overlayBackground), composerImpl, 0);
            Painter imageVector = Widgets.painterResource(R.drawable.bridge_ui_compose_ic_play, composerImpl);
            Modifier2 icModifier = boxScope.a(companion, Alignments.BottomStart);
            // The same 16 padding value is used for the play icon at the bottom start and for the
            // duration text at the bottom end, so both sit the same distance from the box edges.
            float padding = 16;
            MaterialIconKt.icon(imageVector, null,
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.m(icModifier, padding), 48),
                    style.playIconTint, composerImpl, 56, 0);
            // A null cached duration becomes an empty string, so the text is still composed and
            // the overlay's slot layout stays the same.
            String durationLabel = durationText == null ? "" : durationText;
            TextStyle durationStyle = style.durationStyle;
            MaterialTextKt.text(durationLabel, androidx.compose.foundation.layout.a_2.m(boxScope.a(companion, Alignments.BottomEnd), padding), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, durationStyle, composerImpl, 0, 0, 65532);
        }
        // These calls close the media box, which places the caption below the image in the outer
        // column rather than over it.
        ComposeLayout.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-1628769837);
        String caption = block.getCaption();
        // The caption box is built only for a non-blank caption, using captionBackground with a
        // rectangle shape; a caption of only spaces produces no box.
        if (caption != null && !StringUtilsKt.isBlank(caption)) {
            Modifier2 captionModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), style.captionBackground,
                    GraphicsShapes.Rectangle);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy captionPolicy = LayoutHelpers.boxMeasurePolicy(contentAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int captionKeyHash = composerImpl.compositeKeyHash;
            CompositionLocalMap captionLocals = composerImpl.currentCompositionLocalMap();
            ComposableLambda captionContent = androidx.compose.ui.layout.a_2.l(captionModifier);
            if (!hasApplier) {
                ComposeLambdaFactory.throwInvalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeLambdaFactory.setNodeValue(composerImpl, captionPolicy, setMeasurePolicy);
            ComposeLambdaFactory.setNodeValue(composerImpl, captionLocals, setCompositionLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), captionKeyHash)) {
                ComposeLayout.updateCompositeKeyHash(captionKeyHash, composerImpl, captionKeyHash, setCompositeKeyHash);
            }
            ComposeLayout.invokeContent(0, captionContent, new ComposeNodeHolder(composerImpl), composerImpl, 2058660585);
            String caption2 = block.getCaption();
            String captionText = caption2 != null ? caption2 : emptyText;
            // No TextStyle is passed here, unlike the other texts in this file, so the caption
            // takes no style from BridgeHeroBlockStyle.
            MaterialTextKt.text(captionText, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 16),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
            ComposeLayout.endGroups(composerImpl, false, true, false, false);
        }
        composerImpl.end(false);
        float spacing = 16;
        // This 16 gap follows the media, or the caption when one is shown, and comes before the
        // padded text section.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), composerImpl, 6);
        // Only this inner column uses the content padding, so the media and caption above it span
        // the outer column without that inset.
        Modifier2 paddedModifier = androidx.compose.foundation.layout.a_2.l(companion, paddingValues);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy paddedPolicy = ColumnHelpers.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int paddedKeyHash = composerImpl.compositeKeyHash;
        CompositionLocalMap paddedLocals = composerImpl.currentCompositionLocalMap();
        ComposableLambda paddedContent = androidx.compose.ui.layout.a_2.l(paddedModifier);
        if (!hasApplier) {
            ComposeLambdaFactory.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeLambdaFactory.setNodeValue(composerImpl, paddedPolicy, setMeasurePolicy);
        ComposeLambdaFactory.setNodeValue(composerImpl, paddedLocals, setCompositionLocalMap);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), paddedKeyHash)) {
            ComposeLayout.updateCompositeKeyHash(paddedKeyHash, composerImpl, paddedKeyHash, setCompositeKeyHash);
        }
        ComposeLayout.invokeContent(0, paddedContent, new ComposeNodeHolder(composerImpl), composerImpl, 2058660585);
        Modifier2 titleModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
        // The title goes through rememberTransformed with the style's titleTransform before it is
        // drawn, and its result is cached by that call under the composer.
        MaterialTextKt.text(BridgeUiUtils.rememberTransformed(block.getTitle(), style.titleTransform, composerImpl), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, style.titleStyle, composerImpl, 48, 0, 65532);
        float smallSpacing = 8;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, smallSpacing), composerImpl, 6);
        // The meta row reuses the 8 spacing value and centers its items on the cross axis. Its
        // content lambda captures block, context and style and is remembered under its own key.
        FlowLayouts.flowRow(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), null, null, smallSpacing, CrossAxisAlignment.Center, 0.0F, null,
                ComposeLambdaFactory.rememberLambda(composerImpl, 1949142995, new HeroBlockMetaContent(block, context, style)), composerImpl, 12610566, 102);
        composerImpl.startReplaceableGroup(-1698282654);
        // The 24 gap and the sponsor content appear only when the sponsor list is non-empty, and
        // together they sit inside one replaceable group.
        if (!block.getSponsors().isEmpty()) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, 24), composerImpl, 6);
            l3_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), block.getSponsors(), style.sponsorStyle, composerImpl, 70, 0);
        }
        composerImpl.end(false);
        float sectionSpacing = 24;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing), composerImpl, 6);
        Author author = block.getAuthor();
        composerImpl.startReplaceableGroup(-1698282264);
        // For an author, a divider and a 16 gap come before AuthorView. AuthorView is called with
        // style null and defaultFlags 4, so it reads its style from the theme rather than from
        // this block's style.
        if (author != null) {
            Divider.divider(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), style.dividerColor, 0.0F, 0.0F, composerImpl, 6, 12);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), composerImpl, 6);
            AuthorView(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), author, null, composerImpl, 70, 4);
        }
        composerImpl.end(false);
        // This divider is composed unconditionally, so a block without an author still shows one
        // divider between the meta section and the summary.
        Divider.divider(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), style.dividerColor, 0.0F, 0.0F, composerImpl, 6, 12);
        composerImpl.startReplaceableGroup(-1628767155);
        String summary = block.getSummary();
        // The summary is shown only when it is non-blank. It is fetched again below, and
        // checkNotNull throws if that second getter call returns null.
        if (summary != null && !StringUtilsKt.isBlank(summary)) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing), composerImpl, 6);
            Modifier2 summaryModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            String summary2 = block.getSummary();
            Intrinsics.checkNotNull(summary2);
            MaterialTextKt.text(BridgeUiUtils.rememberTransformed(summary2, style.summaryTransform, composerImpl), summaryModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style.summaryStyle, composerImpl, 48, 0, 65532);
        }
        // These calls close the padded column and then the outer column, in the reverse of their
        // opening order.
        ComposeLayout.endGroups(composerImpl, false, false, true, false);
        ComposeLayout.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures the resolved modifier2, paddingValues and style along
            // with the original changed and defaultFlags.
            recomposeScope.block = new HeroBlockComposable(scope, block, modifier2, paddingValues, style, changed, defaultFlags);
        }
    }

    /**
     * Only defaultFlags bit 1 is honoured (the empty modifier). style is a plain TextStyle handed
     * straight to the clickable text.
     */
    public static final void SocialHandleItem(Modifier2 modifier, AuthorSocialHandle handle, TextStyle style, Composer composer, int changed, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1900776701);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier2 modifier2;
        if ((defaultFlags & 1) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        BridgeAuthorHandle provider = handle.getProvider();
        int i;
        // Switching on a null provider throws NullPointerException, as with any Java switch on an
        // enum.
        switch (provider) {
            case FACEBOOK:
                i = R.string.bridge_ui_compose_social_platform_facebook;
                break;
            case LINKEDIN:
                i = R.string.bridge_ui_compose_social_platform_linkedin;
                break;
            case PINTEREST:
                i = R.string.bridge_ui_compose_social_platform_interest;
                break;
            case REDDIT:
                i = R.string.bridge_ui_compose_social_platform_reddit;
                break;
            case TWITTER:
                i = R.string.bridge_ui_compose_social_platform_twitter;
                break;
            case WHATSAPP:
                i = R.string.bridge_ui_compose_social_platform_whatsapp;
                break;
            case YOUTUBE:
                i = R.string.bridge_ui_compose_social_platform_youtube;
                break;
            case TWITCH:
                i = R.string.bridge_ui_compose_social_platform_twitch;
                break;
            // Any provider not listed above throws ErrorCodeException before the row is built.
            default:
                throw new ErrorCodeException(9);
        }
        // The label is resolved from the chosen string resource through the composer, so it
        // follows the current resources.
        String strB = BridgeUiUtils.getStringRes(i, composerImpl);
        VerticalAlignment verticalAlignment = Alignments.CenterVertically;
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowKeyHash = composerImpl.compositeKeyHash;
        CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        LayoutNodeFactory layoutNodeFactory = LayoutNode.Constructor;
        // The caller's modifier goes to the row. The clickable text inside it gets the bare
        // companion.
        ComposableLambda rowContent = androidx.compose.ui.layout.a_2.l(modifier2);
        int rowFlags = ((changed & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeLambdaFactory.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeLambdaFactory.setNodeValue(composerImpl, rowPolicy, LayoutNode.SetMeasurePolicy);
        ComposeLambdaFactory.setNodeValue(composerImpl, rowLocals, LayoutNode.SetCompositionLocalMap);
        NodeSetter setCompositeKeyHash = LayoutNode.SetCompositeKeyHash;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            ComposeLayout.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        rowContent.invoke(new ComposeNodeHolder(composerImpl), composerImpl, Integer.valueOf(rowFlags >> 3 & 0x70));
        composerImpl.startReplaceableGroup(2058660585);
        // Platform label, then the handle (or the label itself) underlined and linked
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        String handle2 = handle.getHandle();
        TextDecoration underline = TextDecoration.Underline;
        // With a handle, the text reads "<label>: abc", where only "abc" is linked and underlined.
        // Without a handle, the label itself becomes the linked, underlined part.
        if (handle2 != null) {
            builder.append(strB.concat(": "));
            builder.pushLink(handle.getLink());
            int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439));
            // finally pops the underline style even if appending fails, which keeps the builder's
            // style stack consistent.
            try {
                String handle3 = handle.getHandle();
                // The handle is fetched again after the null test above, so this check throws if
                // the second getter call returns null.
                Intrinsics.checkNotNull(handle3);
                builder.append(handle3);
            } finally {
                builder.pop(styleIndex);
            }
        } else {
            builder.pushLink(handle.getLink());
            int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439));
            try {
                builder.append(strB);
            } finally {
                builder.pop(styleIndex);
            }
        }
        AnnotatedString annotatedString = builder.toAnnotatedString();
        composerImpl.startReplaceableGroup(2091136351);
        // The click handler is rebuilt only when the annotated text changes. Otherwise the
        // remembered instance is reused, so clickableText receives a stable Function1.
        boolean textChanged = composerImpl.changed(annotatedString);
        Object remembered = composerImpl.rememberedValue();
        if (textChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new ActionDispatcher(annotatedString, 11);
            composerImpl.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        composerImpl.end(false);
        // style is the third parameter both here and in clickableText, so its change bits at 0x380
        // are forwarded unchanged.
        Widgets.clickableText(annotatedString, companion, style, false, 0, 0, null, function1, composerImpl, changed & 0x380 | 0x30, 120);
        // This helper ends the remaining groups and returns the restart scope, which takes the
        // place of the separate endRestartGroup call used in the other two functions.
        RecomposeScope recomposeScope = ComposeGroups.endGroups(composerImpl, false, true, false, false);
        if (recomposeScope != null) {
            recomposeScope.block = new ComposableDispatcher(modifier2, handle, style, changed, defaultFlags, 7);
        }
    }
}
