/*
 * Moves onboarding from the notification permission page to the location page, whatever the
 * permission answer.
 */
package com.cysanix.rugby.leinster.features.onboarding.notification

import androidx.lifecycle.ViewModel
import com.cysanix.rugby.leinster.navigation.Navigator
import com.cysanix.rugby.leinster.navigation.OnboardingLocationEvent
import app.onboarding.notifications.NotificationsUiEvents

class OnboardingNotificationsViewModel(
    val navigator: Navigator
) : ViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var uiState: NotificationsUiEvents

    /** The location page follows whatever the user answered. */
    fun onNotificationPermissionResult(granted: Boolean) = navigator.sendNavigationEvent(OnboardingLocationEvent)
}
