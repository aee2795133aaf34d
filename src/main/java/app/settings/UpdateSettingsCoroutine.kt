/*
 * Syncs the device tag list through the repository on its IO dispatcher and records the new tag
 * value on success. On failure it emits a failure event and schedules a delayed save on the view
 * model scope.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.taltelin.TalteLinRepository
import app.taltelin.TalteLinSyncCoroutine
import app.model.TagServiceItem
import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun updateSettings(
    model: AppSettingsViewModel,
    list: List<DeviceTag>,
    item: TagServiceItem,
    value: Boolean
) {
    val runResult =
        runCatching {
            // The cast throws if the mediator holds another repository type, and runCatching turns
            // that into a failure as well.
            val repository = model.tagsMediator.repository as TalteLinRepository
            withContext(
                repository.dispatchers.io,
                TalteLinSyncCoroutine(
                    null, null, repository, null, null, null, null, null, null, null, list, null, false, null,
                ),
            )
        }
    if (runResult.isSuccess) {
        model.updateTag(item.tag, value, null)
    }
    // A success and a null exception are the same test, so exactly one of the two paths runs.
    if (runResult.exceptionOrNull() == null) {
        return
    }

    // Report the failure, then schedule a delayed tag update.
    model.eventChannel.emit(SettingsUpdateFailed)
    model.viewModelScope.launch(model.dispatchers.io) {
        saveSetting(model, item)
    }
}
