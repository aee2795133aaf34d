/*
 * On each call, builds a new AndroidViewHolder from the stored context, init block, composition
 * context, state registry and id, and returns only its layoutNode.
 */
package ui.interop

import android.content.Context
import android.view.View
import runtime.CompositionContext
import saveable.SaveableStateRegistry

internal class LayoutNodeFactory(
    private val context: Context,
    private val initBlock: Function1<Context, View>,
    private val compositionContext: CompositionContext?,
    private val savedStateRegistry: SaveableStateRegistry?,
    private val id: Int,
) : Function0<Any> {
    override fun invoke(): Any = AndroidViewHolder(context, initBlock, compositionContext, savedStateRegistry, id).layoutNode
}
