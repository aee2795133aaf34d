package com.cysanix.video.core.models

import java.util.Date

/** A video as the video lists show it; duration is in seconds. */
class Video(
    val id: String,
    val title: String,
    val description: String? = null,
    val imageUrl: String = "",
    val dateTime: Date? = null,
    val tags: List<String>? = null,
    val duration: Long? = null,
    val isLive: Boolean = false,
    val isPremium: Boolean = false
) {
    val date: Date? get() = dateTime
}
