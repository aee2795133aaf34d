package app.content.blocks

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

/**
 * Captures theme, block and modifier so SelriTiaBlock runs later as a parameterless composable.
 */
class SelriTiaBlockRecomposer(
    val theme: ThemeSource,
    val block: ContentBlock.SelriTiaBlock,
    val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = SelriTiaBlock(theme = theme, block = block, modifier = modifier)
}
