/*
 * Draws one row of the More list from one of three item types. A click sends the row's kind, or
 * for settings rows goes through a DispatchLambda built from the item. Header rows draw their
 * resource as an icon, and the other rows draw it as a text label.
 */
package app.ui.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.HeaderItem
import app.model.MoreItem
import app.model.MoreItems
import app.model.SettingsItem
import app.model.ToggleItem
import com.cysanix.rugby.leinster.R
import se.RugbyTheme

/**
 * One row of the More list; a click sends the row's kind. A ToggleItem that is enabled opens a web
 * page and shows the link mark; a HeaderItem is a social icon, named for screen readers.
 */
@Composable
fun MoreListItem(item: Any, onClick: (MoreItem) -> Unit) {
    // Only these three types carry a kind and a title. Any other item returns before drawing, so
    // it takes up no space and cannot be clicked.
    val (kind, titleRes) = when (item) {
        is ToggleItem -> item.kind to item.titleRes
        is SettingsItem -> item.kind to item.titleRes
        is HeaderItem -> item.kind to item.titleRes
        else -> return
    }
    // Settings rows hand the click to the DispatchLambda with the whole item. Toggle and header
    // rows call onClick with their kind directly.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = if (item is SettingsItem) app.ui.DispatchLambda(5, onClick, item)::dispatch else { { onClick(kind) } }).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (item is HeaderItem) {
            // The four social kinds get their own spoken name; any other header kind falls back to
            // the Facebook string.
            val name = when (kind) { MoreItems.TikTok -> R.string.more_tiktok; MoreItems.Instagram -> R.string.more_instagram; MoreItems.Twitter -> R.string.more_twitter; else -> R.string.more_facebook }
            // For a header item, titleRes is loaded as a drawable, not as a string.
            Icon(painterResource(titleRes), contentDescription = stringResource(name), Modifier.size(24.dp), tint = RugbyTheme.colors.primary)
        } else {
            // The weight pushes the link mark to the row's end.
            Text(stringResource(titleRes), Modifier.weight(1f), color = RugbyTheme.colors.textPrimary, style = RugbyTheme.typography.body)
            // The link mark is decorative: it has no content description, and disabled toggles
            // leave it out.
            if (item is ToggleItem && item.isEnabled) {
                Icon(painterResource(R.drawable.bridge_ui_compose_ic_link), contentDescription = null, Modifier.size(16.dp), tint = RugbyTheme.colors.textSecondary)
            }
        }
    }
}
