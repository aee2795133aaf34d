package com.cysanix.rugbyunion.ui.common.view

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridLayoutManager that sets the amount of columns based on the minimum item width.
 * Example: A minItemWidth of 100 would span the GridLayout into 3 columns if its width was 300.
 */
class ResponsiveGridLayoutManager(context: Context, private val minItemWidth: Int) :
    GridLayoutManager(context, 1) {

    private fun updateSpanCount() {
        // Integer division rounds down: a width of 350 with minItemWidth 100 gives 3 columns.
        val spanCount = width / minItemWidth
        // Width is 0 before the first measure, so there is always at least one column.
        setSpanCount(if (spanCount < 1) 1 else spanCount)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Recomputed before every layout pass so a resize or rotation changes the column count.
        updateSpanCount()
        super.onLayoutChildren(recycler, state)
    }
}
