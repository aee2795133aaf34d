package app.content.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.input.SendInputAction
import app.theme3.AppTheme
import app.theme3.ThemeSource
import app.image.ImageParameters
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.AuthorSocialHandle
import com.cysanix.bridge.core.domain.models.BridgeAuthorHandle
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.rugby.leinster.R
import com.google.android.gms.internal.measurement.l3_2
import java.time.format.DateTimeFormatter

/**
 * Kotlin form of ContentBlockViewsKt.java: the hero block (image, or video thumbnail with play icon
 * and duration; category, title, date and read time, summary, author with social handles, sponsors).
 */
@Composable
fun HeroBlock(scope: ThemeSource, block: ContentBlock.HeroBlock, modifier: Modifier, contentPadding: PaddingValues, style: BridgeHeroBlockStyle = AppTheme.LocalBlockStyles.current.bridgeHeroBlockStyle) {
    Column(modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable { SendInputAction(block.link, block.deepLink) }) {
            BlockImage(if (block.isVideoHero) block.videoThumbnail ?: block.imageUrl else block.imageUrl, Modifier.matchParentSize())
            if (block.isVideoHero) {
                Box(Modifier.matchParentSize().background(style.videoScrimGradient))
                Icon(painterResource(R.drawable.bridge_ui_compose_ic_play), null, Modifier.align(Alignment.Center).size(48.dp), tint = style.videoPlayIconColor)
                block.videoDurationMs?.let {
                    Text(l3_2.k0((it / 1000).toInt()), Modifier.align(Alignment.BottomEnd).padding(8.dp), style = style.videoDurationTextStyle)
                }
            }
        }
        Column(Modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            block.category?.let {
                Text(it, Modifier.padding(top = 16.dp).background(style.captionBackgroundColor).padding(horizontal = 8.dp, vertical = 4.dp), style = style.captionTextStyle)
            }
            Text(style.titleTextTransform(block.title), style = style.titleTextStyle)
            // Date and read time on one line, each only when present.
            val info = listOfNotNull(block.date?.format(DateTimeFormatter.ofPattern(style.dateFormat)), block.readMinutes?.let { "$it min" })
            if (info.isNotEmpty()) Text(info.joinToString(" • "), style = style.dateTextStyle)
            block.summary?.let {
                Divider(color = style.summaryDividerColor)
                Text(style.summaryTextTransform(it), style = style.summaryTextStyle)
            }
            block.author?.let { author ->
                author.name?.let { Text(it, style = style.authorNameTextStyle) }
                author.title?.let { Text(it, style = style.authorTitleTextStyle) }
                author.socialHandles.forEach { SocialHandleItem(Modifier, it, style.authorSocialHandleTextStyle) }
            }
            if (block.sponsors.isNotEmpty()) Sponsors(Modifier.fillMaxWidth(), block.sponsors, style.dateTextStyle)
        }
    }
}

/** One social handle: the platform's name and the handle; a tap opens its link. */
@Composable
fun SocialHandleItem(modifier: Modifier, handle: AuthorSocialHandle, style: TextStyle) {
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
    Row(modifier.clickable { SendInputAction(handle.link, null) }, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(platform), style = style)
        handle.handle?.let { Text(it, style = style) }
    }
}

/** The block's sponsors: "Sponsored by", then each sponsor's logo or text; a tap opens its link. */
@Composable
fun Sponsors(modifier: Modifier, sponsors: List<Sponsor>, style: TextStyle) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.bridge_ui_compose_sponsor_sponsored_by), style = style)
        sponsors.forEach { sponsor ->
            val tap = Modifier.clickable { SendInputAction(sponsor.link, null) }
            if (sponsor.imageUrl != null) BlockImage(sponsor.imageUrl, tap.height(32.dp), ContentScale.Fit)
            else sponsor.text?.let { Text(it, tap, style = style) }
        }
    }
}

/** A block's image from its URL, through the app's image adapter (ImageSetup.imageAdapter, the caching Coil loader). */
@Composable
fun BlockImage(url: String?, modifier: Modifier, contentScale: ContentScale = ContentScale.Crop) =
    BridgeUiUtils.loadImageFromUrl(modifier, url = url, useCache = true, imageParameters = ImageParameters(contentScale = contentScale))
