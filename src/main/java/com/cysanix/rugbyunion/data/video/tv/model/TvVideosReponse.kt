/*
 * Top-level feed response body, holding the videos wrapper object.
 */
package com.cysanix.rugbyunion.data.video.tv.model

class TvVideosReponse(var videos: TvVideos)
