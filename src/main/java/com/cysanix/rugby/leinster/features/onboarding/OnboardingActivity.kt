/*
 * Shows the onboarding flow as Compose content driven by an activity-scoped OnboardingViewModel.
 */
package com.cysanix.rugby.leinster.features.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import app.onboarding.OnboardingActivityContent
import base.BaseActivity

class OnboardingActivity : BaseActivity() {
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the composables must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            OnboardingActivityContent(viewModel)
        }
    }
}
