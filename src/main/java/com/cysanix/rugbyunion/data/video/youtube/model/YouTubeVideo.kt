/*
 * Video model with non-null fields, where id, title, date and image default to empty strings.
 */
package com.cysanix.rugbyunion.data.video.youtube.model

class YouTubeVideo(
  var id: String = "",
  var title: String = "",
  var date: String = "",
  var image: String = ""
)
