/*
 * Supplies the Bridge theme through four static composition locals: the theme source, colours,
 * typography and block styles. Theme nests the providers as colours, then typography, then block
 * styles, then theme source. The block styles are built inside the first two, so the default
 * buildStyles reads the colours and typography that Theme has just provided. Colours are kept in
 * one remembered PollColors whose state fields are overwritten on every pass, so the same object
 * stays provided across recompositions. The @JvmStatic variants wrap the same providers for
 * callers that pass a Composer by hand.
 */
package app.theme3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.content.blocks.BridgeCollectionHeaderBlockStyle
import app.content.blocks.BridgeFeedBlockItemStyle
import app.content.blocks.BridgeGalleryCarouselItemStyle
import app.content.blocks.BridgeGalleryCarouselStyle
import app.content.blocks.BridgeRelatedContentBlockStyle
import app.content.blocks.BridgeRelatedContentItemStyle
import app.content.blocks.BridgeVideoBlockStyle
import app.content.blocks.FeedBlockStyle
import app.content.blocks.GalleryGridItemStyle
import app.content.blocks.GalleryGridStyle
import app.content.blocks.ImageBlockStyle
import app.content.blocks.QuoteBlockStyle
import blockdefaults.BlockStyles
import com.cysanix.bridge.ui.compose.gallery.BridgeGalleryPreviewStyle
import textdefaults.TextBlockStyles

/**
 * Holds the Bridge theme's composition locals, its fixed defaults and the composables that supply
 * them. Each local throws (MissingProviderLambda) when read with no provider around it.
 */
abstract class AppTheme {
    /**
     * Everything is in the companion, so callers reach the locals, defaults and providers as
     * AppTheme members with no instance.
     */
    companion object {
        /**
         * Static locals do not track readers: providing a different object recomposes the whole
         * content. This is why the colours are kept in one object with state fields that are
         * updated in place.
         */
        @JvmField val LocalPaletteD: ProvidableCompositionLocal<ThemeSource> = staticCompositionLocalOf(MissingProviderLambda(2))
        @JvmField val LocalColors: ProvidableCompositionLocal<PollColors> = staticCompositionLocalOf(MissingProviderLambda(1))
        @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf(MissingProviderLambda(3))
        @JvmField val LocalBlockStyles: ProvidableCompositionLocal<PollUiState> = staticCompositionLocalOf(MissingProviderLambda(0))
        /**
         * These are the same local objects under second names, so a value provided through one
         * name is read through the other.
         */
        @JvmField val LocalThemeSource = LocalPaletteD
        @JvmField val localColors = LocalColors
        @JvmField val localTypography = LocalTypography

        /**
         * currentColors and colors are the same getter: both return the nearest provided
         * PollColors, which under Theme is ProvideColors' remembered instance.
         */
        val currentColors: PollColors @Composable @ReadOnlyComposable get() = LocalColors.current
        val colors: PollColors @Composable @ReadOnlyComposable get() = LocalColors.current
        val typography: Typography @Composable @ReadOnlyComposable get() = LocalTypography.current

        /** The fifth colour is the only one not a plain constant; the third is white at 0.87 alpha. */
        @JvmField val DefaultColors = PollColors(Color.White, Color.Black, Color.White.copy(alpha = 0.87f), Color.Black, Color(4294243831L), Color.Black, Color.White)

        /** Ten styles that differ mainly in size: 17, 28, 22, 20, 17, 16, 13, 12, 11 and 17; the title styles and headline are bold. */
        @JvmField val DefaultTypography = Typography(
            style(17), style(28, FontWeight.Bold), style(22, FontWeight.Bold), style(20, FontWeight.Bold), style(17, FontWeight.Bold),
            style(16), style(13), style(12), style(11), style(17),
        )

        /** Keeps a remembered copy of the colours in sync and provides that copy to the content. */
        @Composable
        fun ProvideColors(colors: PollColors, content: @Composable () -> Unit) {
            // The remembered PollColors is built once, from the first colours seen; every pass copies the seven fields into it.
            val remembered = remember { PollColors(colors.primary, colors.onPrimary, colors.success, colors.foreground, colors.background, colors.border, colors.borderContrast) }
            // Each field is its own state with structural equality, so an unchanged colour writes
            // nothing, and only readers of a changed field recompose. For example, if only
            // background moves from one colour to another, only composables that read background
            // run again.
            remembered.primary = colors.primary
            remembered.onPrimary = colors.onPrimary
            remembered.success = colors.success
            remembered.foreground = colors.foreground
            remembered.background = colors.background
            remembered.border = colors.border
            remembered.borderContrast = colors.borderContrast
            // The remembered copy is provided, not the argument, so the local's value keeps its
            // identity and the static local never swaps its object.
            CompositionLocalProvider(LocalColors provides remembered, content = content)
        }

        /** Provides the source as given, with no remembered copy. */
        @Composable
        fun ProvideThemeSource(source: ThemeSource, content: @Composable () -> Unit) =
            CompositionLocalProvider(LocalPaletteD provides source, content = content)

        /** A copy of the first typography is remembered and later ones are written into it; the given one is provided. */
        @Composable
        fun ProvideTypography(typography: Typography, content: @Composable () -> Unit) {
            // Built from the first typography seen and kept across recompositions; later passes
            // overwrite its ten states.
            val remembered = remember { Typography(typography.heading, typography.title, typography.subtitle, typography.headline, typography.body, typography.callout, typography.caption, typography.button, typography.small, typography.smallBold) }
            remembered.heading = typography.heading
            remembered.title = typography.title
            remembered.subtitle = typography.subtitle
            remembered.headline = typography.headline
            remembered.body = typography.body
            remembered.callout = typography.callout
            remembered.caption = typography.caption
            remembered.button = typography.button
            remembered.small = typography.small
            remembered.smallBold = typography.smallBold
            // The argument itself is provided here, so readers of LocalTypography see the caller's
            // object. Passing a new Typography instance therefore changes the provided value, and
            // the whole content recomposes.
            CompositionLocalProvider(LocalTypography provides typography, content = content)
        }

        /** Provides the block styles. */
        @Composable
        fun ProvideStyles(styles: PollUiState, content: @Composable () -> Unit) =
            CompositionLocalProvider(LocalBlockStyles provides styles, content = content)

        /** The Bridge theme: colours around typography around the block styles (built by [blockStylesFactory] inside them) around the theme source. */
        @Composable
        fun Theme(
            colors: PollColors = DefaultColors,
            typography: Typography = DefaultTypography,
            blockStylesFactory: @Composable () -> PollUiState = { buildStyles() },
            content: @Composable ThemeSource.() -> Unit,
        ) = ProvideColors(colors) {
            // Typography sits inside the colours, so anything under it can read both.
            ProvideTypography(typography) {
                // The factory is called inside both providers on each pass of this lambda. The
                // default buildStyles therefore picks up this call's colours and typography, and
                // it returns a new PollUiState each time.
                ProvideStyles(blockStylesFactory()) {
                    // The content runs with DefaultThemeSource.INSTANCE as its receiver. The same
                    // instance is provided through LocalPaletteD, so the receiver and the local
                    // agree.
                    ProvideThemeSource(DefaultThemeSource.INSTANCE) { DefaultThemeSource.INSTANCE.content() }
                }
            }
        }

        /** The default block styles, built from the current colours and typography. */
        @Composable
        fun buildStyles(): PollUiState {
            // These are the nearest providers. Called from Theme, they are the remembered colours
            // and the given typography.
            val colors = LocalColors.current
            val typography = LocalTypography.current
            // This copies the style and replaces only its colour, so size and weight come from the
            // typography. For example, the default body (17 sp) in the default success colour
            // gives 17 sp text in white at 0.87 alpha.
            fun TextStyle.on(color: Color) = copy(color = color)
            // The image, video, related, feed, carousel and grid cards take the background colour; their texts the success colour.
            val scrim = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0f), Color.White))
            // The text block, button and hero styles come from their own factories and do not read
            // the colours or typography here. The related, feed and carousel items share a width
            // of 280 dp, and every list here uses 8 dp spacing.
            return PollUiState(
                textBlockStyle = TextBlockStyles.textBlockStyle(),
                imageBlockStyle = ImageBlockStyle(typography.body.on(colors.success), typography.button.on(colors.success), colors.background),
                videoBlockStyle = BridgeVideoBlockStyle(typography.body.on(colors.success), typography.button.on(colors.success), typography.button.on(Color.Black), colors.background, Color.Black, scrim),
                quoteBlockStyle = QuoteBlockStyle(typography.headline.on(colors.success), typography.caption.on(colors.success), typography.small.on(colors.success), SolidColor(colors.primary)),
                openBlockStyle = BlockStyles.buttonBlockStyle(),
                relatedContentBlockStyle = BridgeRelatedContentBlockStyle(
                    typography.body.on(colors.success), Color.Unspecified, 8.dp,
                    BridgeRelatedContentItemStyle(280.dp, colors.background, typography.heading.on(colors.success), typography.button.on(colors.success), typography.button.on(colors.success), scrim, Color.Black, typography.button.on(Color.Black)),
                ),
                feedBlockStyle = FeedBlockStyle(
                    typography.body.on(colors.success), Color.Unspecified, 8.dp,
                    BridgeFeedBlockItemStyle(280.dp, colors.background, typography.heading.on(colors.success), typography.button.on(colors.success), typography.button.on(colors.success), scrim, Color.Black, typography.button.on(Color.Black)),
                ),
                galleryCarouselStyle = BridgeGalleryCarouselStyle(typography.body.on(colors.success), Color.Unspecified, typography.caption.on(colors.success), 8.dp, BridgeGalleryCarouselItemStyle(280.dp, colors.background, typography.button.on(colors.success))),
                galleryGridStyle = GalleryGridStyle(typography.body.on(colors.success), 8.dp, GalleryGridItemStyle(colors.background, Color.White, typography.button.on(colors.success))),
                // The preview ignores the theme colours.
                galleryPreviewStyle = BridgeGalleryPreviewStyle(Color(4281808695L), typography.body.on(Color.Black), Color.White.copy(alpha = 0.87f), typography.button.on(Color.Black), Color.Black, typography.caption.on(Color.Black), Color.Black.copy(alpha = 0.87f), Color.White),
                bridgeHeroBlockStyle = BlockStyles.heroBlockStyle(),
                collectionHeaderBlockStyle = BridgeCollectionHeaderBlockStyle(typography.title.on(colors.success), typography.subtitle.on(colors.success)),
            )
        }

        /** The same providers for code that passes the composer by hand. */
        @JvmStatic
        fun provideColors(colors: PollColors, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
            l0.composeWith(composer) { ProvideColors(colors) { content(currentComposer, 0) } }

        /**
         * The changed argument is not read, and content always receives 0 as its changed flags.
         */
        @JvmStatic
        fun provideThemeSource(source: ThemeSource, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
            l0.composeWith(composer) { ProvideThemeSource(source) { content(currentComposer, 0) } }

        /**
         * This works like provideColors, but the typography passes through ProvideTypography, so
         * the caller's object is the one provided.
         */
        @JvmStatic
        fun provideTypography(typography: Typography, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
            l0.composeWith(composer) { ProvideTypography(typography) { content(currentComposer, 0) } }

        /**
         * A null weight leaves fontWeight unspecified. For example, style(28, FontWeight.Bold)
         * gives 28 sp bold, while style(11) gives 11 sp with no weight set.
         */
        private fun style(size: Int, weight: FontWeight? = null) = TextStyle(fontSize = size.sp, fontWeight = weight)
    }
}
