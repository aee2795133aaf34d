package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.TagServiceItem

object ComposeLambdaFactory {
    /**
     * A setting: its title, its description when [expanded], and its switch ([enabled] or greyed), or a progress
     * indicator while its value is being sent. A tap on the switch gives the new value to [onClick].
     */
    @Composable
    fun SettingRow(modifier: Modifier, settingsItem: TagServiceItem, enabled: Boolean, expanded: Boolean, onClick: (Boolean) -> Unit) {
        Row(modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(settingsItem.titleRes), style = MaterialTheme.typography.subtitle1)
                val description = settingsItem.descriptionRes
                if (expanded && description != null) Text(stringResource(description), style = MaterialTheme.typography.body2)
            }
            if (settingsItem.loadingState == true) CircularProgressIndicator(Modifier.size(24.dp))
            else Switch(checked = settingsItem.isChecked, onCheckedChange = onClick, enabled = enabled)
        }
    }
}
