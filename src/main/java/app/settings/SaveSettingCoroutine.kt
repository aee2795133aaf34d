/*
 * Waits 300 ms, then asks the view model to update the setting's tag with null values.
 */
package app.settings

import app.model.TagServiceItem
import com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel
import kotlinx.coroutines.delay

suspend fun saveSetting(viewModel: AppSettingsViewModel, setting: TagServiceItem) {
    delay(300)
    viewModel.updateTag(setting.tag, null, null)
}
