/*
 * Implements a single two-argument function object whose behaviour is picked by the integer kind
 * given at construction, with the captured value acting as the receiver or data for that branch.
 * The untyped invoke casts both arguments per kind: alignment, a pointer callback, a float state
 * setter and a settings toggle are handled there, while the composable kinds forward to the
 * (Composer, Int) overload. That overload runs the content property, which switches on kind again
 * to draw a title, a loading spinner, a league table row, a hosted view's content or the
 * forced-update screen. Neither kind nor captured changes after construction, so an instance
 * always takes the same branch.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import app.models.TableRowItem
import app.models.TitleItem
import app.model.TagServiceItem
import app.theme.TeamTheme
import app.updater.ForcedUpdateScreen
import app.updater.UpdaterTheme
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel
import com.cysanix.updater.ui.compose.ForcedUpdateActivity
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One Function2 whose behaviour is chosen by kind. The captured value is cast to a different type
 * for each kind, so pairing a kind with the wrong captured object fails with ClassCastException on
 * the first call, not at construction. The library kinds (2, 3, 5, the flow check) and the content
 * kinds 7 and 10 stand in DispatchingLambdaLibraryCopies.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
class DispatchingLambda(
    val captured: Any,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Kinds not matched below, such as 2, 3 and 5, skip every cast and return Unit, so their
     * arguments are never checked.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Places content of the given size with the captured alignment
            0 -> {
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // Aligning a zero-sized box inside the given size yields the alignment point; for
                // Alignment.Center and a 100x50 size the result is IntOffset(50, 25), while start
                // and end alignments mirror under LayoutDirection.Rtl.
                return (captured as Alignment).align(IntSize.Zero, size, layoutDirection)
            }

            1 -> {
                p1 as PointerInputChange
                p2 as Offset
                // Reaching this callback always fails
                throw NullPointerException()
            }

            4, 7, 8, 9, 10, 12, 13 -> {
                // p2 carries the Compose changed bitmask and is narrowed from any Number to Int;
                // kinds 7, 10 and 13 have no branch in content and reach its else case.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            6 -> {
                // Only the first float is stored, but the second argument is still cast, so a
                // non-Number there throws before the state is written.
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                (captured as MutableFloatState).floatValue = value
                return Unit
            }

            // Saves a toggled setting and sends it as a device tag
            11 -> {
                val item = p1 as TagServiceItem
                val enabled = p2 as Boolean
                val model = captured as AppSettingsViewModel
                // updateTag runs synchronously on the calling thread, before the launched send
                // begins.
                model.updateTag(item.tag, null, true)
                val tags = listOf(DeviceTag(item.tag, enabled))
                // The send runs on the view model's io dispatcher inside viewModelScope, so it is
                // cancelled if the view model is cleared, and this call returns Unit without
                // waiting for it.
                model.viewModelScope.launch(model.dispatchers.io) {
                    model.sendTalteLin(tags, item, enabled)
                }
                return Unit
            }
        }
        return Unit
    }

    /**
     * Typed entry point for the composable kinds; any kind without its own branch in content draws
     * the forced-update screen.
     */
    fun invoke(composer: Composer, changed: Int) {
        // Composable lambdas compile to (Composer, Int) functions
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Built once per instance, but the kind checks and casts run when it is composed, so a
     * mismatched captured type surfaces only at composition.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Embeds the hosted view's own composable content into the current composition.
            4 -> (captured as AbstractComposeView).Content()

            8 -> {
                val item = captured as TitleItem
                // The title is centred across the full width and cut with an ellipsis after two
                // lines.
                Text(
                    text = item.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = TeamTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TeamTheme.typography.headline
                )
            }

            9 -> {
                // The caller's Modifier sizes the column; the 32 dp spacer pushes the spinner down
                // from its top edge.
                Column(
                    modifier = captured as Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(32.dp))
                    CircularProgressIndicator(
                        modifier = Modifier.wrapContentSize(),
                        color = TeamTheme.colors.accent
                    )
                }
            }

            12 -> {
                val row = captured as TableRowItem
                // Top-level weights 0.4, 3 and 3.3 sum to 6.7, so after the 16 dp padding and two
                // 8 dp gaps the name column gets 3/6.7, about 45 percent, of the remaining width.
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = row.position,
                        modifier = Modifier.weight(0.4f),
                        color = TeamTheme.colors.textSecondary,
                        style = TeamTheme.typography.body
                    )
                    // Only the team name is limited to one line with an ellipsis; the other
                    // columns have no line limit.
                    Text(
                        text = row.name,
                        modifier = Modifier.weight(3f),
                        color = TeamTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TeamTheme.typography.title
                    )
                    // Inside the stats group the weights 1, 1, 1, 1, 1.5 and 1.5 sum to 7, so
                    // difference and points each get 1.5/7, about 21 percent, of the group after
                    // its five 4 dp gaps; the weight, not fillMaxWidth, sets the group's width.
                    Row(
                        modifier = Modifier.fillMaxWidth().weight(3.3f),
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End)
                    ) {
                        Text(
                            text = row.played,
                            modifier = Modifier.weight(1f),
                            color = TeamTheme.colors.textSecondary,
                            style = TeamTheme.typography.body
                        )
                        Text(
                            text = row.won,
                            modifier = Modifier.weight(1f),
                            color = TeamTheme.colors.textSecondary,
                            style = TeamTheme.typography.body
                        )
                        Text(
                            text = row.drawn,
                            modifier = Modifier.weight(1f),
                            color = TeamTheme.colors.textSecondary,
                            style = TeamTheme.typography.body
                        )
                        Text(
                            text = row.lost,
                            modifier = Modifier.weight(1f),
                            color = TeamTheme.colors.textSecondary,
                            style = TeamTheme.typography.body
                        )
                        Text(
                            text = row.difference,
                            modifier = Modifier.weight(1.5f),
                            color = TeamTheme.colors.textSecondary,
                            style = TeamTheme.typography.body
                        )
                        Text(
                            text = row.points,
                            modifier = Modifier.weight(1.5f),
                            color = TeamTheme.colors.textSecondary,
                            style = TeamTheme.typography.body
                        )
                    }
                }
            }

            else -> {
                // Reached by every kind without its own branch, which then requires captured to be
                // a ForcedUpdateActivity.
                UpdaterTheme {
                    ForcedUpdateScreen(captured as ForcedUpdateActivity)
                }
            }
        }
    }
}
