/*
 * Draws a quote content block with 16 dp side padding: the full-width quote text, a 1 dp keyline
 * drawn with the style's brush 8 dp below it, the author and title lines, then any sponsor. A null
 * quote text shows as an empty line.
 */
package app.content.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

/** Kotlin form of QuoteBlockKt.java: the quote, a 1 dp keyline, then author and title when not empty, then the sponsor. */
@Composable
fun QuoteBlock(scope: ThemeSource, block: ContentBlock.QuoteBlock, modifier: Modifier = Modifier, style: QuoteBlockStyle = AppTheme.LocalBlockStyles.current.quoteBlockStyle) {
    Column(modifier.padding(horizontal = 16.dp)) {
        Text(block.text.orEmpty(), Modifier.fillMaxWidth(), style = style.quoteTextStyle)
        Box(Modifier.padding(top = 8.dp).fillMaxWidth().height(1.dp).background(style.keylineBrush))
        // The 16 dp gap appears only when at least one of author or title will be drawn. When both
        // are missing, the keyline stays last before the sponsor.
        if (!block.author.isNullOrEmpty() || !block.title.isNullOrEmpty()) Spacer(Modifier.height(16.dp))
        if (!block.author.isNullOrEmpty()) Text(block.author, style = style.authorTextStyle)
        // A 4 dp gap separates author and title only when both are present.
        if (!block.author.isNullOrEmpty() && !block.title.isNullOrEmpty()) Spacer(Modifier.height(4.dp))
        if (!block.title.isNullOrEmpty()) Text(block.title, style = style.titleTextStyle)
        block.sponsor?.let { BlockSponsor(it) }
    }
}
