/*
 * Shows the video list in a RecyclerView backed by a YouTubeVideosCollection that holds the data.
 * setData replaces the collection's list and rebuilds the adapter and layout manager rather than
 * notifying the old adapter.
 */
package com.cysanix.video.youtube.v2

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.video.ui.common.VideoRecyclerViewAdapter
import com.cysanix.video.ui.common.VideosView
import com.cysanix.video.youtube.v2.models.IncrowdYouTubeVideo

class YouTubeVideosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): VideosView(context, attrs, defStyle) {

    /**
     * The cast needs the view to be inflated with a FragmentActivity context. Any other context
     * throws.
     */
    var collection: YouTubeVideosCollection = YouTubeVideosCollection(context as FragmentActivity)

    private lateinit var adapter: VideoRecyclerViewAdapter

    override fun initializeAdapter(): VideoRecyclerViewAdapter = VideoRecyclerViewAdapter(context, collection)

    override fun initialiseRecycler() {
        // This adapter gets the base view's callback, unlike the one initializeAdapter returns.
        adapter = VideoRecyclerViewAdapter(context, collection, callback)
        findViewById<RecyclerView>(R.id.vid__recycler)!!.apply {
            layoutManager = LinearLayoutManager(this@YouTubeVideosView.context)
            adapter = this@YouTubeVideosView.adapter
        }
    }

    init {
        initialiseRecycler()
    }

    fun setData(videos: List<IncrowdYouTubeVideo>) {
        collection.videos = videos
        initialiseRecycler()
    }
}
