/*
 * Builds the player profile screen: a pull-to-refresh list of header, social links and sponsors,
 * with the top bar drawn over the list. The screen derives one expanded flag from the list's
 * scroll position and hands it to both the header, which fades the headshot, and the top bar,
 * which turns opaque with a shadow once collapsed. Player data come from the view model's uiState
 * after a load for the article id. Refresh and link clicks go back to the model through function
 * objects built here.
 */
package app.playerprofile

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.PlayerItem
import app.model.SquadPlayer
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.common.ScreenLifecycleEffect
import app.ui.squad.PlayerClickAction
import coil.compose.AsyncImage
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import se.RugbyTheme
import java.util.Locale
import kotlin.math.abs

/** The player profile screen (route player/{articleId}); its pieces are the top-level composables below. */
object PlayerProfileComposables3 {
    /**
     * A plain number that ProfileIconSize turns into dp; the empty state's top padding adds it, so
     * the message starts below the overlaid top bar.
     */
    const val TOP_BAR_HEIGHT = 56f

    /**
     * Loads the player's article, tracks the screen while it is shown, and draws the profile under
     * its top bar. The header counts as expanded until the first item has scrolled 72 dp.
     */
    @Composable
    fun PlayerProfileScreen(articleId: String, model: PlayerProfileViewModel) {
        val listState = rememberLazyListState()
        val density = LocalDensity.current
        // derivedStateOf reads layout info on every scroll but notifies readers only when the
        // boolean flips, so the screen recomposes at the threshold rather than on each frame.
        val expanded by remember(listState, density) {
            derivedStateOf {
                // Only the list's first item counts: once the header has scrolled out of view, the
                // first visible index is above 0, first is null and the header is collapsed.
                val first = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.takeIf { it.index == 0 }
                // An empty list, such as before the player loads, counts as expanded. At density
                // 2, a header offset of -50 px is 25 dp, under 72, so the header is expanded; at
                // -200 px it is 100 dp, so it is collapsed.
                listState.layoutInfo.totalItemsCount == 0 || (first != null && with(density) { abs(first.offset).toDp() } < 72.dp)
            }
        }
        val uiState by model.uiState.collectAsState()
        // Keyed on the model only, so the load runs once per model instance; a new articleId with
        // the same model does not reload here.
        LaunchedEffect(model) { model.loadPlayer(articleId) }
        // Start and stop get separate ScreenTrackingFunction objects on the same model, differing
        // only in their second argument.
        ScreenLifecycleEffect(onStart = ScreenTrackingFunction(model, 0), onStop = ScreenTrackingFunction(model, 1))
        Box(Modifier.fillMaxSize()) {
            // The cast is unchecked because of type erasure; an element that is not a PlayerItem
            // fails later, when the content reads playerInfo, not at this line.
            @Suppress("UNCHECKED_CAST")
            PlayerProfileContent(
                Modifier.fillMaxSize(), listState, uiState.player as Resource<List<PlayerItem>>?, expanded,
                onRefresh = app.ui.DispatchLambda(27, model, articleId)::dispatch,
                onWeblinkClicked = WeblinkNavigationFunction(model),
            )
            // Placed after the content so the Box draws the top bar over the list.
            Divider(Modifier.fillMaxWidth(), expanded)
        }
    }
}

/** The back button's size, the profile's top bar height. */
val ProfileIconSize = PlayerProfileComposables3.TOP_BAR_HEIGHT.dp

/** The profile list under pull-to-refresh: header, social links, sponsors; the empty state when there is no player. */
@Composable
fun PlayerProfileContent(
    modifier: Modifier,
    lazyListState: LazyListState,
    playerResource: Resource<List<PlayerItem>>?,
    expanded: Boolean,
    onRefresh: () -> Unit,
    onWeblinkClicked: (String) -> Unit,
) {
    // The refresh indicator shows only while the status is LOADING; a null resource shows none.
    SwipeRefresh(rememberSwipeRefreshState(playerResource?.status == ResourceStatus.LOADING), onRefresh, modifier) {
        // Only the first item's playerInfo is used; null data or an empty list give no player.
        val player = playerResource?.data?.firstOrNull()?.playerInfo
        LazyColumn(Modifier.fillMaxSize(), state = lazyListState) {
            when {
                player != null -> {
                    item { PlayerHeader(player = player, isLarge = expanded) }
                    // The link arrives as Any?, and the cast to String throws if another type is
                    // passed.
                    item { SocialLinks(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), player) { onWeblinkClicked(it as String) } }
                    item { Sponsors(Modifier.fillMaxWidth().padding(16.dp), player) }
                }
                // A null resource also passes this check. For example, status ERROR with no data
                // shows the empty state, padded 56 + 32 = 88 dp from the top, while LOADING with
                // no data leaves the list empty under the spinner.
                playerResource?.status != ResourceStatus.LOADING -> item { EmptyState(Modifier.fillMaxWidth().padding(top = ProfileIconSize + 32.dp)) }
            }
        }
    }
}

/** The error image with the empty title and message. */
@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(R.drawable.error_lineups), contentDescription = null, Modifier.width(112.dp).aspectRatio(1f))
        Text(stringResource(R.string.player_profile_empty_title), color = RugbyTheme.colors.textPrimary, style = RugbyTheme.typography.h3.value)
        Text(stringResource(R.string.player_profile_empty_message), color = RugbyTheme.colors.textSecondary, style = RugbyTheme.typography.body)
    }
}

/** A stat: its label in upper case, 8 dp, then the value. */
@Composable
fun StatItem(modifier: Modifier = Modifier, label: Int, value: String) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(label).uppercase(Locale.ROOT), color = RugbyTheme.colors.warning, style = RugbyTheme.typography.label.value)
        Spacer(Modifier.height(8.dp))
        Text(value, color = RugbyTheme.colors.onSurface, style = RugbyTheme.typography.h3.value)
    }
}

/**
 * The headshot on the primary colour, fading out as the header collapses, and below it the card
 * with the name, position and the weight, height and date of birth.
 */
@Composable
fun PlayerHeader(modifier: Modifier = Modifier, player: SquadPlayer, isLarge: Boolean) {
    // Animates between fully shown and hidden each time isLarge flips, instead of jumping.
    val alpha by animateFloatAsState(if (isLarge) 1f else 0f, label = "headshotAlpha")
    Column(modifier) {
        // Alpha is set on the box, so the primary band fades together with the headshot.
        Box(Modifier.alpha(alpha).fillMaxWidth().background(RugbyTheme.colors.primary)) {
            // The image fills the right half as a square, 16 dp from the end edge.
            AsyncImage(
                model = player.headshot,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd).fillMaxWidth(0.5f).aspectRatio(1f).padding(end = 16.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // The negative offset draws the card 24 dp up over the headshot band; offset does not
        // shrink the layout, so a 24 dp gap stays below the card.
        Card(
            Modifier.padding(16.dp).fillMaxWidth().offset(y = (-24).dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = RugbyTheme.colors.surface,
        ) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                // trim drops the newline when one part is empty: first name "" and last name
                // "Smith" give "Smith".
                Text("${player.firstName}\n${player.lastName}".trim(), color = RugbyTheme.colors.textPrimary, style = RugbyTheme.typography.h2)
                Spacer(Modifier.height(16.dp))
                Text(player.position, color = RugbyTheme.colors.textSecondary, style = RugbyTheme.typography.body)
                Spacer(Modifier.height(24.dp))
                androidx.compose.material.Divider(Modifier.fillMaxWidth())
                Spacer(Modifier.height(24.dp))
                // Equal weights split the row into three equal columns.
                Row(Modifier.fillMaxWidth()) {
                    StatItem(Modifier.weight(1f), R.string.player_profile_weight, player.weight)
                    StatItem(Modifier.weight(1f), R.string.player_profile_height, player.height)
                    StatItem(Modifier.weight(1f), R.string.player_profile_date_of_birth, player.dateOfBirth)
                }
            }
        }
    }
}

/** The profile's top bar with the back button: transparent over the expanded header, the primary colour once collapsed. */
@Composable
fun Divider(modifier: Modifier = Modifier, expanded: Boolean = true) {
    // No elevation while expanded, so no shadow falls on the header beneath it.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = { PlayerProfileComposables(1)() },
        backgroundColor = if (expanded) Color.Transparent else RugbyTheme.colors.primary,
        contentColor = RugbyTheme.colors.secondary,
        elevation = if (expanded) 0.dp else 4.dp,
    )
}

/** Facebook, Instagram and Twitter icons, 12 dp apart, each shown only for a non-empty link; a click sends its link. */
@Composable
fun SocialLinks(modifier: Modifier = Modifier, player: SquadPlayer, onLinkClick: (Any?) -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Destructuring follows Social's constructor order, so reordering its fields changes what
        // each name receives.
        for ((variant, link, icon, name) in listOf(
            Social(1, player.facebook, R.drawable.ic_facebook, "Facebook"),
            Social(2, player.instagram, R.drawable.ic_instagram, "Instagram"),
            Social(3, player.twitter, R.drawable.ic_twitter, "Twitter"),
        )) {
            // An empty link hides that icon, and the other icons keep their order.
            if (link.isNotEmpty()) {
                Icon(
                    painterResource(icon), contentDescription = name,
                    modifier = Modifier.clickable(onClick = PlayerClickAction(onLinkClick, player, variant)),
                    tint = RugbyTheme.colors.divider,
                )
            }
        }
    }
}

private data class Social(val variant: Int, val link: String, val icon: Int, val name: String)

/** The corporate sponsor's label and image, then the supporter sponsor's label and name, each when given. */
@Composable
fun Sponsors(modifier: Modifier = Modifier, player: SquadPlayer) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val corporate = player.corporateSponsorImageUrl
        if (corporate.isNotEmpty()) {
            Text(stringResource(R.string.player_profile_corporate_sponsor).uppercase(Locale.ROOT), color = RugbyTheme.colors.warning, style = RugbyTheme.typography.label.value)
            Spacer(Modifier.height(4.dp))
            // 160 dp wide at a 4:1 ratio gives a logo area 40 dp high.
            AsyncImage(model = corporate, contentDescription = "Corporate Sponsor", modifier = Modifier.width(160.dp).aspectRatio(4f), contentScale = ContentScale.Fit)
        }
        // The gap appears only when both sections show, so a single section has no stray space.
        if (corporate.isNotEmpty() && player.supporterSponsor.isNotEmpty()) Spacer(Modifier.height(16.dp))
        if (player.supporterSponsor.isNotEmpty()) {
            Text(stringResource(R.string.player_profile_supporter_sponsor).uppercase(Locale.ROOT), color = RugbyTheme.colors.warning, style = RugbyTheme.typography.label.value)
            Text(player.supporterSponsor, color = RugbyTheme.colors.warning, style = RugbyTheme.typography.body)
        }
    }
}
