/*
 * This composable forwards every argument unchanged to SettingRow, so it draws exactly the row
 * SettingRow draws for this item and callback.
 */
package app.settings

import androidx.compose.runtime.Composable
import app.model.TagServiceItem
import components.ComposeLambdaFactory
import modifiers.Modifier2

@Composable
fun SettingsItemContent(
    modifier: Modifier2,
    settingsItem: TagServiceItem,
    enabled: Boolean,
    expanded: Boolean,
    onClick: (Boolean) -> Unit,
) {
    ComposeLambdaFactory.SettingRow(modifier, settingsItem, enabled, expanded, onClick)
}
