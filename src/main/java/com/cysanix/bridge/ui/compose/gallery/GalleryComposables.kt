package com.cysanix.bridge.ui.compose.gallery

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R
import app.ui.compose.BridgeUiUtils.rememberTransformed
import com.google.accompanist.pager.rememberPagerState

/**
 * A Composable that displays a page indicator for a gallery.
 *
 * @param modifier The [Modifier] to be applied to the content.
 * @param index The current page index.
 * @param count The total number of pages.
 * @param textStyle The [TextStyle] to be applied to the page indicator text.
 * @param color The tint of the arrow icons.
 * @param onPrevious The callback to be invoked when the previous arrow is clicked.
 * @param onNext The callback to be invoked when the next arrow is clicked.
 */
@Composable
fun PageIndicator(
    modifier: Modifier = Modifier,
    index: Int,
    count: Int,
    textStyle: TextStyle,
    color: Color,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // index is zero-based, but the label is one-based: index 0 of 5 pages is formatted with 1
        // and 5.
        val indicator = stringResource(R.string.bridge_ui_compose_gallery_preview_indicator, index + 1, count)

        // A 48dp minimum keeps the touch target larger than the 24dp arrow.
        IconButton(
            onClick = onPrevious,
            modifier = Modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp),
        ) {
            // 0 selects the previous arrow icon.
            ArrowIconLambda(t = 0, tint = color)()
        }

        Text(
            text = indicator,
            style = textStyle,
        )

        IconButton(
            onClick = onNext,
            modifier = Modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp),
        ) {
            // Any non-zero value selects the next arrow icon.
            ArrowIconLambda(t = 1, tint = color)()
        }
    }
}

/**
 * Content for a gallery.
 *
 * @param block The [ContentBlock.GalleryBlock] to be displayed.
 * @param style The [BridgeGalleryPreviewStyle] to be applied to the content.
 * @param index The page shown first.
 * @param onClose The callback to be invoked when the close button is clicked.
 */
@ExperimentalFoundationApi
@Composable
fun GalleryContent(
    block: ContentBlock.GalleryBlock,
    style: BridgeGalleryPreviewStyle,
    index: Int,
    onClose: () -> Unit,
) {
    val pagerCoroutineScope = rememberCoroutineScope()

    // The pager opens on the page given by index.
    val state = rememberPagerState(index)
    Box(
        modifier = Modifier.fillMaxSize()
            .background(color = style.backgroundColor, shape = RectangleShape)
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // zIndex 1 draws the close button above the pager. The pager is a later child of the Box
        // and would otherwise cover the button. The clip comes before background, so the
        // background is drawn as a circle.
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(horizontal = 16.dp)
                .zIndex(1f)
                .clip(CircleShape)
                .background(style.closeButtonBackgroundColor, RectangleShape),
        ) {
            GalleryCloseIconContent(style)
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Overscroll effects are turned off for the pager, which takes the height the indicator leaves.
            Box(Modifier.weight(1f)) { CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                GalleryPagerContent(block, state, style)
            } }
            // Reads currentPage and pageCount from the pager state, so the label follows swipes as
            // well as arrow taps. Arrow actions run in the remembered coroutine scope.
            PageIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textStyle = style.navigationTextStyle,
                color = style.buttonIconTint,
                index = state.currentPage,
                count = state.pageCount,
                onPrevious = GalleryScrollPreviousAction(pagerCoroutineScope, state),
                onNext = GalleryScrollNextAction(pagerCoroutineScope, state),
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ImageItem(modifier: Modifier = Modifier, block: ContentBlock.ImageBlock, style: BridgeGalleryPreviewStyle) {
    val configuration = LocalConfiguration.current

    // Recomputed only when the block changes.
    val showLink = remember(block) {
        block.link != null || block.deepLink != null
    }

    // Landscape scales the image to fill the height; every other orientation fills the width.
    val contentAlignment = when (configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> ContentScale.FillHeight
        else -> ContentScale.FillWidth
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title and its 8dp spacer appear only when the block has a title.
        if (block.title != null) {
            Text(
                text = (block.title ?: "").rememberTransformed(style.titleTextTransform),
                style = style.titleTextStyle,
            )

            Spacer(Modifier.height(8.dp))
        }

        // The card is always clickable, whether or not the link badge is shown.
        Card(
            onClick = ImageLinkClick(block),
            shape = style.cardShape,
            backgroundColor = style.cardColor,
            elevation = 0.dp,
        ) {
            ImageItemContent(configuration, block, style, contentAlignment, showLink)()
        }
    }
}
