/*
 * Implements a composable function type whose body is picked by kind, with three untyped slots
 * cast to whatever that branch expects. Kinds 0, 1 and 5, and any kind not listed, wrap further
 * content in a composableLambda and pass it to a theme or host provider. Kind 2 emits a
 * background-colored column with a container and an item list between two matching calls. Kind 3
 * emits a LazyColumn tied to a shared nested-scroll connection, and kind 4 emits a row that runs
 * caller content in RowScope. Every branch first checks whether it may skip, and a slot holding
 * the wrong type fails with ClassCastException.
 */
package app.theme3

import app.theme.ComponentHost
import app.theme.ComponentModel
import app.theme.ComponentStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.cysanix.rugby.leinster.features.bridge.LeinsterBridgeTheme
import com.cysanix.rugby.leinster.features.main.MainActivity
import app.ui.compose.ItemList
import lorrilio.ListData
import app.ui.compose2.Dimens
import se.LocalThemeColors
import se.ProvideTheme
import se.ThemeConfig
import se.ThemeContainer
import app.rugby.HeaderState
import app.rugby.LocalNestedScrollHolder
import app.garremex.ListScreenState
import app.compose.u_2

/** Composable content lambdas, selected by [kind]; each skips when nothing changed. */
class BridgeScreenLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds kind 5 with config in primary, content in secondary and scope in tertiary, the slot
     * order the kind 5 branch reads; swapping the two arguments would make its casts fail.
     */
    constructor(config: ThemeConfig, scope: k0.e_2, content: (Composer, Int) -> Unit) :
        this(config, content, scope, 5)

    /**
     * Each branch masks the Compose change bits with 0xb and skips only when the result is 2 and
     * the composer is skipping. Example: changed 2 gives 2, so with skipping true the group is
     * skipped; changed 3 gives 3, so the body runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    // The nested lambda is built from secondary and tertiary under a fixed key, so
                    // recomposition matches it to the same group, and it runs inside ProvideStyles
                    // with the style config from primary.
                    AppTheme.ProvideStyles(
                        primary as StyleConfig,
                        composableLambda(
                            composer,
                            -698136299,
                            true,
                            u_2(11, secondary as Function2<*, *, *>, tertiary as Function3<*, *, *, *>),
                        ),
                        composer,
                        48,
                    )
                } else {
                    // skipToGroupEnd moves the composer past this group's recorded content and
                    // keeps it as it was; leaving the group without it would leave the slot table
                    // out of step.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    // Kind 1 builds content from the activity, primary, and the two other slots,
                    // and runs it inside LeinsterBridgeTheme.
                    LeinsterBridgeTheme(
                        composableLambda(
                            composer,
                            552355152,
                            true,
                            l0.z_2(primary as MainActivity, secondary as l4.e0_2, tertiary as m6.h_2, 2),
                        ),
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    // The theme colors are read inside their own replaceable group so the consume
                    // call keeps a stable slot position.
                    composer.startReplaceableGroup(-2023737966)
                    val colors = composer.consume(LocalThemeColors)
                    composer.endReplaceableGroup()
                    // The column is painted with the background color of the current theme colors,
                    // so it follows theme changes.
                    val modifier = Modifier.background(colors.background, RectangleShape)
                    // These casts rely on the slots holding a list screen state, a navigator and a
                    // header state, in that order.
                    val screenState = primary as ListScreenState
                    val navigator = secondary as n6.s_2
                    val headerState = tertiary as HeaderState
                    // Column(modifier) { ... }, written out
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    // This setup group is closed at the third end below, after the node it opens.
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and the current composition locals are captured before the node
                    // exists, so they describe this call site.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On the first composition a new node is created from the factory; on later
                    // ones the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the resolved locals are stored on the node, so layout
                    // and children see this column's arrangement and locals.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed only on insert or when it differs from the remembered
                    // one; with an unchanged hash on recomposition nothing is applied.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    // The modifier, here the background, is materialized onto the node before any
                    // child is composed.
                    materializer(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The same value is passed before and after the list, so both sides get
                    // matching calls.
                    val spacing = 16f
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.e(Modifier, spacing),
                        composer,
                        6,
                    )
                    // The container gets false and content built from the header state and the
                    // screen state.
                    ThemeContainer(
                        false,
                        composableLambda(composer, -415454394, true, u_2(15, headerState, screenState)),
                        composer,
                        54,
                        0,
                    )
                    // The list gets the screen state's items and the navigator.
                    ItemList(
                        androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                        screenState.items,
                        navigator,
                        composer,
                        70,
                        0,
                    )
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.e(Modifier, spacing),
                        composer,
                        6,
                    )
                    // The ends mirror the starts in reverse: children group, node, setup group,
                    // then the outer layout group; an unbalanced end would corrupt the slot table.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier)
                    val scrollLocal = LocalNestedScrollHolder
                    // Attaching the connection from LocalNestedScrollHolder makes the list's
                    // scroll events pass through that shared connection; the state and the
                    // vertical arrangement come from primary and secondary.
                    LazyColumn(
                        modifier.nestedScroll(composer.consume(scrollLocal).connection, null),
                        primary as LazyListState,
                        null,
                        false,
                        secondary as Arrangement.Vertical,
                        null,
                        null,
                        false,
                        r1.o0_2(tertiary as ListData, 16),
                        composer,
                        0,
                        236,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    // Reading the State value here makes this branch recompose when that Dp
                    // changes, with the modifier rebuilt from primary, the row height and the new
                    // value.
                    val modifier = androidx.compose.foundation.layout.c_2.f(
                        d5.i0_2.K(primary as Modifier),
                        Dimens.rowHeight,
                        ((secondary as State<*>).value as Dp).value,
                    )
                    // Unchecked cast of the caller's row content.
                    val content = tertiary as (Any, Composer, Int) -> Unit
                    // Row(modifier) { content() }, written out
                    composer.startReplaceableGroup(693286680)
                    // Same node setup as the kind 2 column, but with a start-arranged, top-aligned
                    // row policy.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    materializer(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The caller content runs with RowScopeInstance as its receiver, inside the
                    // children group.
                    content(RowScopeInstance, composer, 6)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    // Kind 5 builds content from the scope and content slots and runs it inside
                    // ProvideTheme with the config from primary.
                    ProvideTheme(
                        primary as ThemeConfig,
                        composableLambda(
                            composer,
                            -105224234,
                            true,
                            u_2(23, tertiary as w.j1_2, secondary as Function2<*, *, *>),
                        ),
                        composer,
                        54,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    // Any kind not matched above reaches this branch, which runs content built
                    // from the model in secondary and tertiary inside ComponentHost with the style
                    // from primary.
                    ComponentHost(
                        primary as ComponentStyle,
                        composableLambda(
                            composer,
                            -1811870763,
                            true,
                            u_2(24, secondary as ComponentModel, tertiary as Function3<*, *, *, *>),
                        ),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
