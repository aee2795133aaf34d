package app.updater

import androidx.compose.runtime.Composable
import app.theme.DefaultThemeProvider
import app.ui.support.SharedSupport
import com.cysanix.updater.ui.compose.ForcedUpdateActivity

/** The forced-update screen: its store button opens the app's store listing. */
@Composable
fun ForcedUpdateScreen(activity: ForcedUpdateActivity) = SharedSupport.UpdaterScreen(DefaultThemeProvider.INSTANCE, activity::goToStore)
