/*
 * Wraps a collection block with its theme and modifier as a parameterless composable; invoking it
 * renders CollectionBlock with exactly those captured values.
 */
package app.content.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

class CollectionBlockRecomposer(
    val theme: ThemeSource,
    val block: ContentBlock.CollectionContentBlock,
    val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = CollectionBlock(theme = theme, block = block, modifier = modifier)
}
