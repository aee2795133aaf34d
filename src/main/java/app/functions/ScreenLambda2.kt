/*
 * Replays a ListLayouts.ItemList call with every argument captured at construction, so the list
 * can be recomposed with the same modifier, state, padding, layout options and content.
 */
package app.functions

import androidx.compose.runtime.Composer

import composeutil.ComposeFunctions

import gestures.FlingConfig

import kotlin.jvm.internal.Lambda

import layout.HorizontalSpacing
import layout.PaddingSpec
import layout.VerticalSpacing

import listing.ListLayouts

import modifiers.AlignmentX
import modifiers.AlignmentY
import modifiers.ElementModifier

class ScreenLambda2(
    @JvmField val modifier: ElementModifier,
    @JvmField val state: ListState,
    @JvmField val padding: PaddingSpec,
    @JvmField val reverse: Boolean,
    @JvmField val vertical: Boolean,
    @JvmField val fling: FlingConfig,
    @JvmField val scrollEnabled: Boolean,
    @JvmField val extraCount: Int,
    @JvmField val alignX: AlignmentX,
    @JvmField val verticalSpacing: VerticalSpacing,
    @JvmField val alignY: AlignmentY,
    @JvmField val horizontalSpacing: HorizontalSpacing,
    @JvmField val content: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p2 is read only to check that it is a Number; the captured change masks are used in its
     * place.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changed has bit 0 forced on before updateChangedFlags, changed1 goes through
        // updateChangedFlags as is, and defaults is passed raw; a changed value of 0x10 thus
        // becomes updateChangedFlags(0x11).
        ListLayouts.ItemList(
            modifier, state, padding, reverse, vertical, fling, scrollEnabled, extraCount, alignX, verticalSpacing, alignY, horizontalSpacing, content,
            composer, ComposeFunctions.updateChangedFlags(changed or 1), ComposeFunctions.updateChangedFlags(changed1), defaults
        )
        return Unit
    }
}
