/*
 * Renders related-content and feed blocks as a titled horizontal row of article cards followed by
 * an optional sponsor. Both block composables take their item settings from their style and pass
 * them to the shared ArticleRow. ArticleRow's card lambda then draws each article with
 * ArticleCard. Styles default to the theme's block styles, read from a composition local.
 */
package app.content.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.bridge.core.domain.models.getHeroBlock
import com.cysanix.rugby.leinster.R
import com.google.android.gms.internal.measurement.l3_2
import java.time.format.DateTimeFormatter

/** Kotlin form of ArticleComposablesKt.java: the related-content block on its background, its title over a row of article cards, then its sponsor. */
@Composable
fun renderRelatedContentBlock(scope: ThemeSource, block: ContentBlock.RelatedContentBlock, modifier: Modifier, contentPadding: PaddingValues, style: BridgeRelatedContentBlockStyle = AppTheme.LocalBlockStyles.current.relatedContentBlockStyle) {
    // The item style is applied to every card, while the block style supplies the title,
    // background and spacing.
    val item = style.itemStyle
    // A null title skips both the header and its spacer, and null relatedArticles becomes an empty
    // row.
    ArticleRow(block.title?.let(style.titleTextTransform), block.relatedArticles.orEmpty(), style.titleTextStyle, style.backgroundColor, block.sponsor, style.itemSpacing, modifier, contentPadding) {
        ArticleCard(it, item.itemWidth, item.cardColor, item.cardShape, item.titleTextStyle, item.titleTextTransform, item.titleLines, item.dateFormat, item.dateTextStyle, item.categoryTextStyle, item.imageScrimGradient, item.playIconColor, item.durationTextStyle)
    }
}

/** Kotlin form of FeedBlockKt.java: the feed block on its background, its title over a row of article cards, then its sponsor. */
@Composable
fun FeedBlock(scope: ThemeSource, block: ContentBlock.FeedBlock, modifier: Modifier, contentPadding: PaddingValues, style: FeedBlockStyle = AppTheme.LocalBlockStyles.current.feedBlockStyle) {
    val item = style.itemStyle
    // Unlike the related block, feedArticles is passed as it is, with no null fallback.
    ArticleRow(block.title?.let(style.titleTextTransform), block.feedArticles, style.titleTextStyle, style.backgroundColor, block.sponsor, style.itemSpacing, modifier, contentPadding) {
        ArticleCard(it, item.itemWidth, item.cardColor, item.cardShape, item.titleTextStyle, item.titleTextTransform, item.titleLines, item.dateFormat, item.dateTextStyle, item.categoryTextStyle, item.imageScrimGradient, item.playIconColor, item.durationTextStyle)
    }
}

@Composable
private fun ArticleRow(title: String?, articles: List<Article>, titleStyle: TextStyle, background: Color, sponsor: Sponsor?, spacing: Dp, modifier: Modifier, contentPadding: PaddingValues, card: @Composable (Article) -> Unit) {
    // The background is applied after the caller's modifier, so any padding in that modifier sits
    // outside the coloured area.
    Column(modifier.background(background)) {
        title?.let {
            // The title uses the same contentPadding as the row, so its text lines up with the
            // first card.
            Text(it, Modifier.padding(contentPadding), style = titleStyle)
            Spacer(Modifier.height(8.dp))
        }
        // spacedBy puts itemSpacing only between cards, not before the first card or after the
        // last.
        LazyRow(Modifier.fillMaxWidth(), contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(spacing)) {
            // Items have no keys, so they are identified by position.
            items(articles) { card(it) }
        }
        sponsor?.let { BlockSponsor(it) }
    }
}

/**
 * One article as a fixed-width card: 16:9 image (a single-video article's with the style's scrim at its foot, a play icon and the hero
 * video's duration), the title in a height kept for all its lines, then date and category when present; a tap opens the article.
 */
@Composable
fun ArticleCard(
    article: Article, width: Dp, cardColor: Color, shape: Shape, titleStyle: TextStyle, titleTransform: (String) -> String, titleLines: Int, dateFormat: String,
    dateStyle: TextStyle, categoryStyle: TextStyle, scrim: Brush, playIconColor: Color, durationStyle: TextStyle,
) {
    // The fixed width gives every card in the row the same size, and elevation 0 draws it flat.
    // The click handler is built from the article with kind 1.
    Card(Modifier.width(width).clickable(onClick = ArticleClickAction(article, 1)), shape, cardColor, elevation = 0.dp) {
        Column {
            Box {
                // aspectRatio sets the height from the width, so a 280 dp wide card gets a 157.5
                // dp image.
                BlockImage(article.imageUrl, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                if (article.containsSingleVideoBlock) {
                    // Scrim, icon and duration are stacked in this order inside the Box, so the
                    // icon and the text draw over the 96 dp gradient.
                    Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(96.dp).background(scrim))
                    Icon(painterResource(R.drawable.bridge_ui_compose_ic_play), null, Modifier.align(Alignment.BottomStart).padding(16.dp).size(48.dp), tint = playIconColor)
                    // Milliseconds are cut down to whole seconds before formatting, so 95500 ms
                    // gives 95. With no hero block or no duration the text is empty.
                    Text(article.blocks.getHeroBlock()?.videoDurationMs?.let { l3_2.k0((it / 1000).toInt()) } ?: "", Modifier.align(Alignment.BottomEnd).padding(16.dp), style = durationStyle)
                }
            }
            Spacer(Modifier.height(16.dp))
            // Equal minLines and maxLines fix the title's height, so cards with short titles stay
            // aligned with long ones, and overflowing text ends in an ellipsis.
            Text(titleTransform(article.title.orEmpty()), Modifier.fillMaxWidth().padding(horizontal = 16.dp), maxLines = titleLines, minLines = titleLines, overflow = TextOverflow.Ellipsis, style = titleStyle)
            // The formatter is built from the style's pattern on each composition, and a null
            // publishDate gives a null date.
            val date = article.publishDate?.format(DateTimeFormatter.ofPattern(dateFormat))
            // The row and the spacer above it appear only when there is a non-empty date or a
            // category.
            if (!date.isNullOrEmpty() || article.displayCategory != null) {
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    if (!date.isNullOrEmpty()) {
                        Text(date, style = dateStyle)
                        // The gap follows only the date, so a category on its own starts at the
                        // row's edge.
                        Spacer(Modifier.width(16.dp))
                    }
                    // A category with a null name still renders, as empty text.
                    article.displayCategory?.let { Text(it.name.orEmpty(), style = categoryStyle) }
                }
            }
            // The bottom spacing matches the 16 dp gap below the image.
            Spacer(Modifier.height(16.dp))
        }
    }
}
