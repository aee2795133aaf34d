package app.content.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.input.SendInputAction
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

/** Kotlin form of ImageBlockContent4.java: the image (a tap opens its link), its title, then its sponsor. */
@Composable
fun renderImageBlock(scope: ThemeSource, block: ContentBlock.ImageBlock, modifier: Modifier = Modifier, style: ImageBlockStyle = AppTheme.LocalBlockStyles.current.imageBlockStyle) {
    Column(modifier) {
        BlockImage(block.imageUrl, Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable { SendInputAction(block.link, block.deepLink) })
        block.title?.let {
            Spacer(Modifier.height(8.dp))
            Text(it, style = style.titleTextStyle)
        }
        block.caption?.let { Text(it, style = style.descriptionTextStyle) }
        block.sponsor?.let { Sponsors(Modifier.fillMaxWidth(), listOf(it), style.descriptionTextStyle) }
    }
}
