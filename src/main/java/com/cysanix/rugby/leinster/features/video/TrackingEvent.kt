package com.cysanix.rugby.leinster.features.video

/** What the Video screen reports to its view model (VideoViewModel.trackTouch). */
enum class TrackingEvent { TOUCH_STARTED, TOUCH_ENDED, SCROLL_TOP, BACK }
