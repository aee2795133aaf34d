/*
 * Draws the hero block of a content page, plus the small pieces other blocks reuse: author line,
 * social handles, sponsor rows and images. HeroBlock stacks a 16:9 image box, an optional caption
 * strip, then a padded column of title, category and info line, sponsors, author and summary. Most
 * sections draw only when their data is present. Every image here goes through BlockImage and
 * every link tap through SendInputAction. Sponsors is the shared sponsor list, and BlockSponsor is
 * its centred caption-style form for use inside a Column.
 */
package app.content.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.input.SendInputAction
import app.theme3.AppTheme
import app.theme3.ThemeSource
import app.image.ImageParameters
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.Author
import com.cysanix.bridge.core.domain.models.AuthorSocialHandle
import com.cysanix.bridge.core.domain.models.BridgeAuthorHandle
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.rugby.leinster.R
import com.google.android.gms.internal.measurement.l3_2
import java.time.format.DateTimeFormatter

/**
 * Kotlin form of ContentBlockViewsKt.java: the hero block (image, or video thumbnail with a bottom strip, play icon and
 * duration; the caption under it; title, category, date and read time, sponsors, author with social handles, summary).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HeroBlock(scope: ThemeSource, block: ContentBlock.HeroBlock, modifier: Modifier, contentPadding: PaddingValues, style: BridgeHeroBlockStyle = AppTheme.LocalBlockStyles.current.bridgeHeroBlockStyle) {
    // contentPadding applies only to the inner text column, so the image and caption span edge to
    // edge.
    Column(modifier.fillMaxWidth()) {
        // The 16:9 box gives the image its size while it loads (the image adapter draws an empty box with its modifier then).
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).then(if (block.link != null || block.deepLink != null) Modifier.clickable { SendInputAction(block.link, block.deepLink) } else Modifier)) {
            // The source is the video thumbnail, then the thumbnail, then the full image.
            // FillWidth scales it to the box width inside the fixed 16:9 size.
            BlockImage(block.videoThumbnail ?: block.thumbnailUrl ?: block.imageUrl, Modifier.matchParentSize(), ContentScale.FillWidth)
            // isSpecialBlock decides whether the scrim, play icon and duration are drawn.
            if (block.isSpecialBlock) {
                // The 120 dp gradient lies under the play icon and duration along the bottom edge.
                Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(120.dp).background(style.videoScrimGradient))
                Icon(painterResource(R.drawable.bridge_ui_compose_ic_play), null, Modifier.align(Alignment.BottomStart).padding(16.dp).size(48.dp), tint = style.videoPlayIconColor)
                // The millisecond duration is cut to whole seconds before l3_2.k0, for example
                // 95400 ms becomes 95. A null duration gives empty text.
                Text(block.videoDurationMs?.let { l3_2.k0((it / 1000).toInt()) }.orEmpty(), Modifier.align(Alignment.BottomEnd).padding(16.dp), style = style.videoDurationTextStyle)
            }
        }
        // A blank or missing caption draws no strip at all.
        if (!block.caption.isNullOrBlank()) Text(block.caption, Modifier.fillMaxWidth().background(style.captionBackgroundColor).padding(16.dp), style = style.captionTextStyle)
        Spacer(Modifier.height(16.dp))
        Column(Modifier.padding(contentPadding)) {
            // The title always draws, through the style's transform.
            Text(style.titleTextTransform(block.title), Modifier.fillMaxWidth(), style = style.titleTextStyle)
            Spacer(Modifier.height(8.dp))
            // Category, then date and read time on one line, each only when present.
            FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                block.category?.let {
                    // The category chip reuses the caption colours, with 8 by 4 dp padding.
                    Text(it, Modifier.align(Alignment.CenterVertically).background(style.captionBackgroundColor).padding(horizontal = 8.dp, vertical = 4.dp), style = style.captionTextStyle)
                }
                // Missing parts drop out. A date and 5 read minutes give the formatted date, " •
                // ", then "5 min"; only minutes give "5 min"; neither draws no Text. The pattern
                // comes from the style, and ofPattern throws on an invalid one.
                val info = listOfNotNull(block.date?.format(DateTimeFormatter.ofPattern(style.dateFormat)), block.readMinutes?.let { "$it min" })
                if (info.isNotEmpty()) Text(info.joinToString(" • "), Modifier.align(Alignment.CenterVertically), style = style.dateTextStyle)
            }
            // The 24 dp gap appears only when there are sponsors. They use the date text style.
            if (block.sponsors.isNotEmpty()) {
                Spacer(Modifier.height(24.dp))
                Sponsors(Modifier.fillMaxWidth(), block.sponsors, style.dateTextStyle)
            }
            Spacer(Modifier.height(24.dp))
            // With an author, a divider goes above it, so the author ends up between two dividers.
            block.author?.let { author ->
                Divider(color = style.summaryDividerColor)
                Spacer(Modifier.height(16.dp))
                AuthorView(author, style)
            }
            // This divider always draws, closing the author section, or the title area when there
            // is no author.
            Divider(color = style.summaryDividerColor)
            // The summary and its 24 dp gap draw only when it is not blank.
            if (!block.summary.isNullOrBlank()) {
                Spacer(Modifier.height(24.dp))
                Text(style.summaryTextTransform(block.summary), Modifier.fillMaxWidth(), style = style.summaryTextStyle)
            }
        }
    }
}

/** The author: a round 32 dp image when there is one, name and title, then the social handles. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AuthorView(author: Author, style: BridgeHeroBlockStyle) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // An empty or null image URL leaves out both the image and its 8 dp gap, so the name
            // starts at the edge.
            if (!author.imageUrl.isNullOrEmpty()) {
                BlockImage(author.imageUrl, Modifier.size(32.dp).clip(CircleShape))
                Spacer(Modifier.width(8.dp))
            }
            Column {
                // A null name still draws, as an empty Text.
                Text(author.name.orEmpty(), style = style.authorNameTextStyle)
                // The title and its 4 dp gap draw only when the title is not blank.
                if (!author.title.isNullOrBlank()) {
                    Spacer(Modifier.height(4.dp))
                    Text(author.title, style = style.authorTitleTextStyle)
                }
            }
        }
        // Each handle is at least 48 dp tall, so every tap area has that height. Without handles,
        // a 16 dp spacer takes their place.
        if (author.socialHandles.isNotEmpty()) FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            author.socialHandles.forEach { SocialHandleItem(Modifier.heightIn(min = 48.dp), it, style.authorSocialHandleTextStyle) }
        } else Spacer(Modifier.height(16.dp))
        Spacer(Modifier.height(8.dp))
    }
}

/** One social handle: "platform: handle" with the handle underlined (the platform's name alone when there is no handle); a tap opens its link. */
@Composable
fun SocialHandleItem(modifier: Modifier, handle: AuthorSocialHandle, style: TextStyle) {
    // The when is an expression without else, so it must cover every BridgeAuthorHandle value.
    // Adding a provider needs a string here.
    val platform = when (handle.provider) {
        BridgeAuthorHandle.FACEBOOK -> R.string.bridge_ui_compose_social_platform_facebook
        BridgeAuthorHandle.LINKEDIN -> R.string.bridge_ui_compose_social_platform_linkedin
        BridgeAuthorHandle.PINTEREST -> R.string.bridge_ui_compose_social_platform_interest
        BridgeAuthorHandle.REDDIT -> R.string.bridge_ui_compose_social_platform_reddit
        BridgeAuthorHandle.TWITTER -> R.string.bridge_ui_compose_social_platform_twitter
        BridgeAuthorHandle.WHATSAPP -> R.string.bridge_ui_compose_social_platform_whatsapp
        BridgeAuthorHandle.YOUTUBE -> R.string.bridge_ui_compose_social_platform_youtube
        BridgeAuthorHandle.TWITCH -> R.string.bridge_ui_compose_social_platform_twitch
    }
    val label = stringResource(platform)
    // The whole row is tappable and sends the handle's link with no deep link.
    Row(modifier.clickable { SendInputAction(handle.link, null) }, verticalAlignment = Alignment.CenterVertically) {
        Text(buildAnnotatedString {
            // With a handle, the text reads as the label, a colon, then the underlined handle.
            // Without one, only the label shows, underlined.
            if (handle.handle != null) append("$label: ")
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(handle.handle ?: label) }
        }, style = style)
    }
}

/** The block's sponsors: "Sponsored by", then each sponsor's logo or text; a tap opens its link. */
@Composable
fun Sponsors(modifier: Modifier, sponsors: List<Sponsor>, style: TextStyle) {
    // Items are centred. The sponsored-by heading draws even when the list is empty.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.bridge_ui_compose_sponsor_sponsored_by), style = style)
        sponsors.forEach { sponsor ->
            val tap = Modifier.clickable { SendInputAction(sponsor.link, null) }
            // A logo wins over text: a sponsor with an image URL shows it 32 dp tall, scaled to
            // fit. A sponsor with neither image nor text shows nothing.
            if (sponsor.imageUrl != null) BlockImage(sponsor.imageUrl, tap.height(32.dp), ContentScale.Fit)
            else sponsor.text?.let { Text(it, tap, style = style) }
        }
    }
}

/** A block's sponsor row under it, as the Java forms place it: padded 8, centred, in the caption style. */
@Composable
fun ColumnScope.BlockSponsor(sponsor: Sponsor) =
    Sponsors(Modifier.padding(8.dp).wrapContentSize().align(Alignment.CenterHorizontally), listOf(sponsor), AppTheme.typography.caption)

/** A block's image from its URL, through the app's image adapter (ImageSetup.imageAdapter, the caching Coil loader). */
@Composable
fun BlockImage(url: String?, modifier: Modifier, contentScale: ContentScale = ContentScale.Crop) =
    BridgeUiUtils.loadImageFromUrl(modifier, url = url, useCache = true, imageParameters = ImageParameters(contentScale = contentScale))
