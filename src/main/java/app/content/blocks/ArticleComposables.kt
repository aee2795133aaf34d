package app.content.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import java.time.format.DateTimeFormatter

/** Kotlin form of ArticleComposablesKt.java: the related-content block, its title over a row of article cards. */
@Composable
fun renderRelatedContentBlock(scope: ThemeSource, block: ContentBlock.RelatedContentBlock, modifier: Modifier, contentPadding: PaddingValues, style: BridgeRelatedContentBlockStyle = AppTheme.LocalBlockStyles.current.relatedContentBlockStyle) {
    val item = style.itemStyle
    ArticleRow(block.title, block.relatedArticles.orEmpty(), style.titleTextStyle, style.itemSpacing, modifier, contentPadding) {
        ArticleCard(it, item.itemWidth, item.cardColor, item.titleTextStyle, item.dateTextStyle, item.categoryTextStyle)
    }
}

/** Kotlin form of FeedBlockKt.java: the feed block, its title over a row of article cards. */
@Composable
fun FeedBlock(scope: ThemeSource, block: ContentBlock.FeedBlock, modifier: Modifier, contentPadding: PaddingValues, style: FeedBlockStyle = AppTheme.LocalBlockStyles.current.feedBlockStyle) {
    val item = style.itemStyle
    ArticleRow(block.title, block.feedArticles, style.titleTextStyle, style.itemSpacing, modifier, contentPadding) {
        ArticleCard(it, item.itemWidth, item.cardColor, item.titleTextStyle, item.dateTextStyle, item.categoryTextStyle)
    }
}

@Composable
private fun ArticleRow(title: String?, articles: List<Article>, titleStyle: TextStyle, spacing: Dp, modifier: Modifier, contentPadding: PaddingValues, card: @Composable (Article) -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        title?.let { Text(it, Modifier.padding(contentPadding), style = titleStyle) }
        LazyRow(Modifier.fillMaxWidth(), contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(spacing)) {
            items(articles) { card(it) }
        }
    }
}

/** One article as a fixed-width card: 16:9 image, title, then date and category when present; a tap opens the article. */
@Composable
fun ArticleCard(article: Article, width: Dp, cardColor: Color, titleStyle: TextStyle, dateStyle: TextStyle, categoryStyle: TextStyle) {
    Card(Modifier.width(width).clickable(onClick = ArticleClickAction(article, 1)), backgroundColor = cardColor) {
        Column {
            BlockImage(article.imageUrl, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            Column(Modifier.padding(8.dp)) {
                Text(article.title.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis, style = titleStyle)
                article.publishDate?.let { Text(it.format(DateTimeFormatter.ofPattern("dd MMM yyyy")), style = dateStyle) }
                article.displayCategory?.let { Text(it.name.orEmpty(), style = categoryStyle) }
            }
        }
    }
}
