/*
 * Renders a see-all control or a section header for the home lazy list, chosen by index. Index 1
 * draws a SectionHeader with the videos title and see-all label. Index 0 and every other index
 * pass the see-all-news string, 16/8 dp padding and the click lambda to l3_2.b. Every branch
 * routes clicks to onSeeAllClick.
 */
package app.feed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.BridgeUiUtils
import app.ui.compose.SectionHeader
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.R

class HomeSeeAllItem(
    private val onSeeAllClick: () -> Unit,
    private val index: Int
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // The 0 and else branches are identical, so only index 1 changes the output.
        when (index) {
            0 -> {
                val label = BridgeUiUtils.getStringRes(R.string.home_see_all_news)
                l3_2.b(
                    label,
                    Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                ) { onSeeAllClick() }
            }
            1 -> SectionHeader(
                Modifier.padding(bottom = 8.dp),
                R.string.home_videos,
                R.string.home_videos_see_all,
                onSeeAllClick
            )
            else -> {
                val label = BridgeUiUtils.getStringRes(R.string.home_see_all_news)
                l3_2.b(
                    label,
                    Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                ) { onSeeAllClick() }
            }
        }
    }
}
