/*
 * Draws the notifications onboarding page: a title, a description and a full-width continue
 * button, all stacked at the bottom of the screen. Pressing the button either starts the system
 * permission request for POST_NOTIFICATIONS or, when no request is needed, reports true to the
 * view model at once. Either way, the view model receives one boolean answer.
 */
package app.onboarding.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.onboarding.notification.OnboardingNotificationsViewModel
import java.util.Locale

/**
 * The first onboarding page: asks for the notifications permission (Android 13 and later), then
 * the view model moves on to the location page whatever the answer.
 */
@Composable
fun OnboardingNotificationsScreen(viewModel: OnboardingNotificationsViewModel) {
    val context = LocalContext.current
    // The launcher's result, true when granted, goes to an ActionDispatcher bound to the view
    // model; the launcher is registered here during composition, before any click can launch it.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), app.lambdas.ActionDispatcher(viewModel, 20)::invoke)
    Column(
        modifier = Modifier.fillMaxSize().navigationBarsPadding().padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(stringResource(R.string.notifications_app_notifications_title), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.notifications_app_notifications_description), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on API 32, or when it is
        // already granted, no dialog is shown and the else branch reports true.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                val permission = Manifest.permission.POST_NOTIFICATIONS
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(permission)
                } else {
                    viewModel.onNotificationPermissionResult(true)
                }
            },
        ) {
            // Locale.ROOT keeps the upper-casing the same whatever the device locale.
            Text(stringResource(R.string.onboarding_notifications_continue_button).uppercase(Locale.ROOT))
        }
    }
}
