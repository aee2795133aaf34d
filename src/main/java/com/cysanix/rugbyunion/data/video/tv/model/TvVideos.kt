/*
 * Wraps the list of videos nested inside a feed response.
 */
package com.cysanix.rugbyunion.data.video.tv.model

class TvVideos(var video: List<TvVideo>)
