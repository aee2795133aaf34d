package com.cysanix.rugby.leinster.features.splash

import androidx.lifecycle.ViewModel
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.splash.SplashEvent
import streams.LiveStreamRepository as PrefsManager

class SplashViewModel(
    val coroutineDispatchers: CoroutineDispatchers,
    val prefsManager: PrefsManager
) : ViewModel() {

    /**
     * A buffered channel: an event sent while nothing collects (the activity not started yet, or
     * being recreated) waits for the next collector, and each event is read once.
     */
    val channel = Channel<SplashEvent>(Channel.BUFFERED)
    val events = channel.receiveAsFlow()
}
