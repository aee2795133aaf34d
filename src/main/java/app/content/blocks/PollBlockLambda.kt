/*
 * Keeps the theme source, poll block and modifier captured, so that a later composable invocation
 * can render PollBlock with them.
 */
package app.content.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

class PollBlockLambda(
    private val state: ThemeSource,
    private val pollBlock: ContentBlock.PollBlock,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() = PollBlock(state, pollBlock, modifier)
}
