/*
 * Shows the notification tag settings and keeps them in step with the tag source. init collects
 * tagsMediator.tags off the main thread and replaces state with each non-null list. updateTag
 * rebuilds matching rows for toggles and loading flags, and sendTalteLin hands the server update
 * to updateSettings. A later emission from the tag source replaces any row edits made by
 * updateTag.
 */
package com.cysanix.rugby.leinster.features.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import com.cysanix.rugby.leinster.navigation.Navigator
import analytics.AnalyticsTracker
import app.taltelin.TagsMediator
import app.model.TagServiceItem
import app.settings.Event
import app.settings.NotificationToggleEvent
import app.settings.SettingsViewState
import app.settings.updateSettings
import com.cysanix.notification.tags.core.data.models.DeviceTag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AppSettingsViewModel(
    val dispatchers: CoroutineDispatchers,
    val tagsMediator: TagsMediator,
    val navigator: Navigator,
) : ViewModel() {
    private val state = MutableStateFlow(SettingsViewState(emptyList<TagServiceItem>()))
    val stateFlow = state.asStateFlow()

    /**
     * Has no replay or buffer, so an emit suspends until current collectors take it and is lost if
     * none are collecting.
     */
    internal val eventChannel = MutableSharedFlow<Event>()
    val events = eventChannel.asSharedFlow()

    init {
        tagsMediator.tags
            .filterNotNull()
            .flowOn(dispatchers.io)
            .onEach { items -> state.value = SettingsViewState(items) }
            .launchIn(viewModelScope)
    }

    fun updateTag(tagId: String?, isChecked: Boolean?, loadingState: Boolean?) {
        // The cast throws if the list holds anything but TagServiceItem. Example:
        // updateTag("news", true, false) checks the news row, clears its loading flag and logs a
        // toggle event, while updateTag("news", null, true) only marks it loading.
        val updateState = this.state.value.preferenceItems.mapIndexed { _, any ->
            val item = any as TagServiceItem
            if (item.tag == tagId) {
                if (isChecked != null) {
                    AnalyticsTracker.getInstance().track(NotificationToggleEvent(tagId, isChecked))
                    TagServiceItem(item.titleRes, item.descriptionRes, item.tag, isChecked, loadingState)
                } else {
                    // Without a checked value only the loading flag changes.
                    TagServiceItem(item.titleRes, item.descriptionRes, item.tag, item.isChecked, loadingState)
                }
            } else {
                item
            }
        }
        state.tryEmit(SettingsViewState(updateState))
    }

    /** Sends the toggled tags to the server, then shows the new value (or the failure). */
    suspend fun sendTalteLin(tags: List<DeviceTag>, item: TagServiceItem, enabled: Boolean) =
        updateSettings(this, tags, item, enabled)
}
