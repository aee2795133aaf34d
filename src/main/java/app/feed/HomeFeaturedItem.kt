/*
 * Keeps a featured fixture, its header and the click callbacks so that a lazy list can draw the
 * card later by invoking the object. Each invocation wraps HomeFeaturedCardContent in RugbyTheme
 * and passes every stored value through unchanged.
 */
package app.feed

import androidx.compose.runtime.Composable
import app.model.FixtureItem
import app.model.NewsItemBase

/**
 * Only build this with a NextFixtureItem; the card content casts featured to that type.
 */
class HomeFeaturedItem(
    private val nextFixture: FixtureItem,
    private val featured: HeaderItem,
    private val onItemClick: (NewsItemBase) -> Unit,
    private val onSeeAllClick: () -> Unit,
    private val onFixtureClick: () -> Unit,
    private val onNewsClick: () -> Unit,
    private val onRefresh: () -> Unit
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        se.RugbyTheme(true) {
            HomeFeaturedCardContent(
                nextFixture = nextFixture,
                featured = featured,
                onItemClick = onItemClick,
                onSeeAllClick = onSeeAllClick,
                onFixtureClick = onFixtureClick,
                onNewsClick = onNewsClick,
                onRefresh = onRefresh
            )
        }
    }
}
