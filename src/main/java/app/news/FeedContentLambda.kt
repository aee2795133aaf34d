/*
 * Acts as a composable lambda over a Composer and change flags: it either skips, or registers the
 * list-state effect and then lays out a lazy column with 64dp bottom padding and 8-step spacing.
 * Both branches share label as the scroll state; only the content index and the expected state
 * type differ.
 */
package app.news

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambdaFactory
import app.layout.Spacing
import app.list.ListScrollState
import app.model.NewsItemBase
import app.video.ViewState as VideoViewState

class FeedContentLambda(
    val label: ListScrollState,
    val content: () -> Unit,
    val state: Any?,
    val items: List<*>,
    val enabled: Boolean,
    val expanded: Boolean,
    val onSelect: (Any?) -> Unit,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Variant 0 lists news state, any other variant lists video state.
        if (variant == 0) {
            // Skipping needs the masked bits to equal 2 and a skipping composer; e.g. changed 6
            // gives 6 and 0xb = 2 and may skip, while changed 4 gives 0 and recomposes.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeLambdaFactory.listStateEffect(label, content, composer)
                // The state cast is checked when the content builds, so a state of the wrong type
                // throws ClassCastException there.
                ComposeLambdaFactory.lazyColumn(
                    null, label, PaddingValues(bottom = 64.dp),
                    false, Spacing.spacedBy(8), null, null, false, { scope ->
                        with(NewsLazyColumnContent(0, items as List<NewsItemBase>, enabled, expanded, onSelect, state as ViewState)) { scope.invoke() }
                    },
                    composer,
                    24960, 233,
                )
            }
        } else if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeLambdaFactory.listStateEffect(label, content, composer)
            ComposeLambdaFactory.lazyColumn(
                null, label, PaddingValues(bottom = 64.dp),
                false, Spacing.spacedBy(8), null, null, false, { scope ->
                    with(NewsLazyColumnContent(1, items as List<NewsItemBase>, enabled, expanded, onSelect, state as VideoViewState)) { scope.invoke() }
                },
                composer,
                24960, 233,
            )
        }
    }
}
