/*
 * Holds the onboarding location page's logic: starting and ending tracking, and finishing
 * onboarding when the user continues.
 */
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

    /**
     * Continuing always sends OnboardingFinishedEvent through the navigator; nothing else is
     * checked first.
     */
    fun onContinue() = navigator.sendNavigationEvent(OnboardingFinishedEvent)

    fun startTracking() = ScreenTrackingAction(this, 0)()

    fun endTracking() = ScreenTrackingAction(this, 1)()
}
