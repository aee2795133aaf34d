/*
 * Holds one listed video; description and imageUrl may be omitted and then are null.
 */
package com.cysanix.video.youtube.v2.models

class IncrowdYouTubeVideo(
    val videoId: String,
    val title: String,
    val published: String,
    val description: String? = null,
    val imageUrl: String? = null
)
