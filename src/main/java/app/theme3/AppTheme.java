/*
 * Defines four composition locals, default colors and typography, and composable functions that
 * bind theme values around nested content. appTheme substitutes defaults for omitted arguments,
 * then calls provideColors with a lambda wrapping typography, standard and content. provideColors,
 * provideTypography and provideStyles each keep one remembered object and overwrite its fields
 * from the argument on every run. Only provideColors binds that remembered copy; the other two
 * bind the argument itself. defaultStyles reads the current colors and typography to build twelve
 * block styles and bundles them into one ProvideStylesTarget.
 */
package app.theme3;

import app.compose.support.ScreenComposableLambda;

import app.content.blocks.BridgeButtonBlockStyle;
import app.content.blocks.BridgeCollectionHeaderBlockStyle;
import app.content.blocks.BridgeFeedBlockItemStyle;
import app.content.blocks.BridgeGalleryCarouselItemStyle;
import app.content.blocks.BridgeGalleryCarouselStyle;
import app.content.blocks.BridgeHeroBlockStyle;
import app.content.blocks.BridgeRelatedContentBlockStyle;
import app.content.blocks.BridgeRelatedContentItemStyle;
import app.content.blocks.BridgeVideoBlockStyle;
import app.content.blocks.FeedBlockComposables;
import app.content.blocks.FeedBlockSingletons;
import app.content.blocks.FeedBlockStyle;
import app.content.blocks.GalleryGridDefaults;
import app.content.blocks.GalleryGridItemStyle;
import app.content.blocks.GalleryGridStyle;
import app.content.blocks.ImageBlockStyle;
import app.content.blocks.QuoteBlockSingletons;
import app.content.blocks.QuoteBlockStyle;
import app.content.blocks.TextBlockStyle;

import app.content.defaults.BlockStyleDefaults;

import app.content.textblock.TextBlockDefaults;

import app.theme.accessors.IconPainterKt;

import app.ui.ScreenContentLambda;

import b1.n0_2;
import b1.z_2;

import b2.j0;

import com.cysanix.bridge.ui.compose.gallery.BridgeGalleryPreviewStyle;

import d5.i0_2;

import files.a1_2;

import l0.a2_2;
import l0.b0_2;
import l0.c2_2;
import l0.s3_2;

import w1.a0_2;

public abstract class AppTheme {

    /**
     * Each local is created from its own MissingProviderLambda entry; within this class this one
     * is bound only by provideThemeSource.
     */
    public static final s3_2 LocalPaletteD = new s3_2(MissingProviderLambda.ThemeScope);
    /**
     * Bound by provideColors to its remembered PollColors copy, and read with composerImpl.l in
     * the carousel and grid sections of defaultStyles, where the result is cast to PollColors.
     */
    public static final s3_2 LocalColors = new s3_2(MissingProviderLambda.ThemeColors);
    /**
     * Bound by provideTypography to the Typography it receives; defaultStyles reads it directly in
     * the carousel, grid and preview sections and casts the result to Typography.
     */
    public static final s3_2 LocalTypography = new s3_2(MissingProviderLambda.Typography);
    /**
     * Bound by provideStyles to the ProvideStylesTarget passed in.
     */
    public static final s3_2 LocalPaletteB = new s3_2(MissingProviderLambda.Styles);
    /**
     * Fallback used by appTheme when bit 1 of defaults is set. In the constructor order shown in
     * provideColors, it sets accent and shadow to b1.q_2.b, primary, border and muted to b1.q_2.d,
     * surface to b1.q_2.b(b1.q_2.b, 0.87F), and text to the fixed a_2.c value.
     */
    public static final PollColors DefaultColors = new PollColors(b1.q_2.b, b1.q_2.d, b1.q_2.b(b1.q_2.b, 0.87F), b1.q_2.d, androidx.compose.ui.graphics.a_2.c(4294243831L), b1.q_2.d, b1.q_2.b);
    /**
     * Fallback used by appTheme when bit 2 of defaults is set. In the constructor order shown in
     * provideTypography the sizes are body 17, title1 28, title2 22, title3 20, headline 17,
     * callout 16, footnote 13, caption1 12, caption2 11 and button 17; only title1 to headline
     * also pass j0.H, and those four end with 16777209 instead of 16777213.
     */
    public static final Typography DefaultTypography = new Typography(new a0_2(0L, a1_2.H(17), null, null, 0L, 16777213), new a0_2(0L, a1_2.H(28), j0.H, null, 0L, 16777209), new a0_2(0L, a1_2.H(22), j0.H, null, 0L, 16777209), new a0_2(0L, a1_2.H(20), j0.H, null, 0L, 16777209), new a0_2(0L, a1_2.H(17), j0.H, null, 0L, 16777209), new a0_2(0L, a1_2.H(16), null, null, 0L, 16777213), new a0_2(0L, a1_2.H(13), null, null, 0L, 16777213), new a0_2(0L, a1_2.H(12), null, null, 0L, 16777213), new a0_2(0L, a1_2.H(11), null, null, 0L, 16777213), new a0_2(0L, a1_2.H(17), null, null, 0L, 16777213));

    // Builds the default block styles from the current theme colors and typography.
    public static final ProvideStylesTarget defaultStyles(l0.m_2 composer) {
        // The composer is cast to b0_2 here and in every function below, so any other l0.m_2
        // implementation fails with ClassCastException.
        b0_2 composerImpl = (b0_2) composer;
        // Every a0 call in this method is closed by a later t(false) in nesting order, with pairs
        // around most block sections and inner pairs around item styles and local reads; this
        // outer pair closes just before the return, so adding or dropping one call without its
        // partner breaks the pairing.
        composerImpl.a0(-1161619326);
        // The text style comes ready-made from TextBlockDefaults, as the button and hero styles
        // later come from BlockStyleDefaults; none of the three is shaped by the values built
        // here.
        TextBlockStyle textBlockStyle = TextBlockDefaults.textBlockStyle(composerImpl);

        composerImpl.a0(684096113);
        a0_2 imageHeadline = IconPainterKt.typography(composerImpl).getHeadline();
        // Text styles here come from a0_2.a with 16777214, a color and a base typography entry;
        // body text takes the palette surface color, while overlay and preview text take the value
        // held in black.
        a0_2 imageTitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, imageHeadline, null, null, null);
        a0_2 imageCaption = IconPainterKt.typography(composerImpl).getCaption1();
        a0_2 imageCaptionStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, imageCaption, null, null, null);
        // The palette text color serves as the item background for the image, video, related,
        // feed, carousel and grid styles alike.
        long imageBackground = IconPainterKt.colors(composerImpl).getText();
        ImageBlockStyle imageBlockStyle = new ImageBlockStyle(imageTitleStyle, imageCaptionStyle, imageBackground);
        composerImpl.t(false);

        composerImpl.a0(-1768959023);
        a0_2 videoHeadline = IconPainterKt.typography(composerImpl).getHeadline();
        a0_2 videoTitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, videoHeadline, null, null, null);
        a0_2 videoCaption = IconPainterKt.typography(composerImpl).getCaption1();
        a0_2 videoCaptionStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, videoCaption, null, null, null);
        a0_2 videoOverlayCaption = IconPainterKt.typography(composerImpl).getCaption1();
        long black = b1.q_2.d;
        a0_2 videoOverlayStyle = a0_2.a(16777214, black, 0L, 0L, null, videoOverlayCaption, null, null, null);
        long videoBackground = IconPainterKt.colors(composerImpl).getText();
        int gradientDefault = b1.m_2.a;
        b1.q_2[] videoGradientColors = new b1.q_2[2];
        long white = b1.q_2.b;
        // Each gradient pairs the 0.0F variant of white with white itself in a two-entry array,
        // which kg.q_2.X and io.sentry.hints.i_2.e turn into the z_2 the style takes; related and
        // feed items rebuild the same pair.
        long videoTransparentWhite = b1.q_2.b(white, 0.0F);
        videoGradientColors[0] = new b1.q_2(videoTransparentWhite);
        videoGradientColors[1] = new b1.q_2(white);
        z_2 videoGradient = io.sentry.hints.i_2.e(kg.q_2.X(videoGradientColors));
        // Argument order is title, caption, overlay style, background, the black value and the
        // gradient.
        BridgeVideoBlockStyle videoBlockStyle = new BridgeVideoBlockStyle(videoTitleStyle, videoCaptionStyle, videoOverlayStyle, videoBackground, black, videoGradient);
        composerImpl.t(false);

        composerImpl.a0(901843092);
        // In this method title3, caption2, body, title1 and title2 are read through their fields
        // with getValue and cast to a0_2, as no getter is used for them.
        a0_2 quoteTitle3 = (a0_2) IconPainterKt.typography(composerImpl).title3.getValue();
        a0_2 quoteTextStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, quoteTitle3, null, null, null);
        a0_2 quoteFootnote = IconPainterKt.typography(composerImpl).getFootnote();
        a0_2 quoteAuthorStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, quoteFootnote, null, null, null);
        a0_2 quoteCaption2 = (a0_2) IconPainterKt.typography(composerImpl).caption2.getValue();
        a0_2 quoteCaptionStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, quoteCaption2, null, null, null);
        long quoteAccent = IconPainterKt.colors(composerImpl).getAccent();
        // The accent color is wrapped in n0_2 and passed as the quote style's last argument.
        n0_2 quoteBrush = new n0_2(quoteAccent);
        QuoteBlockStyle quoteBlockStyle = new QuoteBlockStyle(quoteTextStyle, quoteAuthorStyle, quoteCaptionStyle, quoteBrush);
        composerImpl.t(false);

        BridgeButtonBlockStyle buttonBlockStyle = BlockStyleDefaults.buttonStyle(composerImpl);

        composerImpl.a0(994859404);
        a0_2 relatedHeadline = IconPainterKt.typography(composerImpl).getHeadline();
        a0_2 relatedTitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, relatedHeadline, null, null, null);
        // unspecified and spacing 8 are shared: the related, feed and carousel block styles take
        // both, while the grid style takes only spacing.
        long unspecified = b1.q_2.g;
        float spacing = 8;
        // This inner pair encloses the related item style and closes first; the section's outer
        // pair closes after the block style is built.
        composerImpl.a0(1504909526);
        b1.q_2[] relatedGradientColors = new b1.q_2[2];
        // A width of 280 is passed to the related, feed and carousel item styles; the grid item
        // style takes no width.
        float itemWidth = 280;
        long relatedItemBackground = IconPainterKt.colors(composerImpl).getText();
        a0_2 relatedBody = (a0_2) IconPainterKt.typography(composerImpl).body.getValue();
        a0_2 relatedItemTitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, relatedBody, null, null, null);
        a0_2 relatedCaption = IconPainterKt.typography(composerImpl).getCaption1();
        a0_2 relatedItemSubtitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, relatedCaption, null, null, null);
        a0_2 relatedMetaCaption = IconPainterKt.typography(composerImpl).getCaption1();
        a0_2 relatedItemMetaStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, relatedMetaCaption, null, null, null);
        long relatedTransparentWhite = b1.q_2.b(white, 0.0F);
        relatedGradientColors[0] = new b1.q_2(relatedTransparentWhite);
        relatedGradientColors[1] = new b1.q_2(white);
        z_2 relatedGradient = io.sentry.hints.i_2.e(kg.q_2.X(relatedGradientColors));
        // The overlay style reuses caption1 with the black value, matching the video overlay.
        a0_2 relatedItemOverlayStyle = a0_2.a(16777214, black, 0L, 0L, null, IconPainterKt.typography(composerImpl).getCaption1(), null, null, null);
        BridgeRelatedContentItemStyle relatedItemStyle = new BridgeRelatedContentItemStyle(itemWidth, relatedItemBackground, relatedItemTitleStyle, relatedItemSubtitleStyle, relatedItemMetaStyle, relatedGradient, black, relatedItemOverlayStyle);
        composerImpl.t(false);
        // Item content slots differ per block: related uses FeedBlockSingletons.feedBlockLambda,
        // feed uses FeedBlockComposables.feedBlockContent, carousel uses
        // GalleryGridDefaults.defaultSlot and grid uses QuoteBlockSingletons.quoteBlockLambda.
        s0.b_2 relatedItemContent = FeedBlockSingletons.feedBlockLambda;
        BridgeRelatedContentBlockStyle relatedBlockStyle = new BridgeRelatedContentBlockStyle(relatedTitleStyle, unspecified, spacing, relatedItemStyle, relatedItemContent);
        composerImpl.t(false);

        composerImpl.a0(1359093148);
        a0_2 feedHeadline = IconPainterKt.typography(composerImpl).getHeadline();
        a0_2 feedTitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, feedHeadline, null, null, null);
        composerImpl.a0(1038590396);
        b1.q_2[] feedGradientColors = new b1.q_2[2];
        long feedItemBackground = IconPainterKt.colors(composerImpl).getText();
        a0_2 feedBody = (a0_2) IconPainterKt.typography(composerImpl).body.getValue();
        a0_2 feedItemTitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, feedBody, null, null, null);
        a0_2 feedCaption = IconPainterKt.typography(composerImpl).getCaption1();
        a0_2 feedItemSubtitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, feedCaption, null, null, null);
        a0_2 feedMetaCaption = IconPainterKt.typography(composerImpl).getCaption1();
        a0_2 feedItemMetaStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, feedMetaCaption, null, null, null);
        long feedTransparentWhite = b1.q_2.b(white, 0.0F);
        feedGradientColors[0] = new b1.q_2(feedTransparentWhite);
        feedGradientColors[1] = new b1.q_2(white);
        z_2 feedGradient = io.sentry.hints.i_2.e(kg.q_2.X(feedGradientColors));
        a0_2 feedItemOverlayStyle = a0_2.a(16777214, black, 0L, 0L, null, IconPainterKt.typography(composerImpl).getCaption1(), null, null, null);
        // Built from the same inputs as the related item style, field for field, with its own
        // fresh copies of every value.
        BridgeFeedBlockItemStyle feedItemStyle = new BridgeFeedBlockItemStyle(itemWidth, feedItemBackground, feedItemTitleStyle, feedItemSubtitleStyle, feedItemMetaStyle, feedGradient, black, feedItemOverlayStyle);
        composerImpl.t(false);
        s0.b_2 feedItemContent = FeedBlockComposables.feedBlockContent;
        FeedBlockStyle feedBlockStyle = new FeedBlockStyle(feedTitleStyle, unspecified, spacing, feedItemStyle, feedItemContent);
        composerImpl.t(false);

        composerImpl.a0(982035572);
        a0_2 carouselHeadline = IconPainterKt.typography(composerImpl).getHeadline();
        a0_2 carouselTitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, carouselHeadline, null, null, null);
        a0_2 carouselFootnote = IconPainterKt.typography(composerImpl).getFootnote();
        a0_2 carouselSubtitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, carouselFootnote, null, null, null);
        composerImpl.a0(232896660);
        // From here on, each read of LocalColors sits in a pair keyed -725001686 and each read of
        // LocalTypography in a pair keyed -865136112, the same key at every such read.
        composerImpl.a0(-725001686);
        s3_2 colorsLocal = LocalColors;
        // The cast requires the value bound to LocalColors to be a PollColors; anything else
        // throws ClassCastException.
        PollColors carouselColors = (PollColors) composerImpl.l(colorsLocal);
        composerImpl.t(false);
        long carouselItemBackground = carouselColors.getText();
        composerImpl.a0(-865136112);
        s3_2 typographyLocal = LocalTypography;
        Typography carouselTypography = (Typography) composerImpl.l(typographyLocal);
        composerImpl.t(false);
        a0_2 carouselCaption = carouselTypography.getCaption1();
        composerImpl.a0(-725001686);
        // LocalColors is read again here instead of reusing carouselColors, each read in its own
        // pair.
        PollColors carouselItemColors = (PollColors) composerImpl.l(colorsLocal);
        composerImpl.t(false);
        a0_2 carouselItemTextStyle = a0_2.a(16777214, carouselItemColors.getSurface(), 0L, 0L, null, carouselCaption, null, null, null);
        // The carousel item takes width 280, the palette text color as background and a caption1
        // text style.
        BridgeGalleryCarouselItemStyle carouselItemStyle = new BridgeGalleryCarouselItemStyle(itemWidth, carouselItemBackground, carouselItemTextStyle);
        composerImpl.t(false);
        s0.b_2 carouselItemContent = GalleryGridDefaults.defaultSlot;
        // Argument order: title style, unspecified, subtitle style, spacing, item style, item
        // content.
        BridgeGalleryCarouselStyle carouselStyle = new BridgeGalleryCarouselStyle(carouselTitleStyle, unspecified, carouselSubtitleStyle, spacing, carouselItemStyle, carouselItemContent);
        composerImpl.t(false);

        composerImpl.a0(-901933542);
        composerImpl.a0(-865136112);
        Typography gridTypography = (Typography) composerImpl.l(typographyLocal);
        composerImpl.t(false);
        a0_2 gridHeadline = gridTypography.getHeadline();
        composerImpl.a0(-725001686);
        PollColors gridColors = (PollColors) composerImpl.l(colorsLocal);
        composerImpl.t(false);
        a0_2 gridTitleStyle = a0_2.a(16777214, gridColors.getSurface(), 0L, 0L, null, gridHeadline, null, null, null);
        composerImpl.a0(12738746);
        composerImpl.a0(-725001686);
        PollColors gridItemColors = (PollColors) composerImpl.l(colorsLocal);
        composerImpl.t(false);
        long gridItemBackground = gridItemColors.getText();
        composerImpl.a0(-865136112);
        Typography gridItemTypography = (Typography) composerImpl.l(typographyLocal);
        composerImpl.t(false);
        a0_2 gridItemCaption = gridItemTypography.getCaption1();
        composerImpl.a0(-725001686);
        PollColors gridItemTextColors = (PollColors) composerImpl.l(colorsLocal);
        composerImpl.t(false);
        a0_2 gridItemTextStyle = a0_2.a(16777214, gridItemTextColors.getSurface(), 0L, 0L, null, gridItemCaption, null, null, null);
        // The grid item takes the palette text color as background, then white, then its caption1
        // text style.
        GalleryGridItemStyle gridItemStyle = new GalleryGridItemStyle(gridItemBackground, white, gridItemTextStyle);
        composerImpl.t(false);
        s0.b_2 gridItemContent = QuoteBlockSingletons.quoteBlockLambda;
        GalleryGridStyle gridStyle = new GalleryGridStyle(gridTitleStyle, spacing, gridItemStyle, gridItemContent);
        composerImpl.t(false);

        composerImpl.a0(-1508758954);
        // Unlike the other sections, the preview background is a fixed a_2.c value and its three
        // text styles use black rather than the palette surface.
        long previewBackground = androidx.compose.ui.graphics.a_2.c(4281808695L);
        composerImpl.a0(-865136112);
        Typography previewTitleTypography = (Typography) composerImpl.l(typographyLocal);
        composerImpl.t(false);
        a0_2 previewTitleStyle = a0_2.a(16777214, black, 0L, 0L, null, previewTitleTypography.getHeadline(), null, null, null);
        // The 0.87F variants of white and black are built the same way DefaultColors builds its
        // surface color.
        long previewTranslucentWhite = b1.q_2.b(white, 0.87F);
        composerImpl.a0(-865136112);
        Typography previewCaptionTypography = (Typography) composerImpl.l(typographyLocal);
        composerImpl.t(false);
        a0_2 previewCaptionStyle = a0_2.a(16777214, black, 0L, 0L, null, previewCaptionTypography.getCaption1(), null, null, null);
        composerImpl.a0(-865136112);
        Typography previewFootnoteTypography = (Typography) composerImpl.l(typographyLocal);
        composerImpl.t(false);
        a0_2 previewFootnoteStyle = a0_2.a(16777214, black, 0L, 0L, null, previewFootnoteTypography.getFootnote(), null, null, null);
        long previewTranslucentBlack = b1.q_2.b(black, 0.87F);
        // Argument order: background, title style, 0.87F white, caption style, black, footnote
        // style, 0.87F black, white.
        BridgeGalleryPreviewStyle previewStyle = new BridgeGalleryPreviewStyle(previewBackground, previewTitleStyle, previewTranslucentWhite, previewCaptionStyle, black, previewFootnoteStyle, previewTranslucentBlack, white);
        composerImpl.t(false);

        BridgeHeroBlockStyle heroBlockStyle = BlockStyleDefaults.heroStyle(composerImpl);

        composerImpl.a0(-542494935);
        // The collection header uses title1 for its title and title2 for its subtitle, both in the
        // surface color.
        a0_2 collectionTitle1 = (a0_2) IconPainterKt.typography(composerImpl).title1.getValue();
        a0_2 collectionTitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, collectionTitle1, null, null, null);
        a0_2 collectionTitle2 = (a0_2) IconPainterKt.typography(composerImpl).title2.getValue();
        a0_2 collectionSubtitleStyle = a0_2.a(16777214, IconPainterKt.colors(composerImpl).getSurface(), 0L, 0L, null, collectionTitle2, null, null, null);
        BridgeCollectionHeaderBlockStyle collectionHeaderStyle = new BridgeCollectionHeaderBlockStyle(collectionTitleStyle, collectionSubtitleStyle);
        composerImpl.t(false);

        // Constructor order is text, image, video, quote, button, related, feed, carousel, grid,
        // preview, hero, collection, the same order in which provideStyles copies the fields.
        ProvideStylesTarget styles = new ProvideStylesTarget(textBlockStyle, imageBlockStyle, videoBlockStyle, quoteBlockStyle, buttonBlockStyle, relatedBlockStyle, feedBlockStyle, carouselStyle, gridStyle, previewStyle, heroBlockStyle, collectionHeaderStyle);
        // Closes the outer pair opened at the top of the method.
        composerImpl.t(false);
        return styles;
    }

    // Resolves default arguments, then provides the colors around the typography and content.
    public static final void appTheme(PollColors pollColors, Typography typography, wg.n_2 standard, wg.o_2 content, l0.m_2 composer, int changed, int defaults) {
        int dirty;
        jg.c_2.u(content, "content");
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(-1543478692);
        // defaults uses bit 1 for colors, 2 for typography, 4 for standard and 8 for content; in
        // changed and dirty each parameter has its own field, masked by 14, 112, 896 and 7168.
        int colorsDefaulted = defaults & 1;
        // With defaults 3, dirty gains 6 for colors and 48 for typography; masked by 5851 at the
        // skip test these become 2 and 16, the same as when f returns false.
        if (colorsDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.f(pollColors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int typographyDefaulted = defaults & 2;
        if (typographyDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.f(typography) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // The standard field gets 256 only when standard is not defaulted and h returns true;
            // a defaulted standard yields 128.
            dirty |= (defaults & 4) == 0 && composerImpl.h(standard) ? 256 : 128;
        }
        // A defaulted content sets 3072, but content itself is not replaced anywhere below.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(content) ? 2048 : 1024;
        }
        // 5851 keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 2 + 16 + 128 + 1024; the
        // body is skipped only when the masked value equals 1170 and B returns true.
        if ((dirty & 5851) != 1170 || !composerImpl.B()) {
            composerImpl.W();
            // Defaults are substituted only when bit 0 of changed is clear or A returns true;
            // otherwise the passed values stay and only the standard field is cleared.
            if ((changed & 1) == 0 || composerImpl.A()) {
                if (colorsDefaulted != 0) {
                    pollColors = DefaultColors;
                }
                if (typographyDefaulted != 0) {
                    typography = DefaultTypography;
                }
                if ((defaults & 4) != 0) {
                    standard = ComposableValueLambda.Instance;
                    // -897 is ~896, so this clears the standard field after its default is put in.
                    dirty &= -897;
                }
            } else {
                composerImpl.U();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            composerImpl.u();
            // Only the colors field of dirty is forwarded, and the lambda's field is fixed at 48;
            // typography, standard and content travel inside the BridgeScreenLambda passed to
            // i0_2.S under key -1347042855.
            provideColors(pollColors, i0_2.S(composerImpl, -1347042855, new BridgeScreenLambda(typography, standard, content, 0)), composerImpl, (dirty & 14) | 48);
        } else {
            composerImpl.U();
        }
        c2_2 scopeEndRestartGroup = composerImpl.v();
        if (scopeEndRestartGroup != null) {
            // The stored lambda captures the parameters after any default substitution, together
            // with the original changed and defaults rather than dirty.
            scopeEndRestartGroup.d = new ScreenComposableLambda(pollColors, typography, standard, content, changed, defaults, 3);
        }
    }

    // Keeps a remembered copy of the colors in sync and provides it to the content.
    public static final void provideColors(PollColors themeScope, wg.n_2 content, l0.m_2 composer, int changed) {
        int dirty;
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(-1209181170);
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.f(themeScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        // Masked with 91, dirty equals 18 only when bit 0 is clear, the first field is exactly 2
        // and the second exactly 16; the body is skipped only then and when B returns true.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.U();
        } else {
            composerImpl.a0(2140750442);
            // The copy is built and passed to m0 only when E returns l0.l_2.A; otherwise the
            // object E returns is reused.
            Object objRememberedValue = composerImpl.E();
            if (objRememberedValue == l0.l_2.A) {
                // accent, surface, border and text are read through getters, while primary, muted
                // and shadow are read via getValue and the a field of b1.q_2.
                objRememberedValue = new PollColors(themeScope.getAccent(), ((b1.q_2) themeScope.primary.getValue()).a, themeScope.getSurface(), themeScope.getBorder(), themeScope.getText(), ((b1.q_2) themeScope.muted.getValue()).a, ((b1.q_2) themeScope.shadow.getValue()).a);
                composerImpl.m0(objRememberedValue);
            }
            composerImpl.t(false);
            jg.c_2.u(themeScope, "newColors");
            long accent = themeScope.getAccent();
            PollColors pollColors = (PollColors) objRememberedValue;
            // All seven fields of the remembered copy are overwritten on every run, so after this
            // the copy holds the current argument's values, not those of the first argument it was
            // built from.
            pollColors.accent.setValue(new b1.q_2(accent));
            long primary = ((b1.q_2) themeScope.primary.getValue()).a;
            pollColors.primary.setValue(new b1.q_2(primary));
            long surface = themeScope.getSurface();
            pollColors.surface.setValue(new b1.q_2(surface));
            long border = themeScope.getBorder();
            pollColors.border.setValue(new b1.q_2(border));
            long text = themeScope.getText();
            pollColors.text.setValue(new b1.q_2(text));
            long muted = ((b1.q_2) themeScope.muted.getValue()).a;
            pollColors.muted.setValue(new b1.q_2(muted));
            long shadow = ((b1.q_2) themeScope.shadow.getValue()).a;
            pollColors.shadow.setValue(new b1.q_2(shadow));
            // LocalColors is bound to the remembered copy, not to themeScope; the content field of
            // dirty is forwarded with 8 added.
            l5.f_2.b(new a2_2[]{LocalColors.b(pollColors)}, content, composerImpl, (dirty & 112) | 8);
        }
        c2_2 scopeEndRestartGroup = composerImpl.v();
        if (scopeEndRestartGroup != null) {
            // Each provide function stores a ScreenContentLambda with its arguments, changed and
            // its own constant: 17 here, then 18, 19 and 20 in the three below.
            scopeEndRestartGroup.d = new ScreenContentLambda(themeScope, content, changed, 17);
        }
    }

    /**
     * Binds LocalPaletteD to the given ThemeSource for content, with the same dirty checks as the
     * other provide functions but no remembered object.
     */
    public static final void provideThemeSource(ThemeSource pollThemeScope, wg.n_2 content, l0.m_2 composer, int changed) {
        int dirty;
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(-109230242);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(pollThemeScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.U();
        } else {
            l5.f_2.b(new a2_2[]{LocalPaletteD.b(pollThemeScope)}, content, composerImpl, (dirty & 112) | 8);
        }
        c2_2 scopeEndRestartGroup = composerImpl.v();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new ScreenContentLambda(pollThemeScope, content, changed, 18);
        }
    }

    // Updates the remembered styles from the given ones and provides the given styles.
    public static final void provideStyles(ProvideStylesTarget polls, wg.n_2 content, l0.m_2 composer, int changed) {
        int dirty;
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(1604818735);
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.f(polls) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.U();
        } else {
            composerImpl.a0(-684008966);
            Object objRememberedValue = composerImpl.E();
            if (objRememberedValue == l0.l_2.A) {
                // Unlike the other two, no copy is made: the first styles object passed is itself
                // stored, so on that run the twelve assignments below write each value back onto
                // the same object.
                composerImpl.m0(polls);
                objRememberedValue = polls;
            }
            ProvideStylesTarget remembered = (ProvideStylesTarget) objRememberedValue;
            composerImpl.t(false);
            jg.c_2.u(polls, "newStyles");
            remembered.textBlock.setValue((TextBlockStyle) polls.textBlock.getValue());
            remembered.image.setValue((ImageBlockStyle) polls.image.getValue());
            remembered.video.setValue((BridgeVideoBlockStyle) polls.video.getValue());
            remembered.quote.setValue((QuoteBlockStyle) polls.quote.getValue());
            remembered.button.setValue((BridgeButtonBlockStyle) polls.button.getValue());
            remembered.related.setValue((BridgeRelatedContentBlockStyle) polls.related.getValue());
            remembered.feed.setValue((FeedBlockStyle) polls.feed.getValue());
            remembered.carousel.setValue((BridgeGalleryCarouselStyle) polls.carousel.getValue());
            remembered.grid.setValue((GalleryGridStyle) polls.grid.getValue());
            remembered.preview.setValue((BridgeGalleryPreviewStyle) polls.preview.getValue());
            remembered.hero.setValue((BridgeHeroBlockStyle) polls.hero.getValue());
            remembered.collection.setValue((BridgeCollectionHeaderBlockStyle) polls.collection.getValue());
            // LocalPaletteB is bound to polls, the argument, not to the remembered object whose
            // fields were just updated.
            l5.f_2.b(new a2_2[]{LocalPaletteB.b(polls)}, content, composerImpl, (dirty & 112) | 8);
        }
        c2_2 scopeEndRestartGroup = composerImpl.v();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new ScreenContentLambda(polls, content, changed, 19);
        }
    }

    // Updates the remembered typography from the given one and provides the given typography.
    public static final void provideTypography(Typography pollTheme, wg.n_2 content, l0.m_2 composer, int changed) {
        int dirty;
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(-2040569329);
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.f(pollTheme) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.U();
        } else {
            composerImpl.a0(1852380909);
            // On the first pass, a copy of the given typography is remembered. On later passes,
            // its ten fields are overwritten from the new one.
            Object objRememberedValue = composerImpl.E();
            if (objRememberedValue == l0.l_2.A) {
                objRememberedValue = new Typography((a0_2) pollTheme.body.getValue(), (a0_2) pollTheme.title1.getValue(), (a0_2) pollTheme.title2.getValue(), (a0_2) pollTheme.title3.getValue(), pollTheme.getHeadline(), (a0_2) pollTheme.callout.getValue(), pollTheme.getFootnote(), pollTheme.getCaption1(), (a0_2) pollTheme.caption2.getValue(), (a0_2) pollTheme.button.getValue());
                composerImpl.m0(objRememberedValue);
            }
            Typography remembered = (Typography) objRememberedValue;
            composerImpl.t(false);
            jg.c_2.u(pollTheme, "newTypography");
            remembered.body.setValue((a0_2) pollTheme.body.getValue());
            remembered.title1.setValue((a0_2) pollTheme.title1.getValue());
            remembered.title2.setValue((a0_2) pollTheme.title2.getValue());
            remembered.title3.setValue((a0_2) pollTheme.title3.getValue());
            remembered.headline.setValue(pollTheme.getHeadline());
            remembered.callout.setValue((a0_2) pollTheme.callout.getValue());
            remembered.footnote.setValue(pollTheme.getFootnote());
            remembered.caption1.setValue(pollTheme.getCaption1());
            remembered.caption2.setValue((a0_2) pollTheme.caption2.getValue());
            remembered.button.setValue((a0_2) pollTheme.button.getValue());
            // LocalTypography is bound to pollTheme itself, so the remembered copy updated above
            // is not what content receives.
            l5.f_2.b(new a2_2[]{LocalTypography.b(pollTheme)}, content, composerImpl, (dirty & 112) | 8);
        }
        c2_2 scopeEndRestartGroup = composerImpl.v();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new ScreenContentLambda(pollTheme, content, changed, 20);
        }
    }
}
