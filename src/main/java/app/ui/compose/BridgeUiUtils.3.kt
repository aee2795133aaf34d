package app.ui.compose

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.StandingsItem
import app.model.StandingsRowItem
import app.resource.Resource
import app.resource.ResourceStatus
import app.standings.StandingsUiState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel
import kotlinx.coroutines.launch

object BridgeUiUtils {

    @JvmField
    var cachedVector: f1.g_2? = null

    /**
     * True only for a SUCCESS whose data is a non-null, empty list; null data, any other status or
     * a null receiver all give false.
     */
    fun Resource<out List<*>>?.isSuccessEmpty(): Boolean {
        if (this != null && status == ResourceStatus.SUCCESS) {
            val list = data
            if (list != null && list.isEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * These three checks return false for a null receiver.
     */
    fun Resource<*>?.isError(): Boolean = this?.status == ResourceStatus.ERROR

    fun Resource<*>?.isLoading(): Boolean = this?.status == ResourceStatus.LOADING

    fun Resource<*>?.isSuccess(): Boolean = this?.status == ResourceStatus.SUCCESS

    @Composable
    fun SectionedList(
        item: StandingsItem,
    ) {
        Column {
            // An empty pools list takes the sectioned branch and draws nothing.
            val isSinglePool = item.pools.size == 1

            if (isSinglePool) {
                StandingsHeader(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                )
                // With exactly one pool, lastOrNull is that pool, and no pool title is shown above
                // its header.
                item.pools.lastOrNull()?.let { pool ->
                    pool.teams.forEach { team ->
                        StandingsRow(
                            selected = team.teamId == "2300",
                            item = team
                        )
                    }
                }
            } else {
                item.pools.forEach { pool ->
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(16.dp),
                        text = pool.name.uppercase(),
                        style = RugbyTheme.typography.h1Bold,
                        color = RugbyTheme.colors.onBackground,
                    )
                    StandingsHeader(
                        modifier = Modifier
                            .fillMaxWidth(1f),
                    )
                    pool.teams.forEach { team ->
                        StandingsRow(
                            selected = team.teamId == "2300",
                            item = team
                        )
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun StandingsRow(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        item: StandingsRowItem,
    ) {
        val backgroundColor = if (selected) {
            RugbyTheme.colors.accent
        } else {
            RugbyTheme.colors.background
        }
        Surface(
            modifier = modifier,
            shape = RectangleShape,
            color = backgroundColor,
        ) {
            LazyRow(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(1f),
            ) {
                // The position and name stay pinned while the stat cells scroll sideways
                // underneath.
                stickyHeader {
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .width(24.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(vertical = 16.dp),
                                textAlign = TextAlign.Center,
                                text = "${item.position}",
                                style = RugbyTheme.typography.bodyBold,
                                color = RugbyTheme.colors.onBackground,
                            )
                        }
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = item.name,
                            style = RugbyTheme.typography.bodyBold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                // Stat cell widths (32, 32, 32, 32, 56 dp) match the header cells in
                // StandingsHeader so the columns line up.
                item {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "${item.played}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                item {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = "${item.won}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                item {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = "${item.drawn}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                item {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = "${item.lost}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                item {
                    Box(
                        modifier = Modifier
                            .width(56.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = "${item.points}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }

            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun StandingsHeader(modifier: Modifier) {
        // Cell order and widths must stay in step with StandingsRow, or the header icons drift off
        // their columns.
        LazyRow(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier,
        ) {
            stickyHeader {
                Row(modifier = Modifier.fillMaxWidth(1f)) {
                    Box(
                        modifier = Modifier
                            .width(24.dp)
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.rectangle_14),
                            tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                            contentDescription = null,
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.rectangle_14),
                            tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                            contentDescription = null,
                        )
                    }
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
        }
    }

    @Composable
    fun StandingsScreen(
        compId: String,
        model: StandingsViewModel = hiltViewModel(),
    ) {
        val bridgeDataSource = model.dataSource.collectAsState()
        val uiState = rememberLazyListState()

        // Keyed on compId, so the fetch runs once per competition and again only when compId
        // changes, not on every recomposition.
        LaunchedEffect(key1 = compId) {
            model.fetchMatches(compId)
        }

        RefreshableContent(
            modifier = Modifier.fillMaxSize(),
            listState = uiState,
            resource = bridgeDataSource.value,
            onRefresh = {
                model.fetchMatches(compId)
            }
        )
    }

    @Composable
    fun RefreshableContent(
        modifier: Modifier = Modifier,
        listState: LazyListState,
        resource: StandingsUiState,
        onRefresh: () -> Unit,
    ) {
        // Content is centred only when the state is empty or an error, so a message sits
        // mid-screen while a table starts at the top.
        val standings = resource.standings
        // Empty and error content is centred vertically
        val arrangement = if (!resource.isEmpty && !resource.isError) {
            Arrangement.Top
        } else {
            Arrangement.Center
        }
        // The refresh indicator follows resource.isRefreshing on each recomposition instead of
        // keeping its own state.
        val swipeRefreshState = rememberSwipeRefreshState(resource.isRefreshing)

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = { onRefresh() },
            modifier = modifier,
            swipeEnabled = !standings.isLoading(),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = arrangement,
            ) {
                // Null data draws an empty list.
                items(resource.standings.data.orEmpty()) { standingsItem ->
                    SectionedList(standingsItem)
                }
            }
        }
    }

    fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
        // Int.MAX_VALUE is the platform's "undefined" value for fontWeightAdjustment; it and 0
        // both mean no adjustment, and the call returns null so the caller keeps its typeface.
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
            && configuration.fontWeightAdjustment != 0 && typeface != null
        ) {
            val weight = typeface.weight
            // The weight is clamped to 1..1000: a 400-weight face with an adjustment of 300
            // becomes 700, and 800 + 300 is capped at 1000. Italic style is kept.
            return Typeface.create(
                typeface,
                (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
                typeface.isItalic
            )
        }
        return null
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun Tabs(
        modifier: Modifier = Modifier,
        tabs: List<String>,
        pagerState: PagerState,
    ) {
        val scope = rememberCoroutineScope()
        PagerTabs(
            modifier = modifier,
            pagerState = pagerState,
            tabs = tabs,
            currentTabPosition = pagerState.currentPage,
            onTabSelected = { tab ->
                // Call a function in scope to execute suspended function
                scope.launch {
                    // The page comes from the title's first match: with duplicate titles a tab
                    // always scrolls to the first of them, and a title not in tabs gives -1.
                    pagerState.animateScrollToPage(tabs.indexOf(tab))
                }
            },
        )
    }

    /**
     * Follows the pointer [pointerId] and calls [onDrag] for every change that moves along
     * [orientation]. Returns true when the pointer was lifted, false when the drag was
     * cancelled or consumed elsewhere.
     */
    suspend fun AwaitPointerEventScope.trackDrag(
        orientation: Orientation,
        pointerId: PointerId,
        onDrag: (PointerInputChange) -> Unit,
    ): Boolean {
        // Motion is read while ignoring consumption, so a change that moved but was consumed
        // elsewhere is not skipped as idle; it reaches the isConsumed check below and ends the
        // drag with false.
        val motionFromChange: (PointerInputChange) -> Float = if (orientation == Orientation.Vertical) {
            { change -> change.positionChangeIgnoreConsumed().y }
        } else {
            { change -> change.positionChangeIgnoreConsumed().x }
        }
        // If the pointer is already up in the event that started tracking, there is nothing to
        // follow and onDrag is never called.
        if (isPointerUp(currentEvent, pointerId)) {
            return false
        }
        var trackedPointerId = pointerId
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // An event that no longer carries the tracked pointer ends tracking as a cancel
            // (false), not as a lift.
            val dragEvent = event.changes.firstOrNull { it.id == trackedPointerId } ?: return false
            // Up changes are never skipped for zero motion; they either hand over to another
            // pressed pointer or finish the drag.
            if (dragEvent.changedToUpIgnoreConsumed()) {
                val otherDown = event.changes.firstOrNull { it.pressed }
                if (otherDown != null) {
                    // The tracked pointer went up while another one is still down: follow that one
                    trackedPointerId = otherDown.id
                    continue
                }
            } else if (motionFromChange(dragEvent) == 0f) {
                // Changes with no movement along the chosen axis are ignored; for a vertical drag
                // a purely horizontal move of (5, 0) is skipped.
                continue
            }
            // This check runs after the zero-motion skip, so a consumed change with no movement
            // along the axis does not cancel the drag.
            if (dragEvent.isConsumed) {
                return false
            }
            if (dragEvent.changedToUpIgnoreConsumed()) {
                // The final up change is still passed to onDrag before reporting a completed drag.
                onDrag(dragEvent)
                return true
            }
            onDrag(dragEvent)
            trackedPointerId = dragEvent.id
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun PagerTabs(
        modifier: Modifier = Modifier,
        pagerState: PagerState,
        tabs: List<String>,
        currentTabPosition: Int,
        onTabSelected: (String) -> Unit,
    ) {
        // Box containing the tabs and divider
        Box {
            // The indicator uses the pager offset, so it slides with a swipe instead of jumping
            // when currentPage changes.
            ScrollableTabRow(
                selectedTabIndex = currentTabPosition,
                modifier = modifier.fillMaxWidth(),
                backgroundColor = RugbyTheme.colors.primary,
                edgePadding = 16.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                        color = RugbyTheme.colors.onBackground
                    )
                },
                divider = {}
            ) {
                // Display each tab
                tabs.forEachIndexed { position, title ->
                    Tab(
                        selected = position == currentTabPosition,
                        onClick = {
                            onTabSelected.invoke(title)
                        },
                        text = {
                            Text(
                                text = title,
                                style = RugbyTheme.typography.bodyBold,
                                color = if (position == currentTabPosition) {
                                    RugbyTheme.colors.onBackground
                                } else {
                                    RugbyTheme.colors.secondaryText
                                }
                            )
                        }
                    )
                }
            }

            // Display a divider with custom styling
            Divider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp),
                color = RugbyTheme.colors.onPrimary.copy(alpha = 0.38f)
            )
        }
    }

    fun reportUncaughtError(error: Throwable?) {
        var delivered: Throwable
        // A null error is replaced by a NullPointerException so the handler always receives a
        // non-null Throwable.
        if (error == null) {
            delivered = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        } else if (error !is dg.c_2 && error !is IllegalStateException
            && error !is NullPointerException && error !is IllegalArgumentException
            && error !is dg.b_2
        ) {
            // Any error outside the listed types is wrapped in g8.b_2, with the original kept as
            // the cause and its text appended to the message; the listed types pass through
            // unchanged.
            delivered = g8.b_2(
                "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
                    + error,
                error
            )
        } else {
            delivered = error
        }
        // The stack trace is printed before the thread's handler runs, so it is logged even if
        // that handler ends the process.
        delivered.printStackTrace()
        val thread = Thread.currentThread()
        // The error goes to the current thread's uncaught-exception handler instead of being
        // thrown to the caller.
        thread.uncaughtExceptionHandler.uncaughtException(thread, delivered)
    }
}
