/*
 * Event wrapping a VideoItem; its data class equality delegates to VideoItem's equals.
 */
package com.cysanix.rugby.leinster.navigation

import app.model.VideoItem

data class VideoPlaybackEvent(val video: VideoItem): MainNavigationEvent()
