/*
 * Defines the closed set of events the tracker can record: screen views, structured
 * category/action events, web links, audio/video playback and push notifications. A screen view
 * can be built from a Data holder plus timing values. A screen that is still open is later closed
 * with withDurationCalculated, which returns a new Screen whose duration runs from startTime to
 * the given moment.
 */
package com.cysanix.tracker2.models

import java.time.Duration
import java.time.ZonedDateTime

sealed interface TrackingEvent {
    open class Screen(
        open val screenName: String,
        open val duration: Duration,
        open val startTime: ZonedDateTime = ZonedDateTime.now(),
        open val contentId: String?,
        open val contentDescription: String?
    ) : TrackingEvent {

        /**
         * Holds a screen's name and content fields without any timing, so these can be kept before
         * a duration or start time exists.
         */
        data class Data(val screenName: String, val contentId: String? = null, val contentDescription: String? = null)


        /**
         * Unlike the primary constructor, this one has no default for startTime, so callers must
         * pass it explicitly.
         */
        constructor(screenTrackingData: Data, duration: Duration, startTime: ZonedDateTime) : this(
            screenName = screenTrackingData.screenName,
            duration = duration,
            startTime = startTime,
            contentId = screenTrackingData.contentId,
            contentDescription = screenTrackingData.contentDescription
        )

        override fun toString(): String {
            return "Screen(screenName=$screenName, contentId=$contentId, contentDescription=$contentDescription, startTime=$startTime, duration=$duration)"
        }

        /**
         * Leaves this instance unchanged and copies every other field into a new Screen. For
         * example, startTime 10:00:00 and now 10:00:05 give a duration of 5 seconds. A now earlier
         * than startTime yields a negative Duration.
         */
        fun withDurationCalculated(now: ZonedDateTime = ZonedDateTime.now()): Screen {
            val duration = Duration.between(startTime, now)
            return Screen(
                screenName = this.screenName,
                duration = duration,
                startTime = this.startTime,
                contentId = this.contentId,
                contentDescription = this.contentDescription
            )
        }

    }


    open class Structured(
        open val category: String,
        open val action: String,
        open val label: String,
        open val property: String? = null,
        open val value: Double? = null
    ) : TrackingEvent {

        override fun toString(): String {
            return "Structured(category=$category, action=$action, label=$label, property=$property, value=$value)"
        }
    }


    data class WebLink(
        val name: String,
        val url: String,
        val contentId: String? = null,
        val contentDescription: String? = null
    ) : TrackingEvent

    data class AudioVisual(
        val contentProvider: String,
        val contentId: String,
        val contentName: String?,
        val contentType: ContentType,
        val startTime: ZonedDateTime = ZonedDateTime.now(),
        val endTime: ZonedDateTime,
        val totalLength: Int?,
        val contentStartSeconds: Int?,
        val contentEndSeconds: Int?
    ) : TrackingEvent {
        /**
         * Each case carries a fixed trackingName; the live variants contain a space.
         */
        sealed class ContentType(val trackingName: String) {
            object Video : ContentType("Video")
            object LiveVideo : ContentType("Live Video")
            object Audio : ContentType("Audio")
            object LiveAudio : ContentType("Live Audio")
        }
    }


    data class PushNotification(
        val notificationId: String,
        val notificationTitle: String,
        val notificationBody: String,
        val launchUrl: String?
    ) : TrackingEvent
}
