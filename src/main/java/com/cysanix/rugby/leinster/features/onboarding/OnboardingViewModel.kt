package com.cysanix.rugby.leinster.features.onboarding

import androidx.lifecycle.ViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import streams.LiveStreamRepository as PrefsManager
import kotlinx.coroutines.flow.filterNotNull

class OnboardingViewModel(
    navigator: Navigator,
    private val prefsManager: PrefsManager
) : ViewModel() {
    /**
     * Null values from the navigator are dropped, so collectors receive only real navigation
     * events.
     */
    val navigationEvents = navigator.navigationEventFlow.filterNotNull()

    /** Stores that onboarding is done, so the next start goes straight to the main shell. */
    suspend fun setOnboardingDone() = prefsManager.setPrefsFlag(true)
}
