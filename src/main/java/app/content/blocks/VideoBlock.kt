/*
 * Draws a video content block: an optional title with 8 dp below it, then a flat rectangular card,
 * then any sponsor. The card's 16:9 area layers the thumbnail, a 120 dp scrim along its bottom
 * edge, a 48 dp play icon at the bottom left and the duration at the bottom right, with the
 * caption below. Tapping the card runs VideoBlockClickAction for this block.
 */
package app.content.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R
import com.google.android.gms.internal.measurement.l3_2

/** Kotlin form of VideoBlockKt.java: title, then a card with the thumbnail, a bottom strip, play icon, duration and caption; a tap plays the video; then the sponsor. */
@Composable
fun VideoBlock(scope: ThemeSource, block: ContentBlock.VideoBlock, modifier: Modifier = Modifier, style: BridgeVideoBlockStyle = AppTheme.LocalBlockStyles.current.videoBlockStyle) {
    Column(modifier) {
        block.title?.let {
            Text(it, style = style.titleTextStyle)
            Spacer(Modifier.height(8.dp))
        }
        Card(Modifier.clickable(onClick = VideoBlockClickAction(block)), RectangleShape, style.cardColor, elevation = 0.dp) {
            Column {
                Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
                    BlockImage(block.videoThumbnail, Modifier.matchParentSize())
                    // The scrim is drawn after the thumbnail and before the icon and duration. It
                    // therefore darkens the image under them but not the icon and duration
                    // themselves.
                    Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(120.dp).background(style.scrimGradient))
                    Icon(painterResource(R.drawable.bridge_ui_compose_ic_play), null, Modifier.align(Alignment.BottomStart).padding(16.dp).size(48.dp), tint = style.playIconColor)
                    // msDuration is in milliseconds, and integer division by 1000 drops the
                    // remainder. For example, 95500 ms passes 95 to l3_2.k0.
                    block.msDuration?.let { Text(l3_2.k0((it / 1000).toInt()), Modifier.align(Alignment.BottomEnd).padding(16.dp), style = style.durationTextStyle) }
                }
                // A caption of only whitespace is skipped, just like a null or empty one.
                if (!block.caption.isNullOrBlank()) Text(block.caption, Modifier.fillMaxWidth().padding(16.dp), style = style.descriptionTextStyle)
            }
        }
        block.sponsor?.let { BlockSponsor(it) }
    }
}
