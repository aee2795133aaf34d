package app.ui.compose

import android.content.Context
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import android.util.Xml
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.video.TrackingEvent
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import countdown.CountdownTime
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import lists.rememberListState
import match.BadgeStatus
import app.model.LineupsPlayerItem
import se.RugbyTheme
import app.ui.compose2.TopBar
import topbar.TopBarConfig
import topbar.rememberTopBarState
import app.video.ViewState

var sharedState: f1.g_2? = null

private const val TAG = "AppLocalesStorageHelper"

/**
 * These are the file name, root tag and attribute of the stored record. Whatever reads the record
 * back must use the same three.
 */
private object AutoBackupFilesContract {
    const val APP_LOCALES_META_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
    const val TAG_LOCALES = "locales"
    const val ATTRIBUTE_APP_LOCALES = "application_locales"
}

@Composable
fun StatusBadge(
    status: BadgeStatus,
    modifier: Modifier = Modifier
) {
    val backgroundColor = when (status) {
        BadgeStatus.LIVE -> Color(0xFF288375)
        BadgeStatus.UPCOMING -> Color(0x99000000)
        BadgeStatus.FINISHED -> Color(0xFFDA171A)
    }

    Box(
        modifier = modifier
            .size(16.dp)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = status.name,
            modifier = Modifier.fillMaxSize(),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = RugbyTheme.typography.meta,
        )
    }
}

// Edge-effect overscroll when an overscroll configuration is provided, no overscroll otherwise.
@OptIn(ExperimentalFoundationApi::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Composable
fun resolveWindowMetrics(): OverscrollEffect {
    val context = LocalContext.current
    val configuration = LocalOverscrollConfiguration.current
    return if (configuration != null) {
        // Rebuilt only when the context or the overscroll configuration changes.
        remember(context, configuration) {
            androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect(context, configuration)
        }
    } else {
        androidx.compose.foundation.NoOpOverscrollEffect
    }
}

@Composable
fun VideoScreen(
    viewModel: VideoViewModel = hiltViewModel()
) {
    // Keyed on Unit, so load runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    val viewState by viewModel.uiState.collectAsState()

    // The same list state drives both the top bar and the list, so the top bar follows the list's
    // scroll.
    val windowMetrics = rememberListState()

    val config = TopBarConfig(
        title = localizedString(R.string.top_bar_video),
        hasBackButton = true
    )

    val topBarState = rememberTopBarState(
        windowMetrics = windowMetrics,
        config = config
    )

    ObserveDragTracking(
        onStart = { viewModel.trackTouch(TrackingEvent.TOUCH_STARTED) },
        onEnd = { viewModel.trackTouch(TrackingEvent.TOUCH_ENDED) }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RugbyTheme.colors.background)
    ) {
        TopBar(Modifier.statusBarsPadding(), topBarState, config)

        ExpandableListSection(
            modifier = Modifier.fillMaxSize(),
            scrollState = windowMetrics,
            viewState = viewState,
            actionDispatcher = {
                viewModel.dispatch(it)
            },
            onScrollToTop = {
                viewModel.trackTouch(TrackingEvent.SCROLL_TOP)
            },
            onBackClick = {
                viewModel.trackTouch(TrackingEvent.BACK)
            }
        )
    }
}

fun persistAppLocales(context: Context, locales: String) {
    // An empty string removes the record file instead of writing an empty attribute.
    if (locales == "") {
        context.deleteFile(AutoBackupFilesContract.APP_LOCALES_META_FILE)
    } else {
        var fos: FileOutputStream
        try {
            // MODE_PRIVATE replaces any earlier record. If the file cannot be opened, the locales
            // are only logged and are not stored.
            fos = context.openFileOutput(
                AutoBackupFilesContract.APP_LOCALES_META_FILE,
                Context.MODE_PRIVATE
            )
        } catch (e: FileNotFoundException) {
            Log.w(
                TAG,
                "Storing App Locales : FileNotFoundException: Cannot open file " + AutoBackupFilesContract.APP_LOCALES_META_FILE + " for writing "
            )
            return
        }

        val xmlSerializer = Xml.newSerializer()
        try {
            xmlSerializer.setOutput(fos, null)

            xmlSerializer.startDocument("UTF-8", true)
            xmlSerializer.startTag(null, AutoBackupFilesContract.TAG_LOCALES)

            xmlSerializer.attribute(
                null,
                AutoBackupFilesContract.ATTRIBUTE_APP_LOCALES, locales
            )
            xmlSerializer.endTag(null, AutoBackupFilesContract.TAG_LOCALES)
            xmlSerializer.endDocument()
            Log.d(
                TAG, "Storing App Locales : app-locales: "
                        + locales + " persisted successfully."
            )
        } catch (e: Exception) {
            Log.w(TAG, "Storing App Locales : Failed to persist app-locales: $locales", e)
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (ignored: IOException) {
                }
            }
        }
    }
}

@Composable
fun ExpandableListSection(
    modifier: Modifier,
    scrollState: LazyListState,
    viewState: ViewState,
    actionDispatcher: (ViewState) -> Unit,
    onScrollToTop: () -> Unit,
    onBackClick: () -> Unit
) {
    // With no loaded data the list is shown empty.
    val items = viewState.loaded?.items ?: emptyList()
    val showExpandButton = viewState.expandable

    // Loading more while items are already shown and no pull-to-refresh is running.
    val collapseButtonVisible = remember(viewState) {
        isLoading(viewState.loaded) &&
                items.isNotEmpty() &&
                !showExpandButton
    }

    SwipeRefresh(
        state = rememberSwipeRefreshState(showExpandButton),
        onRefresh = onScrollToTop,
        modifier = modifier,
        swipeEnabled = !isLoading(viewState.loaded)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Spacer(modifier = Modifier.height(64.dp))
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                state = scrollState,
                userScrollEnabled = true
            ) {
                items(items) { s ->
                    Text(text = "Video $s")
                }
                // The progress row goes after the last item, at the end of the list.
                if (collapseButtonVisible) {
                    item {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

fun countdownFlow(durationSeconds: Int, tick: Int, onComplete: () -> Unit): Flow<CountdownTime> {
    return flow {
        var remainingSeconds = durationSeconds
        // Counts down to 1, so zero itself is never emitted. A duration of zero or less emits
        // nothing and calls onComplete at once. Cancelling during the delay skips onComplete.
        while (remainingSeconds > 0) {
            // Example: 90061 s gives 1 day, 1 hour, 1 minute, 1 second. Taking % 3600 for minutes
            // is enough because a day is a whole number of hours.
            emit(
                CountdownTime(
                    days = remainingSeconds / 86400,
                    hours = (remainingSeconds % 86400) / 3600,
                    minutes = (remainingSeconds % 3600) / 60,
                    seconds = remainingSeconds % 60
                )
            )
            // One second is taken off per tick however long the tick is, so only tick = 1 follows
            // real time.
            delay(tick * 1000L)
            remainingSeconds--
        }
        onComplete()
    }
}

@Composable
fun CountdownTimer(
    modifier: Modifier = Modifier,
    futureTime: LocalDateTime // The time the countdown runs to
) {
    val scope = rememberCoroutineScope()
    // Holds zeros until the first emission. A target already past emits nothing, so the shown
    // value stays as it was.
    val countdown = remember { mutableStateOf(CountdownTime(0, 0, 0, 0)) }

    // Keyed on futureTime so a new target restarts the count. onDispose cancels the old job so it
    // stops writing to the shared state.
    DisposableEffect(futureTime) {
        val job = scope.launch {
            // Measured once when the effect starts; later emissions only count down from this
            // value.
            val durationInSeconds = ChronoUnit.SECONDS.between(LocalDateTime.now(), futureTime).toInt()
            countdownFlow(durationInSeconds, 1) {}.collect { countdown.value = it }
        }
        onDispose { job.cancel() }
    }

    Row(modifier = modifier) {
        LabeledText(
            label = R.string.fixture_countdown_timer_days,
            text = countdown.value.days
        )
        Spacer(modifier = Modifier.width(3.dp))
        LabeledText(
            label = R.string.fixture_countdown_timer_hours,
            text = countdown.value.hours
        )
        Spacer(modifier = Modifier.width(3.dp))
        LabeledText(
            label = R.string.fixture_countdown_timer_minutes,
            text = countdown.value.minutes
        )
        Spacer(modifier = Modifier.width(3.dp))
        LabeledText(
            label = R.string.fixture_countdown_timer_seconds,
            text = countdown.value.seconds
        )
    }
}

fun readBooleanFromParcel(parcel: Parcel, sizeHeader: Int): Boolean {
    // A boolean is stored as one 4-byte int; any nonzero value reads as true.
    enforceSizeFromHeader(parcel, sizeHeader, 4)
    return parcel.readInt() != 0
}

@Composable
fun FixtureRowGroup(
    modifier: Modifier = Modifier,
    state: Int,
    players: List<LineupsPlayerItem>
) {
    // Arrangement plus empty slots before and after the cards, per row state.
    val (alignment, infoRows, middleRows) = when (state) {
        1 -> Triple(Arrangement.SpaceEvenly, 0, 0)
        3 -> Triple(Arrangement.SpaceBetween, 0, 2)
        4 -> Triple(Arrangement.SpaceEvenly, 0, 1)
        5 -> Triple(Arrangement.Center, 0, 0)
        6 -> Triple(Arrangement.SpaceEvenly, 1, 0)
        8 -> Triple(Arrangement.Center, 0, 0)
        else -> Triple(Arrangement.SpaceBetween, 0, 0)
    }

    // Only the first and last players are shown, pushed to the two edges. The list must not be
    // empty, and with one player the same card appears twice.
    if (state == 7) {
        Row(modifier = modifier) {
            MatchItemCard(
                modifier = Modifier.width(72.dp),
                player = players.first()
            )
            Spacer(modifier = Modifier.weight(1f))
            MatchItemCard(
                modifier = Modifier.width(72.dp),
                player = players.last()
            )
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = alignment,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Empty slots are 72 dp, the card width, so each takes a card's place in the
            // arrangement. For example, state 3 with three players lays out five equal slots, and
            // the last two are empty.
            repeat(infoRows) {
                Spacer(modifier = Modifier.width(72.dp))
            }
            players.forEach { player ->
                MatchItemCard(
                    modifier = Modifier.width(72.dp),
                    player = player
                )
            }
            repeat(middleRows) {
                Spacer(modifier = Modifier.width(72.dp))
            }
        }
    }
}

fun readStrongBinderFromParcel(parcel: Parcel, sizeHeader: Int): IBinder? {
    val size = readSizeField(parcel, sizeHeader)
    val startPos = parcel.dataPosition()
    // A size of zero marks a null binder; nothing follows it, so nothing is read.
    if (size == 0) return null
    val binder = parcel.readStrongBinder()
    // Jump to the end of the field as its size header declares, so the next read starts at the
    // right offset however many bytes the binder read used.
    parcel.setDataPosition(startPos + size)
    return binder
}
