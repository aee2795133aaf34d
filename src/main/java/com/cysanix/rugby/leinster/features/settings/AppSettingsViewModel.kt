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
    private val tagsMediator: TagsMediator,
    val navigator: Navigator,
) : ViewModel() {
    private val state = MutableStateFlow(SettingsViewState(emptyList()))
    val stateFlow = state.asStateFlow()

    /**
     * Without replay, an event emitted while nothing collects is lost.
     */
    private val eventChannel = MutableSharedFlow<Event>()
    val events = eventChannel.asSharedFlow()

    init {
        // Null tag lists are skipped, so the last list stays shown. Fetching runs on the IO
        // dispatcher, and the state is set in viewModelScope.
        tagsMediator.tags
            .filterNotNull()
            .flowOn(dispatchers.ioDispatcher)
            .onEach { items -> state.value = SettingsViewState(items) }
            .launchIn(viewModelScope)
    }

    /**
     * Changes every item whose tag equals tagId. A null tagId matches items with a null tag.
     */
    fun updateTag(tagId: String?, isChecked: Boolean?, loadingState: Boolean?) {
        val updateState = this.state.value.preferenceItems.mapIndexed { _, item: TagServiceItem ->
            if (item.tag == tagId) {
                if (isChecked != null) {
                    // Tracked once per matching item, and only when isChecked is given.
                    AnalyticsTracker.getInstance().track(NotificationToggleEvent(tagId, isChecked))
                    item.copy(isEnabled = isChecked, isLoading = loadingState)
                } else {
                    // Without a checked value only the loading flag changes.
                    item.copy(isLoading = loadingState)
                }
            } else {
                item
            }
        }
        // A StateFlow always accepts tryEmit. A later emission from tagsMediator replaces this
        // list.
        state.tryEmit(SettingsViewState(updateState))
    }
}
