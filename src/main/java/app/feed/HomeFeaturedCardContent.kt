/*
 * Draws the featured fixture card on the theme's background colour, forwarding the fixture, the
 * header's resolved title and every click callback to the NextFixtureItem composable. The cast
 * requires featured to be a NextFixtureItem; a HeadlineItem here throws ClassCastException.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.FixtureItem
import app.model.NewsItemBase
import app.ui.compose.BridgeUiUtils
import app.ui.compose.LocalRugbyColors
import app.feed.NextFixtureItem

@Composable
fun HomeFeaturedCardContent(
    nextFixture: FixtureItem,
    featured: HeaderItem,
    onItemClick: (NewsItemBase) -> Unit,
    onSeeAllClick: () -> Unit,
    onFixtureClick: () -> Unit,
    onNewsClick: () -> Unit,
    onRefresh: () -> Unit
) {
    val colors = LocalRugbyColors.current
    NextFixtureItem(
        Modifier.background(colors.background),
        nextFixture,
        BridgeUiUtils.getStringRes((featured as NextFixtureItem).headlineTitle),
        onItemClick,
        onSeeAllClick,
        onFixtureClick,
        onNewsClick,
        onRefresh
    )
}
