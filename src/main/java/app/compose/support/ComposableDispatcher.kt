/*
 * Wraps one deferred composable call as a (Composer, Int) function, choosing the callee by the
 * integer kind fixed at construction. The four constructors pack their arguments into the same
 * three untyped slots and two ints, each in a different order. invoke unpacks them by casting each
 * slot to the type its callee expects. No branch reads the changed argument given to invoke. Each
 * forwards a stored int with its lowest bit set through ComposeFlags.updateChangedFlags instead.
 */
package app.compose.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.blocks.BlockItem
import app.blocks.ImageBlock
import app.theme3.PollColors
import app.blocks.TextBlock
import app.content.blocks.AuthorStyle
import app.content.blocks.AuthorView
import app.detail.DetailState
import app.dialog.DialogHost
import app.entries.EntryItem
import app.functions.FunctionHolder
import app.layout.LayoutState
import app.listing.ListConfig
import app.material.MaterialHosts
import app.material.PrimaryHostState
import app.material.SecondaryHostState
import app.resource.Resource
import app.work.store.ComposeFlags
import files.ScopeResolver
import app.sections.SectionConfig
import app.text.TextAppearance
import app.ui.compose.BridgeUiUtils
import app.ui.compose.ComposeLambdaFactory
import app.ui.support.SharedSupport
import app.view.ViewInterop
import app.windowing.WindowOptions
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.core.domain.models.Author
import com.cysanix.bridge.core.domain.models.AuthorSocialHandle

/**
 * kind must match what target, content and callback hold, because each branch casts them with as.
 * A mismatch therefore throws when the function is invoked, not when it is built. For kinds 0 and
 * 1, flags is an item index and extraFlags the changed bits. For the other kinds, flags holds the
 * changed bits and extraFlags the value given as defaults.
 */
class ComposableDispatcher private constructor(
    val kind: Int,
    val target: Any?,
    val content: Any?,
    val flags: Int,
    val callback: Any?,
    val extraFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 0. holder goes to target, key to content, index to flags, itemContent to
     * callback and changed to extraFlags, so flags carries the index rather than change bits.
     */
    constructor(holder: FunctionHolder, key: Any?, index: Int, itemContent: Any?, changed: Int) :
        this(0, holder, key, index, itemContent, changed)

    constructor(key: Any?, index: Int, pinnedItemList: PinnedItemList, itemContent: Function2<*, *, *>, changed: Int) :
        this(1, pinnedItemList, key, index, itemContent, changed)

    /**
     * Takes kind last and reorders: first to target, second to content, third to callback, changed
     * to flags and defaults to extraFlags. For kind 8, first is the Modifier, second the Author
     * and third the AuthorStyle.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, defaults: Int, kind: Int) :
        this(kind, first, second, changed, third, defaults)

    /**
     * Always builds kind 21, which no branch names, so invoke routes it to the else branch.
     */
    constructor(key: Any?, first: Function0<*>, second: Function0<*>, changed: Int, defaults: Int) :
        this(21, first, key, changed, second, defaults)

    /**
     * Any kind outside 0 through 20 falls to the else branch, so a wrong kind shows up as a cast
     * failure there.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bit 0 is set on the stored changed value before forwarding, so an extraFlags of
                // 4 is passed as 5. flags, the item index here, is forwarded untouched.
                ScopeResolver.itemContent(
                    target as FunctionHolder,
                    content,
                    flags,
                    callback,
                    composer,
                    ComposeFlags.updateChangedFlags(extraFlags or 1)
                )
            }
            1 -> {
                // The callee takes the key and index before the list, the reverse of the slot
                // order.
                ScopeResolver.pinnableItem(
                    content,
                    flags,
                    target as PinnedItemList,
                    callback as Function2<*, *, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(extraFlags or 1)
                )
            }
            2 -> {
                // From kind 2 on, flags gets bit 0 set and extraFlags is forwarded as is. With
                // flags 6 and extraFlags 1, the callee receives 7 and 1.
                MaterialHosts.primaryHost(
                    target as PrimaryHostState,
                    content as Modifier,
                    callback as Function3<*, *, *, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags
                )
            }
            3 -> {
                MaterialHosts.secondaryHost(
                    target as SecondaryHostState,
                    content as Modifier,
                    callback as Function3<*, *, *, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags
                )
            }
            4 -> {
                androidx.compose.ui.layout.a_2.b(
                    target as LayoutState,
                    content as Modifier,
                    callback as Function2<*, *, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags
                )
            }
            5 -> {
                // target and callback are both cast to Function1, so the casts cannot tell them
                // apart, and a pair swapped at construction passes unnoticed.
                ViewInterop.embeddedView(target as Function1<*, *>,
                    content as Modifier,
                    callback as Function1<*, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            6 -> {
                DialogHost.dialog(target as Function0<*>,
                    content as WindowOptions,
                    callback as Function2<*, *, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            7 -> {
                AuthorView.socialHandle(target as Modifier,
                    content as AuthorSocialHandle,
                    callback as TextAppearance,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            8 -> {
                AuthorView.author(target as Modifier,
                    content as Author,
                    callback as AuthorStyle,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            9 -> {
                l3_2.f(target as Modifier,
                    content as List<*>,
                    callback as TextAppearance,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            10 -> {
                BridgeUiUtils.itemList(target as Modifier,
                    content as List<*>,
                    callback as Resource<*>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            11 -> {
                SharedSupport.blockItem(target as Modifier,
                    content as BlockItem,
                    callback as Function0<*>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            12 -> {
                ComposeLambdaFactory.resourceContent(target as Modifier,
                    content as Resource<*>,
                    callback as Function0<*>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            13 -> {
                BridgeUiUtils.detailContent(
                    target as Modifier,
                    content as DetailState,
                    callback as Function1<*, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            14 -> {
                SharedSupport.entryItem(
                    target as Modifier,
                    content as EntryItem,
                    callback as Function1<*, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            15 -> {
                // Here the String sits in target and the Modifier in content, the reverse of most
                // kinds, so the caller passes the text as first.
                l3_2.b(target as String,
                    content as Modifier,
                    callback as Function0<*>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            16 -> {
                // Both target and content are Modifiers. Their roles come only from the order
                // given to the constructor.
                SharedSupport.section(target as Modifier,
                    content as Modifier,
                    callback as SectionConfig,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            17 -> {
                ComposeLambdaFactory.textBlock(target as TextBlock,
                    content as Modifier,
                    callback as Function1<*, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            18 -> {
                ComposeLambdaFactory.imageBlock(target as ImageBlock,
                    content as Modifier,
                    callback as Function1<*, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            19 -> {
                ComposeLambdaFactory.pollBlock(target as PollColors,
                    content as Modifier,
                    callback as Function1<*, *>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            20 -> {
                BridgeUiUtils.configuredList(target as Modifier,
                    content as List<*>,
                    callback as ListConfig,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
            else -> {
                // Reached by kind 21 and any other unmatched kind. content is forwarded uncast as
                // the key.
                BridgeUiUtils.keyedActions(content,
                    target as Function0<*>,
                    callback as Function0<*>,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1), extraFlags)
            }
        }
    }
}
