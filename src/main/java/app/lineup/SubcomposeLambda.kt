/*
 * Replays one of six composable calls chosen by kind, with the arguments spread over untyped
 * fields. Kind 0 is the body for one value inside an animated content transition. It remembers the
 * enter and exit pair from the transition spec and works out whether this value is the target. It
 * then tags the child with a remembered ChildMarker and a layout modifier, and wraps the content
 * in an AnimationLambda passed to animatedVisibility. Kinds 1 to 5 forward their stored arguments
 * to animatedEnterExit, pageHost, l3_2.x, historyList and settingsScreen with bit 0 of changed
 * set. Only kind 0 reads changedBits.
 */
package app.lineup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import com.google.android.gms.internal.measurement.l3_2
import composition.CompositionFunctions
import feeds.FeedState
import history.HistoryState
import lists.ListState
import navigation.NavEntry
import pager.PagerPosition
import pages.Pages
import panels.Panels
import saveable.StateHolder
import screens.Screens
import settings.SettingsState
import sheets.SheetState
import snapshots.ObservableList
import transitions.StateTransition
import visibility.VisibilityAnimations

class SubcomposeLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    /**
     * Holds a StateTransition for kinds 0 and 1, a PagerPosition for kind 2 and the Modifier for
     * kinds 3 to 5.
     */
    val scope: Any?
    val block: Function1<Any?, Any?>
    val changed: Int
    /**
     * Holds the content value for kind 0, the Modifier for kind 1, the NavEntry for kind 2, a
     * ListState for kinds 3 and 4 and the SettingsState for kind 5.
     */
    val value: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Function<*>

    constructor(
        transition: StateTransition,
        value: Any?,
        changed: Int,
        transitionSpec: Function1<Any?, Any?>,
        rootScope: ContentTransitionScope,
        currentlyVisible: ObservableList,
        content: Function4<Any?, Any?, Any?, Any?, Any?>,
    ) {
        kind = 0
        scope = transition
        this.value = value
        this.changed = changed
        block = transitionSpec
        arg1 = rootScope
        arg2 = currentlyVisible
        arg3 = content
    }

    constructor(
        transition: StateTransition,
        visible: Function1<Any?, Any?>,
        modifier: Modifier,
        enter: Enter,
        exit: Exit,
        content: Function3<Any?, Any?, Any?, Any?>,
        changed: Int,
    ) {
        kind = 1
        scope = transition
        block = visible
        value = modifier
        arg1 = enter
        arg2 = exit
        arg3 = content
        this.changed = changed
    }

    constructor(
        modifier: Modifier,
        listState: ListState,
        state: Any?,
        onItem: Function1<Any?, Any?>,
        first: Function0<Any?>,
        second: Function0<Any?>,
        changed: Int,
        kind: Int,
    ) {
        // Kind comes from the caller; invoke reads arg1 as FeedState for kind 3 and as
        // HistoryState for kind 4.
        this.kind = kind
        scope = modifier
        value = listState
        arg1 = state
        block = onItem
        arg2 = first
        arg3 = second
        this.changed = changed
    }

    constructor(
        modifier: Modifier,
        settings: SettingsState,
        first: Function1<Any?, Any?>,
        second: Function1<Any?, Any?>,
        third: Function1<Any?, Any?>,
        onBack: Function0<Any?>,
        changed: Int,
    ) {
        kind = 5
        scope = modifier
        value = settings
        block = first
        arg1 = second
        arg2 = third
        arg3 = onBack
        this.changed = changed
    }

    constructor(
        position: PagerPosition,
        entry: NavEntry,
        sheetState: SheetState,
        stateHolder: StateHolder,
        first: Function1<Any?, Any?>,
        second: Function1<Any?, Any?>,
        changed: Int,
    ) {
        kind = 2
        scope = position
        value = entry
        arg1 = sheetState
        arg2 = stateHolder
        block = first
        arg3 = second
        this.changed = changed
    }

    override fun invoke(composer: Composer, changedBits: Int) {
        when (kind) {
            0 -> {
                // Skips only when bits 0, 1 and 3 of changedBits equal 2 and the composer permits
                // skipping; for example changedBits 2 skips, while 3 or 10 does not.
                if ((changedBits and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val rootScope = arg1 as ContentTransitionScope
                // The enter and exit pair comes from calling block with rootScope once; later
                // recompositions reuse it even if block changes.
                composer.startReplaceableGroup(-492369756)
                var rememberedTransform = composer.rememberedValue()
                if (rememberedTransform === Composer.Empty) {
                    rememberedTransform = block.invoke(rootScope) as EnterExitPair
                    composer.updateRememberedValue(rememberedTransform)
                }
                composer.endReplaceableGroup()
                val transform = rememberedTransform as EnterExitPair
                val transition = scope as StateTransition
                // Compared with the segment's target state, while the marker below reads
                // targetStateHolder; both decide target status by equality with value.
                val isTarget = transition.segment.targetState == value
                composer.startReplaceableGroup(1157296644)
                // isTarget is boxed and compared with the stored value; when this value gains or
                // loses target status, the exit is recomputed, calling block again for the
                // non-target case.
                val targetChanged = composer.changed(isTarget as Any?)
                var rememberedExit = composer.rememberedValue()
                if (targetChanged || rememberedExit === Composer.Empty) {
                    // The slot that stays the target never exits.
                    rememberedExit = if (transition.segment.targetState == value) {
                        Exit.NONE
                    } else {
                        (block.invoke(rootScope) as EnterExitPair).exit
                    }
                    composer.updateRememberedValue(rememberedExit)
                }
                composer.endReplaceableGroup()
                val exit = rememberedExit as Exit
                // The marker is created once per call site and mutated on later compositions, so
                // the modifier chain keeps the same marker instance.
                composer.startReplaceableGroup(-492369756)
                var rememberedMarker = composer.rememberedValue()
                val targetStateHolder = transition.targetStateHolder
                if (rememberedMarker === Composer.Empty) {
                    val entering = value == targetStateHolder.value
                    val marker = ChildMarker()
                    rememberedMarker = marker
                    marker.isTarget = entering
                    composer.updateRememberedValue(rememberedMarker)
                }
                composer.endReplaceableGroup()
                val marker = rememberedMarker as ChildMarker
                val enter = transform.enter
                val layoutModifier = Modifier.layout(TransformLayoutLambda(transform, 0))
                // Refreshed on every composition rather than only at creation, so a value that
                // becomes the target is reflected without building a new marker.
                marker.isTarget = value == targetStateHolder.value
                val contentModifier = layoutModifier.then(marker)
                // ValueLambda kind 0 returns whether a state equals value, so animatedVisibility
                // treats this child as visible for states equal to its own value.
                val visible = ValueLambda(value, 0)
                val currentlyVisible = arg2 as ObservableList
                val content = arg3 as Function4<Any?, Any?, Any?, Any?, Any?>
                // The flags keep bits 1 to 3 of changed and add 0x30000; for example changed 0x46
                // gives 0x30006.
                VisibilityAnimations.animatedVisibility(
                    transition,
                    visible,
                    contentModifier,
                    enter,
                    exit,
                    Panels.composableLambda(
                        composer,
                        -1894897681,
                        AnimationLambda(rootScope, value, currentlyVisible, content, changed),
                    ),
                    composer,
                    (changed and 0xe) or 0x30000,
                    0,
                )
            }
            // Kinds 1 to 5 pass changed with bit 0 set through updateChangedFlags and ignore
            // changedBits.
            1 -> VisibilityAnimations.animatedEnterExit(
                scope as StateTransition,
                block,
                value as Modifier,
                arg1 as Enter,
                arg2 as Exit,
                arg3 as Function3<Any?, Any?, Any?, Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
            )
            2 -> Pages.pageHost(
                scope as PagerPosition,
                value as NavEntry,
                arg1 as SheetState,
                arg2 as StateHolder,
                block,
                arg3 as Function1<Any?, Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
            )
            // Kind 3 shares its constructor with kind 4 and differs only in the function called
            // and the type arg1 is cast to.
            3 -> l3_2.x(
                scope as Modifier,
                value as ListState,
                arg1 as FeedState,
                block,
                arg2 as Function0<Any?>,
                arg3 as Function0<Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
            )
            4 -> Screens.historyList(
                scope as Modifier,
                value as ListState,
                arg1 as HistoryState,
                block,
                arg2 as Function0<Any?>,
                arg3 as Function0<Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
            )
            else -> Screens.settingsScreen(
                scope as Modifier,
                value as SettingsState,
                block,
                arg1 as Function1<Any?, Any?>,
                arg2 as Function1<Any?, Any?>,
                arg3 as Function0<Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
            )
        }
    }
}
