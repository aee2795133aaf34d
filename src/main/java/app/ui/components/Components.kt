package app.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import se.RugbyTheme
import widgets.TopBarState

/** What an error or empty state shows: its picture, title and message. */
data class ErrorStateConfig(@DrawableRes val icon: Int, @StringRes val title: Int, @StringRes val message: Int)

typealias TopBarConfig = widgets.TopBarConfig

/** The top bar's state for a list screen: expanded at the top of the list, collapsed once it scrolls. */
@Composable
fun rememberTopBarMode(listState: LazyListState, config: TopBarConfig): TopBarState = app.ui.compose2.rememberTopBarState(listState, config)

/** The error states' refresh button, in the team's primary colour. */
@Composable
fun RefreshButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = RugbyTheme.colors.primary, contentColor = RugbyTheme.colors.secondary),
    ) {
        Text(text = text, style = RugbyTheme.typography.button)
    }
}

/** A team's crest, loaded from its url. */
@Composable
fun TeamCrest(url: String?, modifier: Modifier = Modifier) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier.size(24.dp))
}
