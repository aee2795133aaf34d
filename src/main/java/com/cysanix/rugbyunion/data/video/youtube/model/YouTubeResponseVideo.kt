/*
 * One video entry from the response, where all five fields are nullable and default to null.
 */
package com.cysanix.rugbyunion.data.video.youtube.model

open class YouTubeResponseVideo (
  open var published: String? = null,
  open var title: String? = null,
  open var description: String? = null,
  open var imageUrl: String? = null,
  open var videoId: String? = null
)
