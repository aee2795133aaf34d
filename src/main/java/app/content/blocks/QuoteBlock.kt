package app.content.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

/** Kotlin form of QuoteBlockKt.java: the quote, a 1 dp keyline, then author and title when present, then the sponsor. */
@Composable
fun QuoteBlock(scope: ThemeSource, block: ContentBlock.QuoteBlock, modifier: Modifier = Modifier, style: QuoteBlockStyle = AppTheme.LocalBlockStyles.current.quoteBlockStyle) {
    Column(modifier) {
        Text(block.text.orEmpty(), Modifier.fillMaxWidth(), style = style.quoteTextStyle)
        Box(Modifier.fillMaxWidth().height(1.dp).background(style.keylineBrush))
        block.author?.let { Text(it, style = style.authorTextStyle) }
        block.title?.let { Text(it, style = style.titleTextStyle) }
        block.sponsor?.let { Sponsors(Modifier.fillMaxWidth(), listOf(it), style.titleTextStyle) }
    }
}
