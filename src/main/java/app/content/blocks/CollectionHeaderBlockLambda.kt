/*
 * Freezes the theme source, header block, modifier and style at construction, so that each later
 * composable invocation renders CollectionHeaderBlock with exactly those arguments.
 */
package app.content.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

class CollectionHeaderBlockLambda(
    private val state: ThemeSource,
    private val collectionHeaderBlock: ContentBlock.CollectionHeaderBlock,
    private val modifier: Modifier,
    private val style: BridgeCollectionHeaderBlockStyle,
) {
    @Composable
    operator fun invoke() =
        CollectionHeaderBlock(state, collectionHeaderBlock, modifier, style)
}
