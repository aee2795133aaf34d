package polls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.content.blocks.BlockImage
import app.poll.PollButtonContent
import app.poll.PollHeroClickAction
import app.poll.PollStateLoader
import app.poll.PollStatus
import app.poll.PollViewState
import app.theme3.AppTheme
import app.theme3.PollState
import app.theme3.PollTextFormatter
import com.cysanix.bridge.core.domain.models.BridgeThemeOrientation
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import com.cysanix.rugby.leinster.R
import kotlinx.coroutines.launch

/**
 * The poll sheet (Kotlin form of PollComposables.pollSheet): loads the poll (tracked), shows hero,
 * sponsor, label, status caption and the options (a tap selects or clears one; results show each
 * option's percentage), and the button whose action depends on the poll's state (its label in the poll theme's button font). A CLOSED vote
 * event (Finish, or a failed vote) closes the sheet.
 */
object PollSheet {
    @Composable
    fun PollContent(viewModel: BridgePollViewModel, pollId: String, onDismiss: () -> Unit) {
        val context = LocalContext.current
        LaunchedEffect(pollId) { viewModel.viewModelScope.launch(viewModel.dispatchers.io) { PollStateLoader(viewModel, pollId, true).load() } }
        LaunchedEffect(viewModel) { viewModel.pollVoteFlow.collect { if (it == PollStatus.CLOSED) onDismiss() } }
        val state by viewModel.pollFlow.collectAsState()
        pollContent(Modifier.fillMaxWidth(), state, app.ui.DispatchLambda(19, viewModel, context)::dispatch, viewModel::selectOption)
    }

    /** The same sheet for code that passes the composer by hand. */
    @JvmStatic
    @JvmName("PollContentWithComposer")
    fun PollContent(viewModel: BridgePollViewModel, pollId: String, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        l0.composeWith(composer) { PollContent(viewModel, pollId, onDismiss) }

    /** A spinner while loading; else the poll and its button (none while loading or pending). */
    @Composable
    fun pollContent(modifier: Modifier, viewState: PollViewState, onButtonClick: () -> Unit, onOptionSelected: (ContentBlock.PollBlock.PollOption) -> Unit) {
        val poll = viewState.poll
        val pollState = viewState.pollState
        val colors = AppTheme.currentColors
        val typography = AppTheme.typography
        if (poll == null || pollState == PollState.LOADING) {
            Box(modifier.height(200.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = colors.primary) }
            return
        }
        val resources = LocalContext.current.resources
        val showResults = pollState in setOf(PollState.SUCCESS_SHOW_RESULTS, PollState.OPEN_SHOW_RESULTS_NOT_VOTED, PollState.OPEN_SHOW_RESULTS_HAS_VOTED, PollState.CLOSED_SHOW_RESULTS_HAS_VOTED, PollState.CLOSED_SHOW_RESULTS_NOT_VOTED)
        Column(modifier.background(colors.background).verticalScroll(rememberScrollState()).padding(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            poll.heroMedia?.imageUrl?.let { BlockImage(it, Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable(onClick = PollHeroClickAction(poll))) }
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                poll.sponsorImageUrl?.let { BlockImage(it, Modifier.size(64.dp, 32.dp), ContentScale.Fit) }
                Text(poll.label ?: poll.title.orEmpty(), style = typography.headline.copy(color = colors.success))
                Text(PollTextFormatter.buildPollStatusText(resources, poll, pollState), style = typography.caption.copy(color = colors.success))
                val selected = viewState.selectedOption
                if (pollState == PollState.SUCCESS_SHOW_RESULTS || pollState == PollState.SUCCESS_HIDE_RESULTS) {
                    // Just voted: the chosen option and its post-vote message.
                    selected?.let { PollOptionRow(it, true, showResults, {}) }
                    selected?.postVoteMessage?.let { Text(it.message, style = typography.body.copy(color = colors.success)) }
                } else {
                    val options = poll.options.orEmpty().sortedBy { it.uiIndex }
                    if (poll.uiConfig?.layout == BridgeThemeOrientation.HORIZONTAL) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            options.forEach { PollOptionRow(it, it.id == selected?.id, showResults, onOptionSelected, Modifier.weight(1f)) }
                        }
                    } else {
                        options.forEach { PollOptionRow(it, it.id == selected?.id, showResults, onOptionSelected) }
                    }
                }
            }
            val label = buttonLabel(resources, poll, pollState)
            if (!label.isNullOrEmpty()) {
                // Voting needs a selected option; results with a share button shown cannot be shared from a closed hidden poll.
                val enabled = when (pollState) {
                    PollState.OPEN_SHOW_RESULTS_NOT_VOTED, PollState.OPEN_HIDE_RESULTS_NOT_VOTED -> viewState.selectedOption != null
                    PollState.CLOSED_HIDE_RESULTS_NOT_VOTED, PollState.CLOSED_HIDE_RESULTS_HAS_VOTED -> poll.showShareButton != true
                    else -> true
                }
                Button(onButtonClick, Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(48.dp), enabled = enabled,
                    colors = ButtonDefaults.buttonColors(backgroundColor = colors.primary, contentColor = colors.onPrimary, disabledBackgroundColor = colors.primary.copy(alpha = 0.38f))) {
                    PollButtonContent(poll, label)
                }
            }
        }
    }

    /** The sheet button's label by state; none while loading or pending. */
    fun buttonLabel(resources: android.content.res.Resources, poll: ContentBlock.PollBlock, state: PollState): String? {
        val share = poll.showShareButton == true
        return when (state) {
            PollState.LOADING, PollState.PENDING -> null
            PollState.SUCCESS_SHOW_RESULTS -> resources.getString(R.string.bridge_ui_compose_poll_fragment_button_see_results)
            PollState.SUCCESS_HIDE_RESULTS -> resources.getString(R.string.bridge_ui_compose_poll_fragment_button_see_vote)
            PollState.OPEN_SHOW_RESULTS_NOT_VOTED, PollState.OPEN_HIDE_RESULTS_NOT_VOTED -> resources.getString(R.string.bridge_ui_compose_poll_fragment_button_vote)
            PollState.OPEN_HIDE_RESULTS_HAS_VOTED, PollState.OPEN_SHOW_RESULTS_HAS_VOTED ->
                resources.getString(if (share) R.string.bridge_ui_compose_poll_fragment_button_share_poll else R.string.bridge_ui_compose_poll_fragment_button_finish)
            else -> resources.getString(if (share) R.string.bridge_ui_compose_poll_fragment_button_share_results else R.string.bridge_ui_compose_poll_fragment_button_finish)
        }
    }

    /** One option: image, label (or team name) and, with results, its share of the votes to one decimal. */
    @Composable
    private fun PollOptionRow(option: ContentBlock.PollBlock.PollOption, selected: Boolean, showResults: Boolean, onSelect: (ContentBlock.PollBlock.PollOption) -> Unit, modifier: Modifier = Modifier) {
        val colors = AppTheme.currentColors
        val textColor = if (selected) colors.onPrimary else colors.success
        Row(
            modifier.fillMaxWidth().border(BorderStroke(1.dp, if (selected) colors.primary else colors.border)).background(if (selected) colors.primary else colors.background)
                .clickable { onSelect(option) }.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            option.imageUrl?.let { BlockImage(it, Modifier.size(40.dp)) }
            Text(option.label ?: option.teamName.orEmpty(), Modifier.weight(1f), style = AppTheme.typography.body.copy(color = textColor))
            if (showResults) Text("%.1f%%".format(option.votesPercentage ?: 0f), style = AppTheme.typography.body.copy(color = textColor))
        }
    }
}
