/*
 * Shows a related-content block as an optional uppercase heading above a horizontally scrolling
 * row with one entry per mapped article. The block's articles are converted through ArticleMapper,
 * and clicking an entry passes that item back to the caller.
 */
package com.cysanix.rugby.leinster.features.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.core.domain.models.ContentBlock
import data.mapper.ArticleMapper
import app.model.NewsItemBase as RelatedContent
import se.RugbyTheme

@Composable
fun CustomRelatedContentBlockLayout(
    modifier: Modifier = Modifier,
    block: ContentBlock.RelatedContentBlock,
    onClick: (RelatedContent) -> Unit
) {
    // Keyed on the block, so the title is read again only when a different block is passed.
    val title = remember(block) { block.title }
    // The mapping and the cast run again only when relatedArticles changes, not on every
    // recomposition.
    val mediaItems = remember(block.relatedArticles) {
        @Suppress("UNCHECKED_CAST")
        (ArticleMapper.toArticleItems(block.relatedArticles) as List<RelatedContent>)
    }

    Column(
        modifier = modifier
    ) {
        // A null or empty title skips both the heading and its 16dp spacer, so the row sits at the
        // top of the column.
        if (!title.isNullOrEmpty()) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = title.uppercase(),
                color = RugbyTheme.localColors.current.success,
                style = RugbyTheme.localShapes.current.h4
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The content padding insets the first and last items by 16dp, matching the heading's side
        // padding.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Every item gives a null content type, so all entries share one type.
            items(
                items = mediaItems,
                contentType = { null }
            ) { item ->
                // Related media card for each item
                l3_2.A(
                    Modifier.width(280.dp),
                    item,
                    { onClick(item) }
                )
            }
        }
    }
}
