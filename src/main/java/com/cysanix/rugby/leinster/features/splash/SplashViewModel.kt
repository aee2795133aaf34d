package com.cysanix.rugby.leinster.features.splash

import androidx.lifecycle.ViewModel
import deeplink.DeepLink
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import prefs.PrefsManager

class SplashViewModel(
    val coroutineDispatchers: CoroutineDispatchers,
    val prefsManager: PrefsManager
) : ViewModel() {

    sealed class Event {
        data class Navigate(val deepLink: DeepLink?, val webLink: String?) : Event()
    }

    /**
     * This flow has no replay and no buffer. With no collector the event is dropped, and otherwise
     * emit waits for the collectors.
     */
    val eventChannel = MutableSharedFlow<Event>()
    val events = eventChannel.asSharedFlow()
}
