package com.cysanix.video.ui.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the list is scrolled to within visibleThreshold items of its end,
 * and not again until the list has grown.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val lastVisible = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        val totalItemCount = layoutManager.itemCount
        if (totalItemCount > previousTotalItemCount && lastVisible + visibleThreshold >= totalItemCount) {
            previousTotalItemCount = totalItemCount
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
        }
    }
}
