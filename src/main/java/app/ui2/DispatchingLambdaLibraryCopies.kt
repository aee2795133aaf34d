/*
 * Dispatches on kind to one of several two-argument behaviours or composable bodies, each of which
 * casts the object held in captured to the type that kind needs. If captured or an argument has
 * the wrong type, the cast throws ClassCastException. invoke serves the two-argument callbacks,
 * and its return type varies with the branch. content serves the composable ones. The object keeps
 * no state of its own apart from its two constructor values, so the shared state lives in the
 * captured object (the observer's pending queue, the composer or the activity).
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
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.AndroidTextInputServicePlugin
import androidx.compose.ui.text.input.PlatformTextInput
import androidx.compose.ui.text.input.PlatformTextInputPlugin
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import app.components.SectionContent
import app.main.MainContent
import app.models.SectionItem
import app.models.TableRowItem
import app.models.TitleItem
import app.model.TagServiceItem
import app.navigation.TrackNavigation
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
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch

/**
 * The kinds of DispatchingLambda that the app builds nowhere: Compose and coroutine internals (snapshot
 * observer queue, composed-modifier folding, text input plugin, flow invariant check), the main content
 * of another version (MainActivity.onCreate sets the shell) and a section row whose model is nowhere.
 * Not compiled (compile-excludes.txt).
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
class DispatchingLambdaLibraryCopies(val captured: Any, val kind: Int) {
    /**
     * Kinds 2, 3 and 5 have their own branches. Every other kind falls to the context-counting
     * branch, including 7 and 10, whose captured value would then fail the SafeCollector cast.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Queues the applied snapshot changes and schedules their notification
            2 -> {
                val applied = p1 as Set<*>
                p2 as Snapshot
                val observer = captured as SnapshotStateObserver
                // pendingChanges holds null, a single applied set, or a list of sets. One set is
                // stored as is. A second set turns it into a two-item list, and each later set is
                // added at the end of that list.
                while (true) {
                    // Each pass rebuilds new from a fresh read, so a set queued by another thread
                    // between the read and the swap is kept rather than overwritten. For example,
                    // with old = set A, new becomes [A, applied]; with old = [A, B], it becomes
                    // [A, B, applied].
                    val pendingChanges = observer.pendingChanges
                    val old = pendingChanges.get()
                    val new: Collection<*> = when (old) {
                        null -> applied
                        is Set<*> -> listOf(old, applied)
                        is List<*> -> (old as Collection<Any?>) + listOf<Any?>(applied)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    // compareAndSet compares by reference. After a failed swap, the value has
                    // usually changed, so this loop ends and the outer loop rebuilds new from the
                    // current value.
                    do {
                        if (pendingChanges.compareAndSet(old, new)) {
                            // A notification is scheduled through onChangedExecutor only when
                            // drainChanges returns true; otherwise the queued sets stay pending.
                            if (observer.drainChanges()) {
                                observer.onChangedExecutor { observer.sendNotifications() }
                            }
                            return Unit
                        }
                    } while (pendingChanges.get() === old)
                }
            }

            // Folds a modifier chain, materializing composed elements
            3 -> {
                // acc is the chain folded so far and is never itself materialized; each call
                // appends one element to it.
                val acc = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // A composed element is replaced by what its factory builds, called with an empty
                // Modifier, the captured composer and 0 changed flags, and materialize then
                // resolves any composed elements inside that result.
                if (element is ComposedModifier) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.factory as (Modifier, Composer, Int) -> Modifier
                    val composer = captured as Composer
                    element = composer.materialize(factory(Modifier, composer, 0))
                }
                // Plain elements are appended unchanged, so folding [padding, composed{...}] gives
                // padding.then(materialized result).
                return acc.then(element)
            }

            // p1 and p2 are only type-checked. The adapter wraps a text input service built around
            // the captured view, and the service and the adapter share one platform service.
            5 -> {
                p1 as PlatformTextInputPlugin<*>
                p2 as PlatformTextInput
                val view = captured as AndroidComposeView
                val platformService = TextInputServiceAndroid(view)
                val textInputService = TextInputService(platformService)
                AtomicReference<Any?>(null)
                return AndroidTextInputServicePlugin.Adapter(textInputService, platformService)
            }

            // Counts context elements while checking that a flow emits from its collecting coroutine
            else -> {
                // count is the running total from earlier elements, and the result of this call is
                // the new total.
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as SafeCollector<*>).collectContext[key]
                // The Job companion is the key of every Job element, so this branch handles the
                // emitting coroutine's job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    var job = element as Job?
                    while (job != null) {
                        // The walk stops at the collecting job or at the first job that is not a
                        // scope coroutine. With no job found, it ends at null, which passes only
                        // if the collect context has no Job either.
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParentJob = job
                            break
                        }
                        // Scope coroutines are skipped up to the job they belong to
                        job = (job as JobSupport).parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job counts as one element only when the collect context also has one.
                    return if (collectJob != null) count + 1 else count
                }
                // Any other element must be the same instance that the collect context holds under
                // its key. Otherwise, Int.MIN_VALUE is returned instead of a count; for example,
                // count 2 with a matching element gives 3.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
        return Unit
    }

    /**
     * Kinds other than 7 and 10 compose nothing.
     */
    val content: @Composable () -> Unit = {
        when (kind) {
            7 -> {
                val activity = captured as MainActivity
                // The sheet starts hidden, and the remembered navigator keeps this same sheet
                // state across recompositions.
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
                val navController = rememberNavController(bottomSheetNavigator)
                TrackNavigation(navController)
                // The Unit key never changes, so handleNavigation runs once when this content
                // first enters composition, not on each recomposition.
                LaunchedEffect(Unit) {
                    activity.handleNavigation(navController)
                }
                // MainContent receives the same controller and navigator that TrackNavigation and
                // handleNavigation use.
                TeamTheme {
                    MainContent(activity, navController, bottomSheetNavigator)
                }
            }

            // Fills the width; captured must be a SectionItem.
            10 -> SectionContent(Modifier.fillMaxWidth(), captured as SectionItem)

        }
    }
}
