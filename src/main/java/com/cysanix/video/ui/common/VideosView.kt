/*
 * Provides an abstract RelativeLayout that shows a list of videos and switches between a loading,
 * error, empty and list state inside the vid__videos layout. A subclass supplies the adapter
 * through initializeAdapter and starts loading in initialiseRecycler. The adapter reports back
 * through callback, which stores the list and leaves exactly one of the recycler, error or empty
 * views visible. Construction only shows the loading state; a pull-to-refresh hides the recycler,
 * shows loading again and calls initialiseRecycler once more.
 */
package com.cysanix.video.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysanix.fs.bar.core.network.model.BarModel
import com.cysanix.video.core.models.Video
import com.cysanix.video.ui.R

/**
 * Base Videos View for showing all videos
 */
abstract class VideosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set only in callback.onSuccess, so reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var videos: List<Video>

    /**
     * The lazy delegate delays the subclass's initializeAdapter until first use, so it does not
     * run from this base constructor before subclass state exists.
     */
    protected val videoRecyclerViewAdapter: VideoRecyclerViewAdapter by lazy {
        initializeAdapter()
    }

    protected abstract fun initializeAdapter(): VideoRecyclerViewAdapter

    /**
     * Runs inside the base constructor, so it must not touch the abstract members; every id looked
     * up later comes from this inflation, and each !! throws if the layout lacks it.
     */
    init {
        inflate(context, R.layout.vid__videos, this)
        showLoadingState()

        findViewById<SwipeRefreshLayout>(R.id.vid__swipeRefresh)!!.run {
            setOnRefreshListener { onRefresh() }
        }
    }

    private fun onRefresh() {
        with(findViewById<RecyclerView>(R.id.vid__recycler)!!) {
            visibility = View.GONE
            showLoadingState()
            initialiseRecycler()
        }
    }

    /**
     * Subclasses must hand this object to their adapter, because its methods are the only place
     * the loading state ends and a result view is shown.
     */
    protected val callback = object : VideoRecyclerViewAdapter.AdapterCallback {
        override fun onSuccess(itemList: List<Video>) {
            videos = itemList
            hideLoadingState()
            with(findViewById<View>(R.id.vid__errorState)!!) {
                visibility = View.GONE
            }
            with(findViewById<View>(R.id.vid__emptyState)!!) {
                visibility = View.GONE
            }
            with(findViewById<RecyclerView>(R.id.vid__recycler)!!) {
                visibility = View.VISIBLE
            }
        }

        override fun onError() {
            hideLoadingState()
            with(findViewById<RecyclerView>(R.id.vid__recycler)!!) {
                visibility = View.GONE
            }
            with(findViewById<View>(R.id.vid__emptyState)!!) {
                visibility = View.GONE
            }
            with(findViewById<View>(R.id.vid__errorState)!!) {
                visibility = View.VISIBLE
            }
        }

        override fun onEmpty() {
            hideLoadingState()
            with(findViewById<View>(R.id.vid__errorState)!!) {
                visibility = View.GONE
            }
            with(findViewById<View>(R.id.vid__emptyState)!!) {
                visibility = View.VISIBLE
            }
            with(findViewById<RecyclerView>(R.id.vid__recycler)!!) {
                visibility = View.GONE
            }
        }
    }

    abstract fun initialiseRecycler()

    private fun showLoadingState() {
        with(findViewById<View>(R.id.vid__loadingState)!!) {
            visibility = View.VISIBLE
        }
    }

    /**
     * Stopping the swipe spinner here means a refresh ends whichever of the three outcomes
     * arrives.
     */
    private fun hideLoadingState() {
        with(findViewById<SwipeRefreshLayout>(R.id.vid__swipeRefresh)!!) {
            isRefreshing = false
        }
        with(findViewById<View>(R.id.vid__loadingState)!!) {
            visibility = View.GONE
        }
    }

    /**
     * Reading the adapter here creates it through initializeAdapter if nothing has accessed it
     * yet.
     */
    fun setFanScoreBarOnClickListener(onClick: (type: BarModel.Type) -> Unit) {
        videoRecyclerViewAdapter.fanscoreBarClickListener = onClick
    }
}
