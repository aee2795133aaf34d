/*
 * Packs up to three captured arguments, an integer flags value and a kind code into one Composer
 * function, and on invoke it dispatches on kind to a composable call. Most kinds cast the
 * arguments and call a composable with the stored flags passed through updateChangedFlags. Kinds
 * 3, 4, 7 and 16 build their content directly and can skip themselves. For kind 16, flags is
 * compared with each item's index rather than passed on, and the secondary constructor fixes that
 * kind and reorders its arguments.
 */
package app.compose.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import com.cysanix.rugby.leinster.features.onboarding.OnboardingViewModel
import com.cysanix.rugby.leinster.navigation.Screen
import kotlin.jvm.internal.Lambda

/**
 * arg0 to arg2 are cast according to kind, so pairing a kind with the wrong argument types throws
 * ClassCastException at invoke.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val flags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The argument order differs from the primary constructor: flags comes second here and becomes
     * the index that kind 16 treats as selected.
     */
    constructor(items: List<*>, flags: Int, pagerState: TabPagerState, onItemSelected: Function1<*, *>) :
        this(items, pagerState, onItemSelected, flags, 16)

    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds without a skip check of their own pass all three arguments and the updated
            // flags on, leaving any skipping to the called composable.
            0 -> ItemPrefetcher(
                arg0 as PrefetchState,
                arg1 as ItemContentFactory,
                arg2 as SubcomposeLayoutState,
                composer,
                updateChangedFlags(flags or 1),
            )
            1 -> (arg0 as MapSaverItem).SaveableStateProvider(
                arg1,
                arg2 as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(flags or 1),
            )
            2 -> AlertDialogBaselineLayout(
                arg0 as ColumnScope,
                arg1 as ((Composer, Int) -> Unit)?,
                arg2 as ((Composer, Int) -> Unit)?,
                composer,
                updateChangedFlags(flags or 1),
            )
            3 -> {
                // The body is skipped and its previous output kept when the composer is skipping
                // and the changed flags match; kinds 4, 7 and 16 share this check.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // title and text are optional and become slots only when they are non-null, while
                // buttons is required.
                val title = arg0 as ((Composer, Int) -> Unit)?
                val text = arg1 as ((Composer, Int) -> Unit)?
                val buttons = arg2 as (Composer, Int) -> Unit
                // This inlines a Column with top arrangement and start alignment; the groups and
                // the node opened here must be closed in reverse order at the end, or the
                // composition's group structure is left unbalanced.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(Modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A new layout node is created while inserting and reused on recomposition, and
                // the measure policy and composition locals are then set on it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on insertion or when it differs from the remembered
                // one, which avoids a node update on each recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier materializer runs after the node's properties are set, while the
                // node is still open.
                skippableUpdate.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Title and text are wrapped in DialogSlotLambda with different kind codes and
                // placed in the baseline layout, after which buttons runs in the same column.
                AlertDialogBaselineLayout(
                    ColumnScopeInstance,
                    if (title != null) composableLambda(composer, 620104160, true, DialogSlotLambda(title, flags, 1)) else null,
                    if (text != null) composableLambda(composer, 1965858367, true, DialogSlotLambda(text, flags, 3)) else null,
                    composer,
                    6,
                )
                buttons.invoke(composer, flags and 0xe)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Provides arg0's current color as LocalContentColor to the content built from the
                // padding and row content; reading State.value here ties this composition to color
                // changes.
                CompositionLocalProvider(
                    arrayOf(LocalContentColor provides (arg0 as State<Color>).value),
                    composableLambda(
                        composer,
                        -1699085201,
                        true,
                        ButtonContentLambda(
                            arg1 as PaddingValues,
                            arg2 as Function3<RowScope, Composer, Int, Unit>,
                            flags,
                            1,
                        ),
                    ),
                    composer,
                    56,
                )
            }
            // Kind 5 calls a stored composable lambda with both captured arguments.
            5 -> (arg0 as ComposableLambda).invoke(arg1, arg2, composer, 1 or updateChangedFlags(flags))
            // Kind 6 keys SaveableStateProvider through a SaveableStateHolder, whereas kind 1
            // calls it on a MapSaverItem with an untyped key.
            6 -> (arg0 as SaveableStateHolder).SaveableStateProvider(
                arg1 as Any,
                arg2 as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(1 or flags),
            )
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 7 takes the Android view and URI handler types and derives its flags by
                // shifting the stored value, where kind 8 takes the general Owner and UriHandler
                // and uses updateChangedFlags.
                ProvideCommonCompositionLocals(
                    arg0 as AndroidComposeView,
                    arg1 as AndroidUriHandler,
                    arg2 as (Composer, Int) -> Unit,
                    composer,
                    ((flags shl 3) and 0x380) or 0x48,
                )
            }
            8 -> ProvideCommonCompositionLocals(
                arg0 as Owner,
                arg1 as UriHandler,
                arg2 as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(1 or flags),
            )
            // Kind 9 provides the back stack entry's owners to the content, using the given state
            // holder.
            9 -> LocalOwnersProvider(
                arg0 as NavBackStackEntry,
                arg1 as SaveableStateHolder,
                arg2 as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(1 or flags),
            )
            // From here on the targets are app sheets, screens and rows, and each cast ties a kind
            // to one target's parameter types.
            10 -> BridgeFormSheet(
                arg0 as BridgeFormViewModel,
                arg1 as String,
                arg2 as String,
                composer,
                updateChangedFlags(1 or flags),
            )
            11 -> BridgeSelriTiaSheet(
                arg0 as BridgeSelriTiaViewModel,
                arg1 as String,
                arg2 as String,
                composer,
                updateChangedFlags(1 or flags),
            )
            12 -> BridgePollSheet(
                arg0 as BridgePollViewModel,
                arg1 as String,
                arg2 as () -> Any?,
                composer,
                updateChangedFlags(1 or flags),
            )
            13 -> ActionButtons(
                arg0 as Modifier,
                arg1 as () -> Any?,
                arg2 as () -> Any?,
                composer,
                updateChangedFlags(1 or flags),
            )
            14 -> ContentItemRow(
                arg0 as Modifier,
                arg1 as ContentItem,
                arg2 as () -> Any?,
                composer,
                updateChangedFlags(1 or flags),
            )
            15 -> OnboardingScreen(
                arg0 as OnboardingViewModel,
                arg1 as Screen,
                arg2 as () -> Any?,
                composer,
                updateChangedFlags(1 or flags),
            )
            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val items = arg0 as List<*>
                val pagerState = arg1 as TabPagerState
                val onItemSelected = arg2 as Function1<*, *>
                // One Tab is built per item: its colour depends on whether the index equals flags,
                // while its selected state comes from the pager's current page, so the two come
                // from different sources.
                items.forEachIndexed { index, item ->
                    val tab = item as TabItem
                    val color: Color
                    // Both branches read LocalAppColors inside their own groups with distinct
                    // keys, so a change in selection swaps groups instead of mixing slots.
                    if (index == flags) {
                        composer.startReplaceableGroup(1590400482)
                        composer.startReplaceableGroup(-2023737966)
                        val colors = composer.consume(LocalAppColors) as AppColors
                        composer.endReplaceableGroup()
                        color = colors.selectedTabColor()
                    } else {
                        composer.startReplaceableGroup(1590400515)
                        composer.startReplaceableGroup(-2023737966)
                        val colors = composer.consume(LocalAppColors) as AppColors
                        composer.endReplaceableGroup()
                        color = colors.unselectedTabColor()
                    }
                    composer.endReplaceableGroup()
                    val animatedColor = animateTabColor(color, composer)
                    val selected = pagerState.currentPage() == index
                    composer.startReplaceableGroup(1590401068)
                    // The click handler is remembered and rebuilt only when onItemSelected or the
                    // tab changes, or on first composition when the slot still holds
                    // Composer.Empty.
                    val invalid = composer.changed(onItemSelected) or composer.changed(tab)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = SelectTabLambda(2, onItemSelected, tab)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceableGroup()
                    Tab(
                        selected,
                        onClickAction,
                        null,
                        false,
                        composableLambda(composer, 1821983666, true, TabLabelLambda(22, tab, animatedColor)),
                        null,
                        null,
                        0L,
                        0L,
                        composer,
                        24576,
                        492,
                    )
                }
            }
            else -> SectionContent(
                arg0 as Modifier,
                arg1 as SectionModel,
                arg2 as SectionHandler,
                composer,
                updateChangedFlags(flags or 1),
            )
        }
    }
}
