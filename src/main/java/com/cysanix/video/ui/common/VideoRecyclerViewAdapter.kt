/*
 * Adapts a paged video feed from a VideoCollection to a RecyclerView, optionally inserting a fan
 * score bar row at a configured position. Pages are requested through collection.next with an
 * offset and feed id, first on attach, then from an endless-scroll listener, or from offset zero
 * again via loadFeed. Every reply comes back through the private _callback, which either replaces
 * or extends itemList and then reports to the optional AdapterCallback. Row types come from the
 * resource cell style and the bar position, and VideoViewHolder renders each video row.
 */
package com.cysanix.video.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.incrowd.icutils.utils.toInt
import com.cysanix.fs.bar.core.network.model.BarModel
import com.cysanix.fs.bar.ui.view.FanScoreBarView
import com.cysanix.video.core.Callback
import com.cysanix.video.core.Result
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.core.models.Video
import com.cysanix.video.ui.R

import logging.core.Logger

class VideoRecyclerViewAdapter(
    context: Context,
    internal val collection: VideoCollection,
    internal val callback: AdapterCallback? = null,
    var feedId: String? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_FEATURE = 1
        const val VIEW_TYPE_CARD = 2
        const val VIEW_TYPE_CARD_2 = 3
        const val VIEW_TYPE_CARD_3 = 4
        const val VIEW_TYPE_FANSCORE_BAR = 5
        const val VIEW_TYPE_CARD_4 = 6
        const val VIEW_TYPE_CARD_5 = 7
        const val VIEW_TYPE_CARD_6 = 8
    }

    /**
     * The bar position is an adapter position; video rows at or after it read the item one index
     * lower in itemList.
     */
    private val showFanScoreBar = context.resources.getBoolean(R.bool.ic_vid_show_fanscore_bar)
    private val fanscoreBarPosition = context.resources.getInteger(R.integer.ic_vid_fanscore_bar_position)
    private val maxItemWidth = 1.0
    private var itemWidthPercentageInHorizontalScroll = 1.0

    internal var fanscoreBarClickListener: ((BarModel.Type) -> Unit)? = null

    val style = context.resources.getInteger(R.integer.ic_vid_cell_style)

    /**
     * Holds every page loaded so far for the current feed, with duplicates by id removed.
     */
    internal var itemList = listOf<Video>()

    /**
     * Set by loadFeed so that the next successful page replaces itemList instead of extending it;
     * a failed request leaves it set.
     */
    internal var clearList = false

    override fun getItemCount(): Int {
        // The bar row is counted only once enough videos exist to reach its position, e.g. bar
        // position 3 with 5 videos gives 6 rows, but with 2 videos gives 2 rows.
        val fanscoreBarAdded = showFanScoreBar && itemList.size >= fanscoreBarPosition
        fanscoreBarAdded.toInt()
        return itemList.size + if (fanscoreBarAdded) 1 else 0
    }

    /**
     * The bar check comes first, so it wins over any style; position 0 becomes the feature layout
     * only for styles not listed, e.g. style 5 gives a feature row then default rows.
     */
    override fun getItemViewType(position: Int) = when {
        showFanScoreBar && position == fanscoreBarPosition -> VIEW_TYPE_FANSCORE_BAR
        style == 2 -> VIEW_TYPE_CARD
        style == 3 -> VIEW_TYPE_CARD_2
        style == 4 -> VIEW_TYPE_CARD_3
        style == 6 -> VIEW_TYPE_CARD_4
        style == 7 -> VIEW_TYPE_CARD_5
        style == 8 -> VIEW_TYPE_CARD_6
        position == 0 -> VIEW_TYPE_FEATURE
        else -> VIEW_TYPE_DEFAULT
    }

    /**
     * Restarts paging at offset 0 for the new feed.
     */
    fun loadFeed(feedId: String) {
        clearList = true
        this.feedId = feedId
        collection.next(0, callback = _callback, feedId = feedId)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Initial page request; the scroll listener is added only if a layout manager is already
        // set when the adapter attaches.
        collection.next(0, callback = _callback, feedId = feedId)

        recyclerView.layoutManager?.let {
            recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(it) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The total item count serves as the offset of the next page.
                    collection.next(totalItemsCount.toLong(), callback = _callback, feedId = feedId)
                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            // Items after the fanscore bar are shifted by one position
            val modifiedPosition = if (showFanScoreBar && position > fanscoreBarPosition) {
                position - 1
            } else {
                position
            }

            holder.bind(itemList[modifiedPosition])
        } else if (holder is FanScoreBarViewHolder) {
            val imgView = holder.view
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            imgView.adjustViewBounds = true
            imgView.layoutParams = params
            imgView.scaleType = ImageView.ScaleType.FIT_XY
            // Forwards bar taps to whichever listener is set at tap time, so setting
            // fanscoreBarClickListener later still takes effect.
            imgView.setOnBarClickListener {
                fanscoreBarClickListener?.invoke(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == VIEW_TYPE_FANSCORE_BAR) {
            return FanScoreBarViewHolder(FanScoreBarView(parent.context))
        }

        val layoutId = when (viewType) {
            VIEW_TYPE_CARD -> R.layout.vid__video_card
            VIEW_TYPE_CARD_2 -> R.layout.vid__video_card_2
            VIEW_TYPE_CARD_3 -> R.layout.vid__video_card_3
            VIEW_TYPE_CARD_4 -> R.layout.vid__video_card_4
            VIEW_TYPE_CARD_5 -> R.layout.vid__video_card_5
            VIEW_TYPE_CARD_6 -> R.layout.vid__video_card_6
            VIEW_TYPE_FEATURE -> R.layout.vid__video_feature
            else -> R.layout.vid__video
        }

        val view = LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)

        // The width fraction is passed in at creation, so setHorizontalItemWidth only affects
        // holders created after it is called.
        return VideoViewHolder(view, collection, itemWidthPercentageInHorizontalScroll)
    }

    /**
     * Takes the width as a whole percentage and clamps it to 0.0..1.0, e.g. 33 gives 0.33, -10
     * gives 0.0 and 150 gives 1.0.
     */
    fun setHorizontalItemWidth(width: Int) {
        val percentageValue = (width.toDouble()/100)

        itemWidthPercentageInHorizontalScroll = when {
            percentageValue < 0 -> 0.0
            percentageValue > maxItemWidth -> maxItemWidth
            else -> percentageValue
        }
    }

    private val _callback = object : Callback {
        override fun failure(exception: Exception) {
            // On failure itemList is left unchanged.
            Logger.error(exception)
            this@VideoRecyclerViewAdapter.callback?.onError()
        }

        override fun success(result: Result) {
            if (clearList) {
                itemList = (result.data as VideoCollectionResult).items
                clearList = false
            } else {
                // Appends the next page, dropping videos already in the list
                itemList = itemList.asSequence()
                        .plus((result.data as VideoCollectionResult).items)
                        .distinctBy { it.id }
                        .toList()
            }
            // Every row is rebound because the whole list may have been replaced.
            notifyDataSetChanged()

            if (itemList.isEmpty()) {
                this@VideoRecyclerViewAdapter.callback?.onEmpty()
            } else {
                // Receives the full accumulated list, not just the page that arrived.
                this@VideoRecyclerViewAdapter.callback?.onSuccess(itemList)
            }
        }
    }

    /**
     * Optional listener that reports the result of each page load to the host.
     */
    interface AdapterCallback {
        fun onSuccess(itemList: List<Video>)
        fun onEmpty()
        fun onError()
    }
}
