package com.cysanix.rugby.leinster.features.onboarding.location

import androidx.lifecycle.ViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import com.cysanix.rugby.leinster.navigation.OnboardingFinishedEvent
import app.onboarding.tracking.ScreenTiming
import app.onboarding.tracking.ScreenTrackingAction

class OnboardingLocationViewModel(
    val navigator: Navigator
) : ViewModel() {
    /**
     * The page's screen view since it started; null until startTracking runs.
     */
    var uiState: ScreenTiming? = null

    fun onContinue() = navigator.sendNavigationEvent(OnboardingFinishedEvent)

    /** Onboarding finishes whatever the user answered. */
    fun onLocationPermissionResult(granted: Boolean) = onContinue()

    fun startTracking() = ScreenTrackingAction(this, 0)()

    fun endTracking() = ScreenTrackingAction(this, 1)()
}
