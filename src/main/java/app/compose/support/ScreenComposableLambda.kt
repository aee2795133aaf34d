/*
 * Wraps one deferred composable call as a (Composer, Int) function chosen by a stored kind, using
 * four untyped slots and two ints. Six constructors fill the slots in different orders, so a
 * slot's role depends on which constructor built the instance. Most kinds forward to a callee
 * after setting bit 0 of the first int via ComposeFlags.updateChangedFlags. Kind 4 emits a column
 * inline instead. It may skip, then reads theme colors, creates or reuses a layout node, and emits
 * a title, a scrolling item row, a spacer, a button and a trailing spacer.
 */
package app.compose.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.blocks.BlockHeader
import app.blocks.BlockStyle
import app.columns.ColumnSupport
import app.content.blocks.ContentLambda
import app.events.EventData
import app.flow.EventStream
import app.forms.FormConfig
import app.forms.FormState
import app.forms.FormStyle
import app.forms.FormViews
import app.functions.ListStateHolder
import app.layout.LayoutState
import app.navigation.NavigationController
import app.node.NodeHelpers
import app.node.NodeSetters
import app.resource.Resource
import app.work.store.ComposeFlags
import files.ScopeResolver
import app.sections.SectionConfig
import app.tabs.TabLayouts
import app.tabs.TabState
import app.tabs.TabStyle
import app.theme.AppColors
import app.theme.ThemeLocals
import app.ui.compose.BridgeUiUtils
import app.ui.compose.ComposeLambdaFactory
import app.ui.support.SharedSupport
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.navigation.Screen

/**
 * For kind 4, the two int fields hold string resource ids for the title and button text. The other
 * constructors store changed and defaults values in them.
 */
@OptIn(InternalComposeApi::class)
class ScreenComposableLambda private constructor(
    val kind: Int,
    val target: Any?,
    val state: Any?,
    val callback: Any?,
    val content: Any?,
    val changedFlags: Int,
    val changedFlags2: Int
) : Function2<Composer, Int, Unit> {

    constructor(
        activity: MainActivity,
        navController: NavigationController,
        screen: Screen,
        modifier: Modifier,
        changed: Int,
        defaults: Int
    ) : this(5, activity, navController, screen, modifier, changed, defaults)

    /**
     * Reorders the arguments: first goes to target, second to content, third to state and lambda
     * to callback.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        lambda: Function<*>,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, first, third, lambda, second, changed, defaults)

    /**
     * This constructor has the same arity as the previous one. When the third argument is
     * statically a Function2, Kotlin picks this more specific overload. That puts lambda in state
     * and slot in callback, the reverse of the other.
     */
    constructor(
        first: Any?,
        second: Any?,
        slot: Function2<*, *, *>,
        lambda: Function<*>,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, first, lambda, slot, second, changed, defaults)

    /**
     * Builds kind 4. titleRes and buttonRes are stored in changedFlags and changedFlags2 and later
     * passed to stringResource, so no change bits are kept.
     */
    constructor(
        modifier: Modifier,
        titleRes: Int,
        buttonRes: Int,
        onButtonClick: Function0<*>,
        items: List<*>,
        onItemClick: Function1<*, *>
    ) : this(4, onButtonClick, items, onItemClick, modifier, titleRes, buttonRes)

    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        action: Function0<*>,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, action, first, second, modifier, changed, defaults)

    /**
     * Stores the String in target, which kinds 7 and 10 cast back to String.
     */
    constructor(
        modifier: Modifier,
        text: String,
        first: Any?,
        second: Any?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, text, first, second, modifier, changed, defaults)

    /**
     * Only kind 4 reads the changed argument. Every other branch ignores it and forwards its
     * stored ints.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                ScopeResolver.lazyLayout(
                    target as Function0<*>,
                    content as Modifier,
                    state as PrefetchState,
                    callback as Function2<*, *, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }
            1 -> {
                // callback and state are both cast to Function2, so a swap between them passes the
                // casts unnoticed.
                androidx.compose.ui.layout.a_2.c(
                    target as LayoutState,
                    content as Modifier,
                    callback as Function2<*, *, *>,
                    state as Function2<*, *, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }
            2 -> {
                l3_2.X(
                    target as EventStream,
                    content as androidx.lifecycle.t_2,
                    state as androidx.lifecycle.s_2,
                    callback as Function1<*, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }
            3 -> {
                TabLayouts.tabs(
                    target as TabState,
                    content as TabStyle,
                    callback as Function2<*, *, *>,
                    state as Function3<*, *, *, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(1 or changedFlags),
                    changedFlags2
                )
            }
            4 -> {
                // Skips when the composer is skipping and changed masked with 0xb equals 2. A
                // changed of 2 or 6 gives 2 and may skip, while 4 gives 0 and runs the body.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = content as Modifier
                composer.startReplaceableGroup(-2023737966)
                val colors = composer.consume(ThemeLocals.localColors) as AppColors
                composer.endReplaceableGroup()
                // The background is layered onto the caller's modifier, and the materializer is
                // built from this combined modifier.
                val backgroundModifier = modifier.background(colors.backgroundColor, RectangleShape)
                val onButtonClick = target as Function0<*>
                val items = state as List<*>
                val onItemClick = callback as Function1<*, *>
                // Column holding a title, a horizontal item list, a button and spacers
                composer.startReplaceableGroup(-483455358)
                // The measure policy, key hash and local map are read before the node starts, so
                // they belong to this call site rather than to a child.
                val measurePolicy = ColumnSupport.measurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = NodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.l(backgroundModifier)
                // invalidApplier is followed by an explicit throw, so control never passes this
                // check with a wrong applier type.
                if (composer.applier !is Applier<*>) {
                    ComposeLambdaFactory.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition, inserting is true and a new node is created from the
                // factory. On recomposition, the existing node is used.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeLambdaFactory.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeLambdaFactory.updateNode(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insertion, and after that only when the remembered
                // value differs. Later recompositions with the same hash leave it untouched.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // The children are emitted between the materializer and closeNode, and their call
                // order sets their order in the column.
                NodeHelpers.applyMaterializer(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // changedFlags here is the title resource id stored by the kind 4 constructor.
                val title = BridgeUiUtils.stringResource(changedFlags, composer)
                // One 16 dp value serves as the title padding, the row's start padding, the spacer
                // height and the button padding.
                val spacing = 16f
                l3_2.v(0, 0, composer, Modifier.padding(start = spacing.dp, top = spacing.dp, bottom = spacing.dp), title)
                // Each row item is built by ContentLambda kind 7 from items and onItemClick.
                ComposeLambdaFactory.scrollingRow(
                    Modifier.fillMaxWidth(1.0f), null,
                    PaddingValues(start = spacing.dp), false, null, null, null,
                    false, ContentLambda(items, onItemClick, 7), composer, 390, 250
                )
                androidx.compose.foundation.layout.a_2.d(Modifier.height(spacing.dp), composer, 6)
                // changedFlags2 is the button text resource id.
                val buttonText = BridgeUiUtils.stringResource(changedFlags2, composer)
                val buttonModifier = Modifier.padding(horizontal = spacing.dp)
                composer.startReplaceableGroup(-288451555)
                val clickChanged = composer.changed(onButtonClick)
                var onClick = composer.rememberedValue()
                // The ActionLambda is rebuilt only on first composition, when rememberedValue is
                // Composer.Empty, or when onButtonClick changed. Otherwise the cached instance is
                // reused, so the button gets the same function across recompositions.
                if (clickChanged || onClick == Composer.Empty) {
                    onClick = ActionLambda(onButtonClick, 9)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                l3_2.b(buttonText, buttonModifier, onClick as Function0<*>, composer, 48, 0)
                NodeHelpers.trailingSpacer(Modifier, spacing, composer, 6, false)
                NodeHelpers.closeNode(composer, true, false, false)
            }
            5 -> {
                MainActivity.screenContent(
                    target as MainActivity,
                    state as NavigationController,
                    callback as Screen,
                    content as Modifier,
                    composer,
                    ComposeFlags.updateChangedFlags(1 or changedFlags),
                    changedFlags2
                )
            }
            6 -> {
                BridgeUiUtils.itemListWithAction(
                    content as Modifier,
                    state as List<*>,
                    callback as Resource<*>,
                    target as Function0<*>,
                    composer,
                    ComposeFlags.updateChangedFlags(1 or changedFlags),
                    changedFlags2
                )
            }
            7 -> {
                // state and callback are both cast to BlockStyle, so swapping them passes the
                // casts.
                l3_2.k(
                    content as Modifier,
                    target as String,
                    state as BlockStyle,
                    callback as BlockStyle,
                    composer,
                    ComposeFlags.updateChangedFlags(1 or changedFlags),
                    changedFlags2
                )
            }
            8 -> {
                BridgeUiUtils.eventContent(
                    content as Modifier,
                    state as ListStateHolder,
                    callback as EventData,
                    target as Function0<*>,
                    composer,
                    ComposeFlags.updateChangedFlags(1 or changedFlags),
                    changedFlags2
                )
            }
            9 -> {
                // content and state are both Modifiers, told apart only by the slot their
                // constructor chose.
                SharedSupport.sectionWithAction(
                    content as Modifier,
                    state as Modifier,
                    callback as SectionConfig,
                    target as Function0<*>,
                    composer,
                    ComposeFlags.updateChangedFlags(1 or changedFlags),
                    changedFlags2
                )
            }
            10 -> {
                l3_2.t(
                    content as Modifier,
                    target as String,
                    state as BlockHeader,
                    callback as Function1<*, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(1 or changedFlags),
                    changedFlags2
                )
            }
            else -> {
                // Reached by any kind outside 0 to 10. The slots are cast to the form state,
                // style, config and a three-argument content function.
                FormViews.form(
                    target as FormState,
                    content as FormStyle,
                    state as FormConfig,
                    callback as Function3<*, *, *, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(1 or changedFlags),
                    changedFlags2
                )
            }
        }
    }
}
