/*
 * Builds each Squad page. SquadPage gets a ViewModel for the tab, starts its squad load and
 * collects its state. It then passes the state, the click handler and the retry action to
 * SquadGrid. SquadGrid picks a grid, an error with retry, or a spinner, and each grid cell is a
 * SquadPlayerCard. A player click goes through SquadTabReference on the same ViewModel.
 */
package app.ui.squad

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.PlayerItem
import app.resource.Resource
import app.resource.ResourceStatus
import coil.compose.AsyncImage
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel
import se.RugbyTheme

/** One page of the Squad pager: the tab's own SquadTeamViewModel (keyed by the tab's name) and its players. */
@Composable
fun SquadPage(tab: SquadTab) {
    // Fails with IllegalStateException when composed where no ViewModelStoreOwner is provided.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // Keying by tab.name gives each tab its own instance in the shared store, and the same
    // instance comes back each time that tab is composed again.
    val model: SquadTeamViewModel = viewModel(owner, tab.name, ga.a1_2.t(owner, currentComposer))
    // Runs each time the page enters composition with this model, so a page that the pager
    // disposes and rebuilds asks for its feed again.
    LaunchedEffect(model) { model.loadSquad(tab.feedId) }
    val state by model.uiState.collectAsState()
    SquadGrid(
        players = state.feed,
        onPlayerClick = { SquadTabReference(model, 1)(SquareClickLambda.selectTab(it)) },
        onRetry = app.ui.DispatchLambda(26, model, tab.feedId)::dispatch,
    )
}

/** The players two a row; a spinner while the first load runs, the error and a refresh when it failed with nothing to show. */
@Composable
fun SquadGrid(players: Resource<List<PlayerItem>>?, onPlayerClick: (PlayerItem) -> Unit, onRetry: () -> Unit) {
    val items = players?.data.orEmpty()
    Box(Modifier.fillMaxSize()) {
        // Branch order matters. Any cached players are shown even while reloading or after a
        // failed reload. The error message appears only with an empty list. A null resource or a
        // load still running gets the spinner. A successful load with no players leaves the box
        // empty.
        when {
            items.isNotEmpty() -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Keys keep each card's state when the list changes; a lazy grid rejects duplicate
                // keys, so player ids must be unique within the list.
                items(items, key = { it.id }) { player -> SquadPlayerCard(player, onPlayerClick) }
            }
            players?.status == ResourceStatus.ERROR -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.generic_error_state_description), color = RugbyTheme.colors.textSecondary, style = RugbyTheme.typography.body)
                TextButton(onClick = onRetry) { Text(stringResource(R.string.generic_empty_state_refresh), color = RugbyTheme.colors.primary) }
            }
            players?.status != ResourceStatus.SUCCESS -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/** A player's headshot, name and position. */
@Composable
fun SquadPlayerCard(player: PlayerItem, onClick: (PlayerItem) -> Unit) {
    val info = player.playerInfo
    Column(Modifier.fillMaxWidth().clickable { onClick(player) }) {
        // The headshot is preferred; the thumbnail is used when there is no player info or it has
        // no headshot.
        AsyncImage(
            model = info?.headshot ?: player.thumbnailUrl,
            contentDescription = player.title,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            contentScale = ContentScale.Crop,
        )
        // Trimming drops the stray space when one name part is blank. The title is used only when
        // there is no player info at all, so info with both names blank shows an empty line.
        Text(
            text = info?.let { "${it.firstName} ${it.lastName}".trim() } ?: player.title.orEmpty(),
            modifier = Modifier.padding(top = 8.dp),
            color = RugbyTheme.colors.textPrimary,
            style = RugbyTheme.typography.body,
        )
        Text(info?.position.orEmpty(), color = RugbyTheme.colors.textSecondary, style = RugbyTheme.typography.small)
    }
}
