/*
 * Groups many small Compose callbacks into one class that captures three values and chooses its
 * behaviour by kind. invoke is the single entry point. Kinds 0, 1, 13 and 16 build effects through
 * createEffect, kinds 4 to 8 place layout children through place, and kinds 11, 14, 17 and any
 * unlisted kind handle a throwable through onFailure. The remaining kinds act inline on a graphics
 * layer, scrolling, snackbar events, drawer semantics, destination matching or lazy-list
 * scrolling. The type of each argument depends on kind, so each branch casts them to what it
 * needs.
 */
package app.lambda

import actors.ChannelActor
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import animation.DisposeHandle
import animation.Easings
import animation.TransitionScope
import channels.BufferedMessageChannel
import channels.ChannelSymbols
import channels.FailedResult
import channels.MessageChannel
import com.google.android.gms.internal.measurement.g3_2
import common.CommonFunctions
import compose.ComposeLambdaFactory
import contexts.ContextElements
import coroutines.DispatcherProvider
import coroutines.JobHandle
import coroutines.Scope
import countdown.CountdownUpdate
import entries.EntryFactory
import events.Event
import events.ShowMessageEvent
import events.ShowSnackbarAction
import flowcore.DeliveryHelpers
import flows.FlowOps
import gestures.ScrollNode
import gestures.ScrollScopeImpl
import graphics.LayerOrigin
import graphics.LayerScope
import launching.Launcher
import layout.OffsetLayoutNode
import layout.OffsetPxLayoutNode
import layout.PaddingLayoutNode
import layout.PaddingValuesLayoutNode
import layout.RowColumnData
import layout.RowColumnHelper
import layout.RowColumnResult
import lazyitems.ItemProvider
import lazyitems.ItemProviderImpl
import lazyitems.LazyState
import lazylist.ScrollToItemAction
import material.DismissLambda
import material.DrawerPosition
import material.DrawerStateHolder
import material.SnackbarState
import measure.MeasurableItem
import measure.MeasureContext
import measure.PlaceableItem
import measure.Placement
import navcompose.DialogNavigation
import navigation.BackStackEntry
import navigation.Destination
import navigation.DestinationNavigator
import runtime.EffectResult
import runtime.EffectScope
import runtime.MutableValueState
import runtime.ValueState
import scopes.ContextScope
import selection.SelectTarget
import selection.SelectTargetImpl
import semantics.SemanticsKeys
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import sizing.SizePreDrawListener
import sizing.ViewSizeSource
import snapshots.StateList
import support.RuntimeHelpers
import ticks.TimeLambda
import units.DensityScale
import units.Direction
import units.PackedOffset
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import kotlin.math.abs

class ComposeActionLambda(val arg1: Any?, val arg2: Any?, val arg3: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds the effect for kinds 0, 1 and 13, and the countdown effect for any other kind. Each
     * branch returns a DisposeResult or DisposeHandle over what it set up.
     */
    fun createEffect(scope: EffectScope): EffectResult {
        when (kind) {
            0 -> {
                val dispatcher = arg1 as OnBackPressedDispatcher
                val owner = arg2 as LifecycleOwner
                val callback = arg3 as BackHandlerCallback
                // The callback is tied to the owner's lifecycle, and the same callback is handed
                // to the returned result.
                dispatcher.addCallback(owner, callback)
                return DisposeResult(callback, 1)
            }
            1 -> {
                val list = arg1 as StateList
                val transition = arg3 as TransitionScope
                return DisposeHandle(list, arg2, transition, 0)
            }
            13 -> {
                val list = arg1 as StateList
                val entry = arg2 as BackStackEntry
                // The entry is added before the handle is built, so the list holds it from the
                // moment the effect starts.
                list.add(entry)
                val navigator = arg3 as DialogNavigation
                return DisposeHandle(navigator, entry, list)
            }
            else -> {
                val time = arg2 as LocalDateTime
                // Builds a tick flow over the target time and passes each tick to a
                // CountdownUpdate that holds that time and the state in arg3.
                val ticks = CommonFunctions.buildFlow(1, 0, TimeLambda(time, 17))
                val updates = FlowOps.onEach(CountdownUpdate(time, arg3 as MutableValueState, null), ticks)
                val coroutineScope = arg1 as Scope
                val dispatcher = DispatcherProvider.dispatcher
                // Collects in the caller's scope context with the provider's dispatcher added. The
                // job goes into the returned result.
                val job = FlowOps.launchIn(updates, ContextScope(coroutineScope.coroutineContext().plusContext(dispatcher)))
                return DisposeResult(job, 11)
            }
        }
    }

    /**
     * Handles a throwable by kind: 11 shuts down an actor, 14 removes a pre-draw listener, and 17
     * and unlisted kinds return an undelivered element to its handler.
     */
    fun onFailure(throwable: Throwable) {
        when (kind) {
            // The handler in arg1 sees the throwable first. The actor's channel is then closed
            // with the same cause.
            11 -> {
                (arg1 as Function1<Throwable, Any?>).invoke(throwable)
                val actor = arg2 as ChannelActor
                (actor.channel as MessageChannel).close(throwable)
                // Drains the closed channel by passing each leftover element, with the throwable,
                // to arg3. The loop stops at the first empty or FailedResult receive.
                var delivered: Unit?
                do {
                    var element: Any? = (actor.channel as MessageChannel).tryReceive()
                    if (element is FailedResult) {
                        element = null
                    }
                    if (element == null) {
                        delivered = null
                    } else {
                        (arg3 as Function2<Any?, Throwable, Any?>).invoke(element, throwable)
                        delivered = Unit
                    }
                } while (delivered != null)
            }
            14 -> {
                val source = arg1 as ViewSizeSource
                val observer = arg2 as ViewTreeObserver
                val listener = arg3 as SizePreDrawListener
                // When the observer is no longer alive, the listener is removed through the view's
                // current observer.
                if (!observer.isAlive) {
                    source.view.viewTreeObserver.removeOnPreDrawListener(listener)
                } else {
                    observer.removeOnPreDrawListener(listener)
                }
            }
            17 -> {
                // When arg1 is the NO_VALUE marker there is no element to return, so the handler
                // is not called.
                if (arg1 !== ChannelSymbols.NO_VALUE) {
                    val handler = (arg2 as BufferedMessageChannel).onUndeliveredElement
                    val context = ((arg3 as SelectTarget) as SelectTargetImpl).context
                    // Any exception returned by the handler call is passed, together with the
                    // select's context, to g3_2.v0.
                    val exception = DeliveryHelpers.callUndeliveredElement(handler, arg1, null)
                    if (exception != null) {
                        g3_2.v0(context, exception)
                    }
                }
            }
            else -> {
                val handler = arg1 as Function1<Any?, Any?>
                val context = arg3 as ContextElements
                // Works like kind 17, except that the handler, element and context come directly
                // from the captured values and no marker is checked.
                val exception = DeliveryHelpers.callUndeliveredElement(handler, arg2, null)
                if (exception != null) {
                    g3_2.v0(context, exception)
                }
            }
        }
    }

    /**
     * Kinds 4 to 7 place one child from a modifier node's offset or padding. Kind 8 places the
     * children of a row or column.
     */
    fun place(scope: Placement) {
        when (kind) {
            4 -> {
                val node = arg1 as OffsetLayoutNode
                // When rtlAware is set, placeRelative mirrors x in right-to-left layouts;
                // otherwise x is used as given. Node values are density units rounded to pixels.
                if (node.rtlAware) {
                    val placeable = arg2 as PlaceableItem
                    val density: DensityScale = arg3 as MeasureContext
                    Placement.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    val placeable = arg2 as PlaceableItem
                    val density: DensityScale = arg3 as MeasureContext
                    Placement.place(placeable, density.roundToPx(node.x), density.roundToPx(node.y), 0.0f)
                }
            }
            5 -> {
                val node = arg1 as OffsetPxLayoutNode
                // The offset lambda returns a packed offset whose high 32 bits are x and low 32
                // bits are y. For example, 0x0000000A00000014 places the child at (10, 20).
                val offset = (node.offset.invoke(arg2 as MeasureContext) as PackedOffset).packedValue
                if (node.rtlAware) {
                    Placement.placeRelativeWithLayer(scope, arg3 as PlaceableItem, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    Placement.placeWithLayer(scope, arg3 as PlaceableItem, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
            }
            6 -> {
                val node = arg1 as PaddingLayoutNode
                if (node.rtlAware) {
                    val placeable = arg2 as PlaceableItem
                    val density: DensityScale = arg3 as MeasureContext
                    // Places the child at its start and top padding. As in kind 4, rtlAware
                    // decides whether the start is mirrored.
                    Placement.placeRelative(scope, placeable, density.roundToPx(node.start), density.roundToPx(node.top))
                } else {
                    val placeable = arg2 as PlaceableItem
                    val density: DensityScale = arg3 as MeasureContext
                    Placement.place(placeable, density.roundToPx(node.start), density.roundToPx(node.top), 0.0f)
                }
            }
            7 -> {
                val placeable = arg1 as PlaceableItem
                val measureScope = arg2 as MeasureContext
                val node = arg3 as PaddingValuesLayoutNode
                // The left padding is resolved for the current layout direction, so the position
                // is not mirrored afterwards.
                Placement.place(
                    placeable,
                    measureScope.roundToPx(node.paddingValues.calculateLeftPadding(measureScope.layoutDirection)),
                    measureScope.roundToPx(node.paddingValues.calculateTopPadding()),
                    0.0f
                )
            }
            else -> {
                val helper = arg1 as RowColumnHelper
                val measureResult = arg2 as RowColumnResult
                val layoutDirection = (arg3 as MeasureContext).layoutDirection
                val startIndex = measureResult.startIndex
                // Only children in [startIndex, endIndex) are placed, and each must already be
                // measured. Positions are indexed from startIndex, so with startIndex 2 the child
                // at index 3 uses positions[1].
                for (index in startIndex until measureResult.endIndex) {
                    val placeable = helper.placeables[index]!!
                    val parentData = (helper.measurables[index] as MeasurableItem).parentData()
                    val data = parentData as? RowColumnData
                    // A child's own cross-axis alignment takes priority over the helper's default.
                    val alignment = data?.crossAxisAlignment ?: helper.crossAxisAlignment
                    val crossAxisSize = helper.placeableCrossAxisSize(placeable)
                    // The remaining space is what the alignment distributes. A layout size of 100
                    // and a child size of 40 leave 60.
                    val remaining = measureResult.crossAxisLayoutSize - crossAxisSize
                    val orientation = helper.orientation
                    // orientation 1 places along the vertical axis, so the cross axis ignores the layout direction
                    val crossPosition = alignment.align(remaining, if (orientation == 1) Direction.Ltr else layoutDirection, placeable)
                    val positions = measureResult.mainAxisPositions
                    // Orientation 1 uses the main-axis position as x and the cross position as y;
                    // any other orientation swaps them.
                    if (orientation == 1) {
                        Placement.place(placeable, positions[index - startIndex], crossPosition, 0.0f)
                    } else {
                        Placement.place(placeable, crossPosition, positions[index - startIndex], 0.0f)
                    }
                }
            }
        }
    }

    /**
     * Most branches return Unit. Kind 9 returns true, kind 12 returns the resolved entry or null,
     * and the effect kinds return their effect.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        2 -> {
            val graphicsLayer = (p0 as LayerScope)
            val scaleTransition = (arg1 as ValueState)
            val easeOutElastic = Easings.defaultEasing
            // Alpha follows arg1, while both scales read the same state in arg2, so the layer
            // always scales uniformly.
            graphicsLayer.alpha = (scaleTransition.value as Number).toFloat()
            val scaleTempTransition = (arg2 as ValueState)
            graphicsLayer.scaleX = (scaleTempTransition.value as Number).toFloat()
            graphicsLayer.scaleY = (scaleTempTransition.value as Number).toFloat()
            graphicsLayer.transformOrigin = ((arg3 as ValueState).value as LayerOrigin).packedValue
            Unit
        }
        13 -> createEffect(p0 as EffectScope)
        15 -> {
            val response = (p0 as Event)
            // Only ShowMessageEvent launches a snackbar, showing the message in arg3; every other
            // event is ignored.
            if (response == ShowMessageEvent.INSTANCE) {
                Launcher.launch(arg1 as Scope, null, 0, ShowSnackbarAction((arg2 as SnackbarState), arg3 as String, null), 3)
            }
            Unit
        }
        3 -> {
            val scrollOffset = (p0 as Number).toFloat()
            // The sign is 1 when reversed and -1 otherwise. The request is multiplied by it, and
            // so is the consumed amount to convert it back.
            val reverseDirection = if ((arg1 as ScrollNode).reverseDirection) 1f else -1f
            val currentOffset = reverseDirection * scrollOffset
            val realOffset =
                (arg2 as ScrollScopeImpl).scrollBy(currentOffset)
            val consumed = realOffset * reverseDirection
            // Falling short cancels the animation. For example, an unreversed request of 10
            // becomes -10; if scrollBy returns -6, consumed is 6 and the job in arg3 is cancelled.
            if (abs(consumed) < abs(scrollOffset)) {
                val completion = (arg3 as JobHandle)
                val cancellation = CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $scrollOffset)")
                cancellation.initCause(null)
                completion.cancel(cancellation)
            }
            Unit
        }
        4, 5, 6, 7, 8 -> {
            place(p0 as Placement)
            Unit
        }
        0 -> createEffect(p0 as EffectScope)
        1 -> createEffect(p0 as EffectScope)
        10 -> {
            val semantics = (p0 as SemanticsReceiver)
            val title = (arg1 as String)
            SemanticsKeys.paneTitle.setValue(semantics, SemanticsProperties.properties[2], title)
            val drawerState = arg2 as DrawerStateHolder
            // The dismiss action, built from the drawer state and the scope in arg3, is added only
            // while the drawer is Open.
            if ((drawerState.swipeState.currentValue.value as DrawerPosition) == DrawerPosition.Open) {
                SemanticsProperties.dismiss(semantics, DismissLambda(1, drawerState, (arg3 as Scope)))
            }
            Unit
        }
        11, 14, 17 -> {
            onFailure(p0 as Throwable)
            Unit
        }
        12 -> {
            val backStackEntry = (p0 as BackStackEntry)
            // An entry whose destination is not a Destination, or that the navigator cannot
            // resolve, maps to null.
            val destination = backStackEntry.destination as? Destination
            var result: BackStackEntry? = null
            if (destination != null) {
                val navigator = arg1 as DestinationNavigator
                backStackEntry.arguments()
                RuntimeHelpers.consume(arg3)
                val matchingDestination = navigator.resolveDestination(destination)
                if (matchingDestination != null) {
                    // If the resolved destination equals the entry's own, the entry is kept.
                    // Otherwise a new entry is built from the resolved destination, its
                    // withDefaultArguments result, and the controller's context, host lifecycle
                    // state and view model store owner.
                    if (matchingDestination == destination) {
                        result = backStackEntry
                    } else {
                        val state = navigator.state()
                        val arguments = matchingDestination.withDefaultArguments(backStackEntry.arguments())
                        val controller = state.controller
                        result = EntryFactory.create(
                            controller.context,
                            matchingDestination,
                            arguments,
                            controller.hostLifecycleState(),
                            controller.viewModelStoreOwner
                        )
                    }
                }
            }
            result
        }
        16 -> createEffect(p0 as EffectScope)
        9 -> {
            val intIndex = (p0 as Number).toInt()
            val layoutInfo = (arg1 as () -> Any?).invoke() as ItemProvider
            // Valid indices run from 0 to itemCount - 1. With 5 items, index 5 throws "Can't
            // scroll to index 5, it is out of bounds [0, 5)".
            if (intIndex < 0 || intIndex >= (layoutInfo as ItemProviderImpl).itemCount()) {
                val message = RuntimeHelpers.builderOf("Can't scroll to index ", intIndex, ", it is out of bounds [0, ")
                    .append((layoutInfo as ItemProviderImpl).itemCount()).append(')').toString()
                throw IllegalArgumentException(message.toString())
            }
            // Returns true after the scroll action is launched in the scope in arg2.
            Launcher.launch(arg2 as Scope, null, 0, ScrollToItemAction(arg3 as LazyState, intIndex, null), 3)
            true
        }
        else -> {
            // Kinds without their own branch fall through to onFailure's default branch.
            onFailure(p0 as Throwable)
            Unit
        }
    }
}
