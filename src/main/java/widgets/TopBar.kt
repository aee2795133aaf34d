package widgets

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanix.rugby.leinster.R
import se.RugbyTheme
import kotlin.math.abs

/** A screen's top bar: its title, a back button when asked for, and an action icon with its click. */
data class TopBarConfig(
    val title: String,
    val hasBackButton: Boolean = false,
    val actionIcon: Int? = null,
    val onAction: (() -> Unit)? = null,
)

/** COLLAPSED is the 56 dp bar, EXPANDED the 240 dp header with the large title. */
enum class TopBarState { COLLAPSED, EXPANDED }

/**
 * Expanded while the list is empty or its first item has scrolled less than 24 dp; collapsed
 * otherwise.
 */
@Composable
fun rememberTopBarState(windowMetrics: LazyListState, config: TopBarConfig): TopBarState {
    val density = LocalDensity.current
    val state by remember(windowMetrics, density) {
        derivedStateOf {
            val info = windowMetrics.layoutInfo
            val offset = info.visibleItemsInfo.firstOrNull()?.takeIf { it.index == 0 }?.let { abs(it.offset) }
            when {
                info.totalItemsCount == 0 -> TopBarState.EXPANDED
                offset == null || with(density) { offset.toDp() } >= 24.dp -> TopBarState.COLLAPSED
                else -> TopBarState.EXPANDED
            }
        }
    }
    return state
}

/** The bar on the theme's primary colour; its height and title size follow [state]. */
@Composable
fun TopBar(modifier: Modifier, state: TopBarState, config: TopBarConfig) {
    val expanded = state == TopBarState.EXPANDED
    val barHeight = animateDpAsState(if (expanded) 240.dp else 56.dp, label = "topBarHeight")
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = RugbyTheme.colors.primary,
        contentColor = RugbyTheme.colors.secondary,
        elevation = 4.dp,
    ) {
        Box(modifier.fillMaxWidth().height(barHeight.value)) {
            if (config.hasBackButton) {
                IconButton(onClick = { dispatcher?.onBackPressed() }, modifier = Modifier.align(Alignment.TopStart)) {
                    Icon(painterResource(R.drawable.ic_back), contentDescription = "Back")
                }
            }
            Text(
                text = config.title,
                modifier = Modifier
                    .align(if (expanded) Alignment.BottomStart else Alignment.CenterStart)
                    .padding(start = if (config.hasBackButton) 48.dp else 16.dp, bottom = if (expanded) 16.dp else 0.dp),
                style = if (expanded) RugbyTheme.typography.h1.value else RugbyTheme.typography.body,
            )
            val icon = config.actionIcon
            if (icon != null) {
                IconButton(onClick = { config.onAction?.invoke() }, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(painterResource(icon), contentDescription = null)
                }
            }
        }
    }
}
