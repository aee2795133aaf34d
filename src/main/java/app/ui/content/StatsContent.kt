/*
 * Turns a stats Resource into one of three views: a spinner on a first load, an error state with
 * refresh when there is no data, or a scrolling column of half-ring gauges and split bars. Each
 * gauge and bar keeps its own Animatable, which starts at zero. A LaunchedEffect keyed on the
 * item's share animates it there after a delay set by the item's position, so the items fill in
 * one after another.
 */
package app.ui.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gauge.GarreMexStatsConfig
import app.model.ArcStatItem
import app.model.LinearStatItem
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.compose.BridgeUiUtils
import com.cysanix.rugby.leinster.R
import components.ComposeLambdaFactory
import se.RugbyTheme
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The Stats page: the possession and territory gauges, then the points, attack, defence, kicking,
 * set-piece and discipline bars, home on the left. Values animate in over 1.6 s.
 */
@Composable
fun StatsContent(modifier: Modifier = Modifier, statsConfig: Resource<GarreMexStatsConfig>?, onRefresh: () -> Unit) {
    val config = statsConfig?.data
    when {
        // The spinner shows only while loading with nothing cached; a reload that still carries
        // data falls through to the last branch and keeps drawing the old stats.
        statsConfig?.status == ResourceStatus.LOADING && config == null -> BridgeUiUtils.LoadingIndicator(modifier.fillMaxSize())
        // Reached whenever there is no data and no first load is running: a null resource, a
        // failed load, or a finished one without data.
        config == null -> ComposeLambdaFactory.ErrorState(
            modifier.fillMaxSize(), R.string.generic_empty_state_title, R.string.generic_empty_state_description, onRefresh,
        )
        else -> Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            config.overviewNameRes?.let { StatsTitle(it) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Missing gauges are dropped before indexing, so with no possession figure the
                // territory gauge gets index 0 and the shortest delay.
                listOfNotNull(config.possession, config.territory).forEachIndexed { index, item ->
                    ArcStat(Modifier.weight(1f).padding(8.dp), item, index)
                }
            }
            // The points group always comes first, then each group of config.other in order; every
            // group splits into its heading and its rows.
            for ((titleRes, stats) in listOf(config.points) + config.other) {
                Spacer(Modifier.height(16.dp))
                StatsTitle(titleRes)
                stats.forEachIndexed { index, stat -> LinearStat(stat, index) }
            }
        }
    }
}

/**
 * Locale.ROOT keeps the uppercased headings the same whatever the device language.
 */
@Composable
private fun StatsTitle(titleRes: Int) = Text(
    stringResource(titleRes).uppercase(Locale.ROOT),
    Modifier.padding(vertical = 8.dp),
    style = RugbyTheme.typography.caption,
    color = RugbyTheme.colors.textSecondary,
)

/** A half-ring gauge: the home share of the stat from the left (or the right when the club is away) and its percentage. */
@Composable
private fun ArcStat(modifier: Modifier, item: ArcStatItem, index: Int) {
    // A NaN value counts as an empty share, so the arc, its animation and its label all start from
    // 0.
    val share = if (item.value.isNaN()) 0f else item.value.toFloat()
    val progress = remember { Animatable(0f) }
    // Keyed on share, so a new value restarts the animation from the arc's current value; the
    // delay is 50 ms plus 100 ms per index, so the second gauge starts at 150 ms.
    LaunchedEffect(share) { progress.animateTo(share, tween(1600, index * 100 + 50)) }
    val color = RugbyTheme.colors.primary
    // The label is either the share or its complement: a share of 0.62 prints 62% when displayLeft
    // is set and 38% when it is not.
    val shown = if (item.displayLeft) share else 1f - share
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.fillMaxWidth().aspectRatio(2f), contentAlignment = Alignment.BottomCenter) {
            Canvas(Modifier.fillMaxSize()) {
                val stroke = 12.dp.toPx()
                // The oval is a circle as wide as the box less the stroke, so its centre lies on
                // the box's bottom edge and its upper half fills the 2:1 box.
                val arcSize = Size(size.width - stroke, (size.width - stroke))
                val topLeft = Offset(stroke / 2, stroke / 2)
                // The track at 38 % alpha behind the progress arc; 0.5 sweeps 90 degrees.
                drawArc(color.copy(alpha = 0.38f), 180f, 180f, false, topLeft, arcSize, style = Stroke(stroke))
                val sweep = progress.value * 180f
                // From the left, the arc starts at 180 degrees and grows clockwise. Otherwise it
                // starts at 360 minus the sweep and ends at the right end, so progress 0.3 draws
                // from 306 to 360 degrees.
                drawArc(color, if (item.displayLeft) 180f else 360f - sweep, sweep, false, topLeft, arcSize, style = Stroke(stroke, cap = StrokeCap.Round))
            }
            Text("${(shown * 100).roundToInt()}%", style = RugbyTheme.typography.h4, color = RugbyTheme.colors.textPrimary)
        }
        Text(stringResource(item.nameRes), style = RugbyTheme.typography.caption, color = RugbyTheme.colors.textSecondary)
    }
}

/** A stat's home and away values either side of its name, over a bar split by the home share. */
@Composable
private fun LinearStat(stat: LinearStatItem, index: Int) {
    // Share of the home value in the total: 1 and 3 give 0.25; both zero give 0.5.
    val share = when {
        // Both zero is checked first because the general formula would give 0/0, a NaN weight for
        // the bar below.
        stat.homeValue == 0f && stat.awayValue == 0f -> 0.5f
        stat.homeValue == 0f -> 0f
        stat.awayValue == 0f -> 1f
        else -> stat.homeValue / (stat.homeValue + stat.awayValue)
    }
    val progress = remember { Animatable(0f) }
    LaunchedEffect(share) { progress.animateTo(share, tween(1600, index * 100 + 50)) }
    fun label(value: Float) = if (stat.displayPercentage) "${value.roundToInt()}%" else value.roundToInt().toString()
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label(stat.homeValue), style = RugbyTheme.typography.button, color = RugbyTheme.colors.textPrimary)
            Text(stringResource(stat.nameRes), style = RugbyTheme.typography.caption, color = RugbyTheme.colors.textSecondary)
            Text(label(stat.awayValue), style = RugbyTheme.typography.button, color = RugbyTheme.colors.textPrimary)
        }
        Spacer(Modifier.height(4.dp))
        // The filled box and the gap split the row by weight. Each is added only when its weight
        // is above zero, because Compose rejects a zero weight. At progress 0.25 the filled box
        // takes a quarter of the width.
        Row(Modifier.fillMaxWidth().height(6.dp).background(RugbyTheme.colors.divider)) {
            if (progress.value > 0f) Box(Modifier.weight(progress.value).height(6.dp).background(RugbyTheme.colors.primary))
            if (progress.value < 1f) Spacer(Modifier.weight(1f - progress.value))
        }
    }
}
