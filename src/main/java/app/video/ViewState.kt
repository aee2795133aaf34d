package app.video

import app.model.NewsItemBase
import app.resource.Resource

/** The Video screen: the videos as they load, whether a refresh runs, and whether the feed has no more pages. */
data class ViewState(
    val videos: Resource<List<NewsItemBase>>?,
    val isRefreshing: Boolean,
    val reachedEndOfData: Boolean,
)
