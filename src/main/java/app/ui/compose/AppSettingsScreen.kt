
/*
 * Builds the settings list from the view model's state flow: a fixed system-notifications row,
 * then one switch row per preference item. The system notification flag is read during composition
 * and passed to every row. View model events are collected while the screen is composed, and a
 * SettingsUpdateFailed event passes the snackbar host and a generic error text to fetchSetting.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import app.model.TagServiceItem
import app.settings.SettingsItemContent
import app.settings.SettingsUpdateFailed
import app.settings.fetchSetting
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel
import com.cysanix.rugby.leinster.navigation.NotificationSettingsEvent
import components.ComposeLambdaFactory

/**
 * The app settings (route appSettings): the "App notifications" row, which opens the system's notification
 * settings, then a switch for each service tag; a tag that could not be sent shows a message.
 */
@Composable
fun AppSettingsScreen(viewModel: AppSettingsViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // remember keeps a single SnackbarHostState across recompositions, and the Scaffold's
    // SnackbarHost below reads it.
    val messages = remember { SnackbarHostState() }
    // The text is resolved here because stringResource can only run in composition, not inside the
    // collecting coroutine.
    val failed = stringResource(R.string.generic_error_state_description)
    // Keyed on the view model, so collection restarts only for a different view model and is
    // cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it == SettingsUpdateFailed) fetchSetting(messages, failed) }
    }
    // This is a plain read, not observed state. It is refreshed only when something else
    // recomposes the screen, such as a new state emission.
    val notificationsEnabled = NotificationManagerCompat.from(LocalContext.current).areNotificationsEnabled()
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.more_settings)) }) },
        snackbarHost = { SnackbarHost(messages) },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            item {
                // The system row reuses the tag rows' item type so the same row composable can
                // draw it. Its enabled flag mirrors the system setting.
                val appNotifications = TagServiceItem(
                    R.string.notifications_app_notifications_title, R.string.notifications_app_notifications_description, "", notificationsEnabled, null,
                )
                // A tap sends NotificationSettingsEvent whatever the switch shows.
                ComposeLambdaFactory.SettingRow(Modifier.fillMaxWidth(), appNotifications, notificationsEnabled, true) {
                    viewModel.navigator.sendNavigationEvent(NotificationSettingsEvent)
                }
            }
            // Every preference item must be a TagServiceItem, or the cast throws
            // ClassCastException. A toggle hands the item and its new value to DispatchingLambda,
            // built with the view model.
            items(state.preferenceItems.map { it as TagServiceItem }) { item ->
                SettingsItemContent(Modifier.fillMaxWidth(), item, notificationsEnabled, true) { enabled -> app.ui2.DispatchingLambda(viewModel, 11)(item, enabled) }
            }
        }
    }
}
