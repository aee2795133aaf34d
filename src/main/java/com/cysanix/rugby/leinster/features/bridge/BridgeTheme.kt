/*
 * Builds the Leinster look for the shared bridge content UI by remapping the default rugby theme's
 * colours and typography into the bridge theme's own colour and typography types.
 * LeinsterBridgeTheme hands both to AppTheme.Theme, along with a factory for per-block styles.
 * That factory starts from AppTheme's default block styles and replaces only the text, button
 * (open) and hero block styles. BridgeGalleryPreviewActivity wraps its content in
 * LeinsterBridgeTheme.
 */
package com.cysanix.rugby.leinster.features.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import se.RugbyTheme
import se.ThemeDefaults
import blockdefaults.BlockStyles
import app.content.blocks.BridgeButtonBlockStyle
import app.content.blocks.BridgeHeroBlockStyle
import app.content.blocks.TextBlockStyle
import app.theme3.AppTheme
import app.theme3.PollColors
import app.theme3.PollUiState
import app.theme3.ThemeSource
import app.theme3.Typography
import textdefaults.TextBlockStyles

/**
 * Built once when the file loads. The slots are shifted rather than copied one to one: onPrimary
 * and borderContrast take the light palette's secondary colour, foreground takes surface, and
 * surface takes background.
 */
private val leinsterBridgeThemeColors =
    ThemeDefaults.lightColors.let { colors ->
        PollColors(
            primary = colors.primary,
            onPrimary = colors.secondary,
            success = colors.success,
            foreground = colors.surface,
            surface = colors.background,
            border = colors.primary,
            borderContrast = colors.secondary
        )
    }

/**
 * Subtitle and callout take the value inside h3 and label, while every other slot takes a style
 * directly; smallBold reuses body rather than a bold style.
 */
private val leinsterBridgeTypography =
    RugbyTheme.defaultTypography.let { typog ->
        Typography(
            heading = typog.subtitle,
            title = typog.h2,
            subtitle = typog.h3.value,
            headline = typog.h4,
            body = typog.body,
            callout = typog.label.value,
            caption = typog.overline,
            button = typog.button,
            small = typog.small,
            smallBold = typog.body
        )
    }

@Composable
fun LeinsterBridgeTheme(
    content: @Composable ThemeSource.() -> Unit
) {
    // The block styles go in as a factory, unlike the colours and typography, because
    // getLeinsterBridgeStyles is composable and reads AppTheme.LocalTypography.current.
    AppTheme.Theme(
        colors = leinsterBridgeThemeColors,
        typography = leinsterBridgeTypography,
        blockStylesFactory = { getLeinsterBridgeStyles() },
        content = content
    )
}

@Composable
private fun getLeinsterBridgeStyles(): PollUiState {
    // Only the image, video, quote, related-content, feed, gallery and collection-header slots of
    // these defaults reach the result; the text, open and hero slots are replaced below.
    val styles = AppTheme.buildStyles()

    // The title uses the theme's text colour (surface). Dates are black at alpha 0x99,
    // about 60% opacity. The divider is an opaque light grey.
    val bridgeHeroBlockStyle =
        BlockStyles.heroBlockStyle().let { heroStyle ->
            BridgeHeroBlockStyle(
                titleTextStyle = AppTheme.LocalTypography.current.title.copy(
                    color = leinsterBridgeThemeColors.surface
                ),
                titleTextTransform = heroStyle.titleTextTransform,
                captionTextStyle = heroStyle.captionTextStyle,
                captionBackgroundColor = heroStyle.captionBackgroundColor,
                dateTextStyle =
                    AppTheme.LocalTypography.current.callout.copy(
                        color = Color(0x99000000)
                    ),
                summaryDividerColor = Color(0xFFF1F1F1),
                summaryTextStyle = heroStyle.summaryTextStyle,
                summaryTextTransform = heroStyle.summaryTextTransform,
                dateFormat = heroStyle.dateFormat,
                videoPlayIconColor = heroStyle.videoPlayIconColor,
                videoScrimGradient = heroStyle.videoScrimGradient,
                videoDurationTextStyle = heroStyle.videoDurationTextStyle,
                authorNameTextStyle = heroStyle.authorNameTextStyle,
                authorTitleTextStyle = heroStyle.authorTitleTextStyle,
                authorSocialHandleTextStyle = heroStyle.authorSocialHandleTextStyle
            )
        }

    // Shape, text transform and padding come from the default button style. The background uses
    // the theme's accent colour, and the label is smallBold coloured with onPrimary, which maps to
    // the rugby palette's secondary colour.
    val buttonStyle =
        BlockStyles.buttonBlockStyle().let { style ->
            BridgeButtonBlockStyle(
                shape = style.shape,
                backgroundColor = leinsterBridgeThemeColors.accent,
                textStyle =
                    AppTheme.LocalTypography.current.smallBold.copy(
                        color = leinsterBridgeThemeColors.onPrimary
                    ),
                textTransform = style.textTransform,
                contentPadding = style.contentPadding
            )
        }

    // The text block keeps the default text, link and bullet colours and passes null and true
    // positionally for its last two parameters. The custom button style fills the open block slot.
    return PollUiState(
        textBlockStyle =
            TextBlockStyles.textBlockStyle().let { defaultStyle ->
                TextBlockStyle(
                    textColor = defaultStyle.textColor,
                    linkColor = defaultStyle.linkColor,
                    bulletColor = defaultStyle.bulletColor,
                    null,
                    true
                )
            },
        imageBlockStyle = styles.imageBlockStyle,
        videoBlockStyle = styles.videoBlockStyle,
        quoteBlockStyle = styles.quoteBlockStyle,
        openBlockStyle = buttonStyle,
        relatedContentBlockStyle = styles.relatedContentBlockStyle,
        feedBlockStyle = styles.feedBlockStyle,
        galleryCarouselStyle = styles.galleryCarouselStyle,
        galleryGridStyle = styles.galleryGridStyle,
        galleryPreviewStyle = styles.galleryPreviewStyle,
        bridgeHeroBlockStyle = bridgeHeroBlockStyle,
        collectionHeaderBlockStyle = styles.collectionHeaderBlockStyle
    )
}
