/*
 * Passes each value to a setter on the AndroidViewHolder looked up for the layout node, so one
 * class serves as the setter for every view property. Every branch first fetches the holder
 * through requireHolder. Each branch then casts the untyped value, which throws if kind is paired
 * with a value of the wrong type.
 */
package ui.interop

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LifecycleOwner
import modifiers.Modifier2
import savedstate.SavedStateRegistryOwner
import unit.Density
import unit.LayoutDirection

/** Sets the property chosen by [kind] on the view holder of a layout node. */
internal class ViewPropertySetter(private val kind: Int) :
    Function2<LayoutNode, Any?, Unit> {
    override fun invoke(
        node: LayoutNode,
        value: Any?,
    ) = when (kind) {
        0 -> ViewFactoryHolders.requireHolder(node).setResetBlock(value as Function1<View, Unit>)
        1 -> ViewFactoryHolders.requireHolder(
            node,
        ).setUpdateBlock(value as Function1<View, Unit>)
        2 -> ViewFactoryHolders.requireHolder(node).setReleaseBlock(value as Function1<View, Unit>)
        // Kinds 1 and 3 both set the update block, and kinds 2 and 4 both set the release block,
        // so each pair behaves the same.
        3 -> ViewFactoryHolders.requireHolder(node).setUpdateBlock(value as Function1<View, Unit>)
        4 -> ViewFactoryHolders.requireHolder(node).setReleaseBlock(value as Function1<View, Unit>)

        5 -> ViewFactoryHolders.requireHolder(node).setModifier(value as Modifier2)
        6 -> ViewFactoryHolders.requireHolder(node).setDensity(value as Density)
        7 -> ViewFactoryHolders.requireHolder(node).setLifecycleOwner(value as LifecycleOwner)
        8 -> ViewFactoryHolders.requireHolder(node).setSavedStateRegistryOwner(value as SavedStateRegistryOwner)
        else ->
            ViewFactoryHolders.requireHolder(node).setLayoutDirection(
                when (value as LayoutDirection) {
                    LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                    LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                },
            )
    }
}
