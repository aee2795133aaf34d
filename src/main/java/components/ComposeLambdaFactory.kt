/*
 * Three stateless composables that draw only from their arguments and hand taps back through a
 * callback: a settings row with a switch, a timeline of match events, and an error or empty state
 * with a refresh button. SettingRow passes the switch's new value to onClick, and ErrorState calls
 * onRetry from its button. EventList takes an untyped list, keeps only its commentary events, and
 * keys each row by event id.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.ui.text.style.TextAlign
import app.model.CommentaryEventItem
import coil.compose.AsyncImage
import com.cysanix.rugby.leinster.R
import se.RugbyTheme

object ComposeLambdaFactory {
    /**
     * A setting: its title, its description when [expanded], and its switch ([enabled] or greyed), or a progress
     * indicator while its value is being sent. A tap on the switch gives the new value to [onClick].
     */
    @Composable
    fun SettingRow(modifier: Modifier, settingsItem: TagServiceItem, enabled: Boolean, expanded: Boolean, onClick: (Boolean) -> Unit) {
        // The text column takes weight 1f, so it fills the free width and pushes the switch or
        // spinner to the row's end.
        Row(modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(settingsItem.titleRes), style = MaterialTheme.typography.subtitle1)
                val description = settingsItem.descriptionRes
                // The description shows only when the row is expanded and the item has a
                // description resource; otherwise only the title is drawn.
                if (expanded && description != null) Text(stringResource(description), style = MaterialTheme.typography.body2)
            }
            // loadingState is compared with true, so a null state counts as not loading and the
            // switch is drawn; while loading, the switch is replaced and cannot send another
            // change.
            if (settingsItem.loadingState == true) CircularProgressIndicator(Modifier.size(24.dp))
            else Switch(checked = settingsItem.isChecked, onCheckedChange = onClick, enabled = enabled)
        }
    }

    /**
     * The key-events or commentary timeline: a row per event with its minute, the team's crest, its
     * label and text and the player; the club's scoring events are highlighted.
     */
    @Composable
    fun EventList(modifier: Modifier = Modifier, items: List<*>) {
        // Items of any other type are dropped without notice, so a mixed list shows only its
        // commentary events, and a list with none draws an empty column.
        val events = items.filterIsInstance<CommentaryEventItem>()
        LazyColumn(modifier) {
            // Keying by id keeps each row's state tied to its event when events are added above
            // it; LazyColumn requires these keys to be unique.
            items(events, key = { it.id }) { event ->
                val colors = RugbyTheme.colors
                Row(
                    Modifier.fillMaxWidth()
                        .background(if (event.isHighlight) colors.primary.copy(alpha = 0.12f) else colors.surface)
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // When showPeriod is false the minute slot stays as an empty 48dp text, so the
                    // crests and texts of every row stay aligned.
                    Text(if (event.showPeriod) "${event.time}'" else "", Modifier.width(48.dp), style = RugbyTheme.typography.button, color = colors.textPrimary)
                    // With no crest URL no image is drawn, and only the 8dp spacer separates the
                    // minute from the texts.
                    if (event.crestUrl.isNotEmpty()) AsyncImage(model = event.crestUrl, contentDescription = null, modifier = Modifier.size(24.dp))
                    Spacer(Modifier.width(8.dp))
                    Column(Modifier.weight(1f)) {
                        // commentaryId and description hold string resource ids resolved here;
                        // each text line appears only when its value is present.
                        event.commentaryId?.let { Text(stringResource(it), style = RugbyTheme.typography.button, color = colors.textPrimary) }
                        event.description?.let { Text(stringResource(it), style = RugbyTheme.typography.body, color = colors.textSecondary) }
                        if (event.commentary.isNotEmpty()) Text(event.commentary, style = RugbyTheme.typography.body, color = colors.textPrimary)
                        event.player?.name?.let { Text(it, style = RugbyTheme.typography.caption, color = colors.textSecondary) }
                        event.playerOff?.name?.let { Text(it, style = RugbyTheme.typography.caption, color = colors.textSecondary) }
                    }
                }
                // The divider sits inside each item, so every event, including the last, ends with
                // a line.
                Divider(color = colors.divider)
            }
        }
    }

    /** An empty or failed section: its title and message over a refresh button. */
    @Composable
    fun ErrorState(modifier: Modifier = Modifier, titleRes: Int, messageRes: Int, onRetry: () -> Unit) {
        // Arrangement.Center centres the texts vertically only when the caller's modifier gives
        // the column more height than its content.
        Column(modifier.padding(32.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(titleRes), style = RugbyTheme.typography.h4, color = RugbyTheme.colors.textPrimary, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            Text(stringResource(messageRes), style = RugbyTheme.typography.body, color = RugbyTheme.colors.textSecondary, textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
            Button(onClick = onRetry) { Text(stringResource(R.string.generic_empty_state_refresh)) }
        }
    }
}
