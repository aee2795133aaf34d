/*
 * Maps kind to one of seven composables: 0 crossfade, 1 crossfadeTransition, 2 hostView, 3
 * playerSection, 4 listsPanel, 5 detailsCard, and any other value l3_2.G. Two general constructors
 * take kind from the caller and differ only in whether the modifier comes first or second. The
 * catalog constructor fixes kind at 6. Stored arguments are replayed in the order arg1, arg3,
 * arg4, arg2, which puts the content function last. changedBits is ignored in favour of the stored
 * changed and mask.
 */
package app.lineup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.Cards
import catalog.CatalogItem
import catalog.CatalogStyle
import com.google.android.gms.internal.measurement.l3_2
import composition.CompositionFunctions
import details.DetailsState
import media.MediaItem
import panels.Panels
import player.PlayerControls
import player.PlayerState
import screens.Screens
import transitions.FadeSpec
import transitions.StateTransition
import viewhost.ViewHost

// Restarts a composable with the arguments it was first called with.
class ContentLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val modifier: Modifier
    /**
     * In the general constructors arg1 to arg4 hold first, content, second and third in that
     * order; the catalog constructor puts the item, style, onClick and text in them instead.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val changed: Int
    /**
     * Passed unchanged as the last argument of every target.
     */
    val mask: Int

    constructor(
        item: CatalogItem,
        text: String,
        onClick: Function0<Any?>,
        modifier: Modifier,
        style: CatalogStyle,
        changed: Int,
        mask: Int,
    ) {
        // Kind 6 reaches the else branch, which reads arg4 as the text and arg3 as onClick,
        // matching these stores.
        kind = 6
        arg1 = item
        arg4 = text
        arg3 = onClick
        this.modifier = modifier
        arg2 = style
        this.changed = changed
        this.mask = mask
    }

    /**
     * Kept apart from the next constructor only by parameter order: this one serves callers whose
     * first argument comes before the modifier.
     */
    constructor(
        first: Any?,
        modifier: Modifier,
        second: Any?,
        third: Any?,
        content: Function<*>,
        changed: Int,
        mask: Int,
        kind: Int,
    ) {
        this.kind = kind
        arg1 = first
        this.modifier = modifier
        arg3 = second
        arg4 = third
        arg2 = content
        this.changed = changed
        this.mask = mask
    }

    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        third: Any?,
        content: Function<*>,
        changed: Int,
        mask: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.modifier = modifier
        arg1 = first
        arg3 = second
        arg4 = third
        arg2 = content
        this.changed = changed
        this.mask = mask
    }

    override fun invoke(composer: Composer, changedBits: Int) {
        // Casts happen only here, so a constructor given the wrong types for its kind fails with
        // ClassCastException at invocation, not at construction.
        when (kind) {
            // Bit 0 of changed is set before updateChangedFlags; for example a stored changed of 6
            // becomes 7.
            0 -> CompositionFunctions.crossfade(
                arg1,
                modifier,
                arg3 as FadeSpec,
                arg4 as String,
                arg2 as Function3<Any?, Any?, Any?, Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                mask,
            )
            1 -> CompositionFunctions.crossfadeTransition(
                arg1 as StateTransition,
                modifier,
                arg3 as FadeSpec,
                arg4 as Function1<Any?, Any?>,
                arg2 as Function3<Any?, Any?, Any?, Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                mask,
            )
            2 -> ViewHost.hostView(
                arg1 as Function1<Any?, Any?>,
                modifier,
                arg3 as Function1<Any?, Any?>,
                arg4 as Function1<Any?, Any?>,
                arg2 as Function1<Any?, Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                mask,
            )
            3 -> Screens.playerSection(
                modifier,
                arg1 as MediaItem,
                arg3 as PlayerState,
                arg4 as PlayerControls,
                arg2 as Function2<Any?, Any?, Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                mask,
            )
            4 -> Panels.listsPanel(
                modifier,
                arg1 as List<*>,
                arg3 as List<*>,
                arg4 as List<*>,
                arg2 as Function0<Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                mask,
            )
            5 -> Cards.detailsCard(
                modifier,
                arg1 as DetailsState,
                arg3 as Function1<Any?, Any?>,
                arg4 as Function0<Any?>,
                arg2 as Function0<Any?>,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                mask,
            )
            else -> l3_2.G(
                arg1 as CatalogItem,
                arg4 as String,
                arg3 as Function0<Any?>,
                modifier,
                arg2 as CatalogStyle,
                composer,
                CompositionFunctions.updateChangedFlags(changed or 1),
                mask,
            )
        }
    }
}
