/*
 * Reports time spent on a news article as a screen-tracking event.
 */
package com.cysanix.rugby.leinster.features.bridge

import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration

/**
 * articleId becomes the contentId and the optional title becomes the description.
 */
data class BridgeArticleScreenTrackingEvent(
    val articleId: String,
    val title: String?,
    override val duration: Duration,
) : TrackingEvent.Screen(
        screenName = "News Article",
        duration = duration,
        contentId = articleId,
        contentDescription = title,
    )
