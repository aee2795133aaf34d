package com.cysanix.rugby.leinster.features.splash

import androidx.lifecycle.ViewModel
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.splash.SplashEvent
import streams.LiveStreamRepository as PrefsManager

class SplashViewModel(
    val coroutineDispatchers: CoroutineDispatchers,
    val prefsManager: PrefsManager
) : ViewModel() {

    /**
     * This flow has no replay and no buffer. With no collector the event is dropped, and otherwise
     * emit waits for the collectors.
     */
    val channel = MutableSharedFlow<SplashEvent>()
    val events = channel.asSharedFlow()
}
