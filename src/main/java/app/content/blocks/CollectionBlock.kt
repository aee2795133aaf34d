package app.content.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.AppTheme
import app.theme3.ThemeSource
import app.ui.bridge.ContentRenderer
import com.cysanix.bridge.core.domain.models.ContentBlock

/** Kotlin form of CollectionHeaderBlockKt.java: the header indented 16 dp a level; sub headers at 22 sp. */
@Composable
fun CollectionHeaderBlock(scope: ThemeSource, block: ContentBlock.CollectionHeaderBlock, modifier: Modifier = Modifier, style: BridgeCollectionHeaderBlockStyle = AppTheme.LocalBlockStyles.current.collectionHeaderBlockStyle) {
    val textStyle = if (block.isTopCollectionHeader) style.collectionMainTitleTextStyle else style.collectionSubTitleTextStyle.copy(fontSize = 22.sp)
    Text(block.title.orEmpty(), modifier.padding(start = (block.level * 16).dp, end = 16.dp), style = textStyle)
}

/** Kotlin form of CollectionBlockKt.java: the collection's content block, drawn by its component, indented 16 dp more than its header. */
@Composable
fun CollectionBlock(scope: ThemeSource, block: ContentBlock.CollectionContentBlock, modifier: Modifier = Modifier) =
    ContentRenderer.Render(scope, block.content, modifier, PaddingValues(start = (block.level * 16 + 16).dp, end = 16.dp), false)
