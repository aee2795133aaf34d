/*
 * Keeps the Squad tab row in step with the pager. The selected tab follows the pager's current
 * page, so swiping moves the selection too. A tab click animates the pager to that tab's index, so
 * the tabs must be given in the pager's page order.
 */
package app.ui.squad

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch
import se.RugbyTheme

/** The Squad screen's tabs over its pager: the current page is selected, a tab click scrolls to its page. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SquadTabRow(tabs: List<SquadTab>, pagerState: PagerState) {
    // The scroll runs in this composition's scope and is cancelled if the row leaves composition
    // mid-animation.
    val scope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = RugbyTheme.colors.primary,
        contentColor = RugbyTheme.colors.secondary,
    ) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(tab.name, style = RugbyTheme.typography.body) },
            )
        }
    }
}
