package com.cysanix.rugby.leinster.features.onboarding.notification

import androidx.lifecycle.ViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import app.onboarding.notifications.NotificationsUiEvents

class OnboardingNotificationsViewModel(
    val navigator: Navigator
) : ViewModel() {
    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var uiState: NotificationsUiEvents
}
