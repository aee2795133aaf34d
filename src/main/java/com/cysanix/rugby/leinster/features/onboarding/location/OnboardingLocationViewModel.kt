package com.cysanix.rugby.leinster.features.onboarding.location

import androidx.lifecycle.ViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import app.onboarding.tracking.OnboardingTrackingEvents

class OnboardingLocationViewModel(
    val navigator: Navigator
) : ViewModel() {
    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var uiState: OnboardingTrackingEvents
}
