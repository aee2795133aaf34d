/*
 * Runs one holder action chosen by kind. Kind 0 saves the view hierarchy state into a new
 * SparseArray and returns it. Kind 1 runs the release block and then calls onReleased. Kind 2 runs
 * the reset block, and any other kind runs the update block.
 */
package ui.interop

import android.os.Parcelable
import android.util.SparseArray

internal class ViewBlockRunner(
    private val holder: AndroidViewHolder,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 ->
                run {
                    SparseArray<Parcelable>().also {
                        holder.view.saveHierarchyState(
                            it,
                        )
                    }
                }

            1 -> run {
                val view = holder.view
                holder.releaseBlock(view)
                AndroidViewHolder.onReleased(
                    holder,
                )
            }

            2 -> run {
                holder.resetBlock(
                    holder.view,
                )
            }

            else -> run { holder.updateBlock(holder.view) }
        }
}
