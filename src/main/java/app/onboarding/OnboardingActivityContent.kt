/*
 * Runs the onboarding flow inside one activity: a NavHost that starts on the notifications page
 * and is steered by the view model's navigation events, which a launched effect collects.
 * Notification and location events push their routes. The finished event marks onboarding done,
 * starts MainActivity and finishes this activity, so Back cannot return to it. Each page's view
 * model comes from the DI factory and is scoped to that page's back-stack entry.
 */
package app.onboarding

import android.content.Intent
import androidx.activity.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.onboarding.notifications.OnboardingNotificationsScreen
import app.ui.compose.BridgeUiUtils
import app.viewmodel.HiltViewModelFactory
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.onboarding.OnboardingViewModel
import com.cysanix.rugby.leinster.navigation.OnboardingFinishedEvent
import com.cysanix.rugby.leinster.navigation.OnboardingLocationEvent
import com.cysanix.rugby.leinster.navigation.OnboardingNotificationEvent
import com.cysanix.rugby.leinster.navigation.Screen

/**
 * The onboarding pages (notifications, then location) and their events: when onboarding finishes
 * the flag is stored and the main shell starts in place of this activity.
 */
@Composable
fun OnboardingActivityContent(viewModel: OnboardingViewModel) {
    val navController = rememberNavController()
    // The cast throws if the composition is hosted by another kind of context; this activity is
    // used both to leave onboarding and to build each page's view-model factory.
    val activity = LocalContext.current as o_2
    // Keyed on the view model, so collection starts once and restarts only if another view model
    // is passed; it is cancelled when this content leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.collect { event ->
            when (event) {
                // navigate is called without single-top or pop options, so each event pushes a new
                // back-stack entry.
                OnboardingNotificationEvent -> navController.navigate(Screen.OnboardingNotificationsScreen.route)
                OnboardingLocationEvent -> navController.navigate(Screen.OnboardingLocationScreen.route)
                OnboardingFinishedEvent -> {
                    viewModel.setOnboardingDone()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
                else -> {}
            }
        }
    }
    NavHost(navController, startDestination = Screen.OnboardingNotificationsScreen.route) {
        composable(Screen.OnboardingNotificationsScreen.route) { OnboardingNotificationsScreen(injectedViewModel(activity, it)) }
        composable(Screen.OnboardingLocationScreen.route) { BridgeUiUtils.OnboardingLocationScreen(injectedViewModel(activity, it)) }
    }
}

/** The page's view model, made by the app's DI and kept by the page's back-stack entry. */
@Composable
private inline fun <reified T : ViewModel> injectedViewModel(activity: o_2, entry: NavBackStackEntry): T =
    viewModel(viewModelStoreOwner = entry, factory = HiltViewModelFactory.create(activity, entry.defaultViewModelProviderFactory))
