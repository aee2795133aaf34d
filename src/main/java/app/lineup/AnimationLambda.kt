/*
 * Acts as a three-argument composable body whose behaviour is picked by kind, which is fixed by
 * the constructor used. Kind 0 takes a visibility scope, a composer and flags. It records the
 * target size for its value on the shared ContentTransitionScope and calls the stored content with
 * a remembered ContentScope. Kind 1 takes a StateHolder and a composer, remembers an item content
 * factory and a SubcomposeLayoutState, starts prefetching when a PrefetchState is present, and
 * hands a remembered measure lambda to SubcomposeLayout. The untyped fields owner and arg2 to arg4
 * hold different objects per kind, so each constructor and its branch in invoke must agree on
 * which slot holds what.
 */
package app.lineup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import effects.RemoveOnDispose
import l0.l1_2
import l0.r3_2
import lambdas.MeasureLambda
import lambdas.StateReadLambda
import lazylayout.ItemContentFactory
import lazylayout.ItemReusePolicy
import lazylayout.PrefetchState
import prefetch.Prefetch
import saveable.StateHolder
import snapshots.ObservableList

class AnimationLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Chooses the branch in invoke: the transition constructor sets 0 and the prefetch constructor
     * sets 1.
     */
    val kind: Int
    /**
     * Bit flags from the creating call; invoke shifts parts of them into the flags it passes on.
     */
    val changed: Int
    /**
     * Holds the ContentTransitionScope for kind 0 or the nullable PrefetchState for kind 1.
     */
    val owner: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(
        prefetchState: PrefetchState?,
        modifier: Modifier,
        measurePolicy: Function2<Any?, Any?, Any?>,
        changed: Int,
        itemProvider: l1_2,
    ) {
        kind = 1
        owner = prefetchState
        arg2 = modifier
        arg3 = measurePolicy
        this.changed = changed
        arg4 = itemProvider
    }

    constructor(
        rootScope: ContentTransitionScope,
        value: Any?,
        currentlyVisible: ObservableList,
        content: Function4<Any?, Any?, Any?, Any?, Any?>,
        changed: Int,
    ) {
        kind = 0
        owner = rootScope
        arg2 = value
        arg3 = currentlyVisible
        arg4 = content
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val visibilityScope = p1 as VisibilityScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // If the field under mask 0xe in flags is empty, it is filled from
                // composer.changed: 4 when visibilityScope differs from the stored one, 2 when it
                // matches; for example flags 16 with an unchanged scope gives 18.
                val dirty = if ((flags and 0xe) == 0) {
                    flags or (if (composer.changed(visibilityScope)) 4 else 2)
                } else {
                    flags
                }
                // Skips only when the masked bits equal 18, as in the example above, and the
                // composer permits skipping; a scope found changed sets 4 instead of 2, giving 20,
                // so the body runs.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val rootScope = owner as ContentTransitionScope
                // Keyed on visibilityScope, so the effect is disposed and recreated whenever a
                // different scope arrives; it is built from the visible list, this value and the
                // root scope.
                DisposableEffect(visibilityScope, RemoveOnDispose(arg3 as ObservableList, arg2, rootScope, 1), composer)
                // Writes this value's target size into the map shared through rootScope on every
                // composition; two slots with equal values write the same key.
                rootScope.targetSizes[arg2] = (visibilityScope as VisibilityScopeImpl).targetSize
                // Composer.Empty marks a slot never written, so the ContentScope is created once
                // per call site and the same instance is reused on later recompositions.
                composer.startReplaceableGroup(-492369756)
                var contentScope = composer.rememberedValue()
                if (contentScope === Composer.Empty) {
                    contentScope = ContentScope()
                    composer.updateRememberedValue(contentScope)
                }
                // The content then receives the scope, the value and bits 16 to 18 of changed
                // moved down to bits 7 to 9 by shr 9 and mask 0x380; for example changed 0x70000
                // yields 0x380.
                composer.endReplaceableGroup()
                (arg4 as Function4<Any?, Any?, Any?, Any?, Any?>)
                    .invoke(contentScope, arg2, composer, (changed shr 9) and 0x380)
            }
            else -> {
                val stateHolder = p1 as StateHolder
                val composer = p2 as Composer
                val itemProvider = arg4 as r3_2
                // The factory is remembered once, so only the first stateHolder and item provider
                // are kept for the life of this call site.
                composer.startReplaceableGroup(-492369756)
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = ItemContentFactory(stateHolder, StateReadLambda(itemProvider, 2))
                    composer.updateRememberedValue(factory)
                }
                composer.endReplaceableGroup()
                val itemContentFactory = factory as ItemContentFactory
                composer.startReplaceableGroup(-492369756)
                var state = composer.rememberedValue()
                if (state === Composer.Empty) {
                    // The layout state is remembered after the factory and built from it; these
                    // remember groups read back their slots by position, so their order must stay
                    // fixed.
                    state = SubcomposeLayoutState(ItemReusePolicy(itemContentFactory))
                    composer.updateRememberedValue(state)
                }
                composer.endReplaceableGroup()
                val layoutState = state as SubcomposeLayoutState
                val prefetchState = owner as PrefetchState?
                composer.startReplaceableGroup(-1523808190)
                // The group around this check is opened whether or not prefetchState is null, so
                // the slots after it keep their positions when prefetching is switched on or off.
                if (prefetchState != null) {
                    // The flags move bits 7 to 9 of changed down to bits 1 to 3 and add 0x240.
                    Prefetch.prefetcher(
                        prefetchState,
                        itemContentFactory,
                        layoutState,
                        composer,
                        ((changed shr 6) and 0xe) or 0x240,
                    )
                }
                composer.endReplaceableGroup()
                val modifier = arg2 as Modifier
                val measurePolicy = arg3 as Function2<Any?, Any?, Any?>
                composer.startReplaceableGroup(511388516)
                // The non-short-circuit or makes both changed calls run and record their values;
                // the measure lambda is rebuilt whenever the factory or measurePolicy differs from
                // the last composition.
                val invalid = composer.changed(itemContentFactory) or composer.changed(measurePolicy)
                var measure = composer.rememberedValue()
                if (invalid || measure === Composer.Empty) {
                    measure = MeasureLambda(3, itemContentFactory, measurePolicy)
                    composer.updateRememberedValue(measure)
                }
                composer.endReplaceableGroup()
                // Bits 4 to 6 of changed pass through with 8 added; for example changed 0x30 gives
                // 0x38.
                SubcomposeLayout(
                    layoutState,
                    modifier,
                    measure as Function2<SubcomposeMeasureScope, Constraints, MeasureResult>,
                    composer,
                    8 or (changed and 0x70),
                    0,
                )
            }
        }
    }
}
