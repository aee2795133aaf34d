/*
 * Captures the theme source, video block, modifier and style once, so that each later composable
 * invocation renders VideoBlock with exactly those arguments.
 */
package app.content.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

class VideoBlockLambda(
    private val state: ThemeSource,
    private val videoBlock: ContentBlock.VideoBlock,
    private val modifier: Modifier,
    private val style: BridgeVideoBlockStyle,
) {
    @Composable
    operator fun invoke() = VideoBlock(state, videoBlock, modifier, style)
}
