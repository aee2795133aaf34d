package app.updater

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.ui.support.SharedSupport
import app.ui.updater.UpdaterState
import com.cysanix.updater.ui.compose.ForcedUpdateActivity
import se.ThemeDefaults

/** The forced-update screen's theme. */
@Composable
fun UpdaterTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The forced-update screen: its store button opens the app's store listing. */
@Composable
fun ForcedUpdateScreen(activity: ForcedUpdateActivity) = SharedSupport.UpdaterScreen(
    UpdaterState(buttonColor = ThemeDefaults.lightColors.primary, buttonTextColor = ThemeDefaults.lightColors.onPrimary),
    activity::goToStore,
)
