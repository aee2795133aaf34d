package com.cysanix.tracker.core.events

import com.cysanix.tracker2.models.TrackingEvent
import java.time.ZonedDateTime

/** A video or audio watched, as the older versions record it (times as ISO 8601 text); the app's tracker reports it as AudioVisual. */
class MediaEvent(
    val contentId: String,
    val contentProvider: String,
    val contentName: String?,
    val contentType: String,
    val totalLength: Long,
    val startTime: String,
    val endTime: String,
    val contentStartSeconds: Long,
    val contentEndSeconds: Long
) {
    fun toTrackingEvent() = TrackingEvent.AudioVisual(
        contentProvider, contentId, contentName,
        if (contentType == "Audio") TrackingEvent.AudioVisual.ContentType.Audio else TrackingEvent.AudioVisual.ContentType.Video,
        if (startTime.isEmpty()) ZonedDateTime.now() else ZonedDateTime.parse(startTime), ZonedDateTime.parse(endTime),
        totalLength.toInt(), contentStartSeconds.toInt(), contentEndSeconds.toInt()
    )
}
