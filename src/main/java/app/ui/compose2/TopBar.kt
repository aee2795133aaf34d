package app.ui.compose2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanix.rugby.leinster.R
import se.RugbyTheme
import widgets.TopBarConfig
import widgets.TopBarState
import kotlin.math.abs

/** Heights and offsets here are in dp. The background height animates between the collapsed and expanded heights. */
const val CollapsedTopBarHeight = 56f
const val ExpandedTopBarHeight = 240f

/** Once the first item has scrolled 24 dp or more, the bar collapses. */
const val TopBarThreshold = 24f

/**
 * The screens' top bar: animates the title size (body when collapsed, h1 when expanded), its vertical
 * offset and the content padding between the two states; the back button goes to the activity's back dispatcher.
 */
@Composable
fun TopBar(modifier: Modifier, topBarState: TopBarState, config: TopBarConfig) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val textStyle = when (topBarState) {
        TopBarState.COLLAPSED -> RugbyTheme.typography.body
        TopBarState.EXPANDED -> RugbyTheme.typography.h1.value
    }
    val fontSize by animateFloatAsState(textStyle.fontSize.value)
    val offset by animateDpAsState(if (topBarState == TopBarState.EXPANDED) (-36).dp else 0.dp)
    val contentPaddingTarget = if (topBarState == TopBarState.EXPANDED) 48.dp else 16.dp
    val contentPadding by animateDpAsState(contentPaddingTarget)
    TopBarBackground(modifier, topBarState, RugbyTheme.colors.primary, RugbyTheme.colors.secondary) {
        if (config.hasBackButton) {
            IconButton(onClick = { backDispatcher?.onBackPressed() }, modifier = Modifier.align(Alignment.TopStart).size(56.dp)) {
                Icon(painterResource(R.drawable.ic_back), contentDescription = "Back")
            }
        }
        // With a back button the collapsed title starts after it.
        val start = if (config.hasBackButton && topBarState == TopBarState.COLLAPSED) contentPadding + 40.dp else contentPadding
        Text(
            text = config.title,
            style = textStyle.copy(fontSize = fontSize.sp),
            modifier = Modifier.align(Alignment.BottomStart).padding(start = start, end = 56.dp, bottom = 16.dp).offset(y = offset),
        )
        if (config.actionIcon != null) {
            IconButton(onClick = { config.onActionClick?.invoke() }, modifier = Modifier.align(Alignment.TopEnd).size(56.dp)) {
                Icon(painterResource(config.actionIcon), contentDescription = config.title)
            }
        }
    }
}

/** The bar's surface: primary background, its height animating between the two states; elevation 4 dp unless given. */
@Composable
fun TopBarBackground(
    modifier: Modifier = Modifier,
    topBarState: TopBarState,
    color: Color,
    contentColor: Color,
    elevation: Dp = 4.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    val height by animateDpAsState(if (topBarState == TopBarState.EXPANDED) ExpandedTopBarHeight.dp else CollapsedTopBarHeight.dp)
    Surface(Modifier.fillMaxWidth(), color = color, contentColor = contentColor, elevation = elevation) {
        Box(modifier.fillMaxWidth().height(height), content = content)
    }
}

/**
 * With an empty list the bar is expanded; otherwise it stays expanded only while the first item has
 * scrolled less than 24 dp.
 */
@Composable
fun rememberTopBarState(windowMetrics: LazyListState, config: TopBarConfig): TopBarState {
    val layoutInfo = windowMetrics.layoutInfo
    if (layoutInfo.totalItemsCount == 0) return TopBarState.EXPANDED
    val offset = layoutInfo.visibleItemsInfo.firstOrNull()?.takeIf { it.index == 0 }?.let { abs(it.offset) }
    val offsetDp = with(LocalDensity.current) { offset?.toDp()?.value } ?: Float.POSITIVE_INFINITY
    return if (offsetDp >= TopBarThreshold) TopBarState.COLLAPSED else TopBarState.EXPANDED
}
