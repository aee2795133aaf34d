/*
 * Response body holding a status string and the video entries, which default to an empty list.
 */
package com.cysanix.rugbyunion.data.video.youtube.model

open class YouTubeResponse (
  open var status: String? = null,
  open var data: List<YouTubeResponseVideo> = listOf()
)
