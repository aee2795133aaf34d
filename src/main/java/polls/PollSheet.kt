/*
 * Shows one poll in a Compose sheet driven by a view model's state. PollContent starts loading the
 * poll on the view model's IO dispatcher and closes the sheet when the vote flow emits CLOSED. It
 * also collects pollFlow and passes each state to pollContent: button taps go to a DispatchLambda
 * and option taps go to selectOption. pollContent draws a spinner, the post-vote view or the
 * pre-vote view, then the button that buttonLabel names. optionConfig turns the poll's theme and
 * state into the PollOptionConfig that every PollOptionRow reads for colours, shape, font, layout
 * and whether percentages show.
 */
package polls

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.content.blocks.BlockImage
import app.content.blocks.ContentClickAction
import app.content.blocks.radiusShape
import app.content.blocks.themed
import app.events2.HeroBlockMapper
import app.input.SendInputAction
import app.poll.PollButtonContent
import app.poll.PollHeroClickAction
import app.poll.PollOptionConfig
import app.poll.PollStateLoader
import app.poll.PollStatus
import app.poll.PollViewState
import app.theme3.AppTheme
import app.theme3.PollState
import app.theme3.PollTextFormatter
import app.ui.bridge.ContentRenderer
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.BridgePollUiConfig
import com.cysanix.bridge.core.domain.models.BridgeThemeImageOrientation
import com.cysanix.bridge.core.domain.models.BridgeThemeOrientation
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import com.cysanix.rugby.leinster.R
import kotlinx.coroutines.launch

/**
 * The poll sheet (Kotlin form of PollComposables.pollSheet): loads the poll (tracked), shows hero (a video's with a play icon),
 * sponsor, label, status caption and the options in the poll theme's option style (a tap selects or clears one; results show each
 * option's percentage), or just after a vote the chosen option's post-vote message, and the button whose action depends on the
 * poll's state (in the poll theme's button colours, shape and font). A CLOSED vote event (Finish, or a failed vote) closes the sheet.
 */
object PollSheet {
    @Composable
    fun PollContent(viewModel: BridgePollViewModel, pollId: String, onDismiss: () -> Unit) {
        val context = LocalContext.current
        // Keyed on pollId, so a new id starts a fresh load. The work runs in viewModelScope, so it
        // carries on even if this effect leaves composition first.
        LaunchedEffect(pollId) { viewModel.viewModelScope.launch(viewModel.dispatchers.io) { PollStateLoader(viewModel, pollId, true).load() } }
        // Keyed on the view model, so one collector runs per view model. Any status other than
        // CLOSED is ignored.
        LaunchedEffect(viewModel) { viewModel.pollVoteFlow.collect { if (it == PollStatus.CLOSED) onDismiss() } }
        // Each new PollViewState from the flow recomposes the sheet, and the first frame uses the
        // flow's current value.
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
        // A null poll is treated like LOADING: the sheet shows only the 200 dp spinner and returns
        // before any button is built.
        if (poll == null || pollState == PollState.LOADING) {
            Box(modifier.height(200.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = colors.primary) }
            return
        }
        val resources = LocalContext.current.resources
        val theme = poll.uiConfig?.theme
        // The label, the post-vote message and its link all share this style, so a theme title
        // font or colour reaches all three.
        val titleStyle = themed(typography.headline, theme?.titleFont, theme?.titleFontColor)
        Column(modifier.background(colors.background).verticalScroll(rememberScrollState()).padding(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Options are matched to the selection by id, not by object, both for the post-vote
            // message and for highlighting.
            val selected = viewState.selectedOption
            // Only the two SUCCESS states, the ones just after a vote, take this branch. Every
            // other state draws the hero, status and options.
            if (pollState == PollState.SUCCESS_SHOW_RESULTS || pollState == PollState.SUCCESS_HIDE_RESULTS) {
                // Just voted: the chosen option's post-vote message (its content block, the sponsor image, the message and its link).
                val message = poll.options?.firstOrNull { it.id == selected?.id }?.postVoteMessage
                // If no option is selected or no option has that id, message is null, so only the
                // sponsor image (when set) appears above the button.
                message?.content?.let { ContentRenderer.Render(AppTheme.LocalThemeSource.current, it, Modifier.fillMaxWidth(), PaddingValues(0.dp), false) }
                poll.sponsorImageUrl?.let { BlockImage(it, Modifier.fillMaxWidth()) }
                message?.let { Text(it.message, Modifier.padding(horizontal = 16.dp), style = titleStyle) }
                // The link line appears only for a non-empty link. Its text is linkText, or the
                // raw link when linkText is null.
                message?.link?.takeIf { it.isNotEmpty() }?.let { link ->
                    Text(message.linkText ?: link, Modifier.padding(horizontal = 16.dp).clickable { SendInputAction(link, null) }, style = titleStyle.copy(textDecoration = TextDecoration.Underline))
                }
            } else {
                // The image URL prefers videoThumbnail, then thumbnailUrl, then imageUrl. A hero
                // with all three null is not drawn at all.
                poll.heroMedia?.let { hero ->
                    (hero.videoThumbnail ?: hero.thumbnailUrl ?: hero.imageUrl)?.let { url ->
                        // A video hero plays on a tap; another hero opens its link or deep link, and one with neither takes no tap.
                        val onClick: (() -> Unit)? = HeroBlockMapper.fromHeroBlock(hero)?.let(::ContentClickAction) ?: PollHeroClickAction(poll).takeIf { hero.link != null || hero.deepLink != null }
                        Box {
                            // The click is disabled when there is no action, so a hero without one
                            // gives no tap feedback. The image keeps a 16:9 frame.
                            BlockImage(url, Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable(onClick != null) { onClick?.invoke() })
                            if (hero.isVideoHero) Icon(painterResource(R.drawable.bridge_ui_compose_ic_play), null, Modifier.align(Alignment.Center), tint = Color.White)
                        }
                    }
                }
                // An empty or missing sponsor URL is skipped. Otherwise the banner is 6:1, for
                // example 60 dp tall on a 360 dp wide sheet.
                poll.sponsorImageUrl?.takeIf { it.isNotEmpty() }?.let { BlockImage(it, Modifier.fillMaxWidth().aspectRatio(6f)) }
                Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    poll.label?.takeIf { it.isNotEmpty() }?.let { Text(it, style = titleStyle) }
                    PollTextFormatter.buildPollStatusText(resources, poll, pollState).takeIf { it.isNotEmpty() }?.let {
                        Text(it, style = themed(typography.caption, theme?.captionFont, theme?.captionFontColor))
                    }
                }
                // Recomputed with the current state, so moving into a SHOW_RESULTS state swaps the
                // check circles for percentages.
                val config = optionConfig(poll.uiConfig, pollState)
                // A null option list shows no options. sortedBy is stable, so options with equal
                // uiIndex keep their list order.
                val options = poll.options.orEmpty().sortedBy { it.uiIndex }
                if (config.isHorizontalPoll) {
                    Row(Modifier.horizontalScroll(rememberScrollState()).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        options.forEach { PollOptionRow(it, config, it.id == selected?.id, viewState.isOpenNotVoted, onOptionSelected) }
                    }
                } else {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        options.forEach { PollOptionRow(it, config, it.id == selected?.id, viewState.isOpenNotVoted, onOptionSelected) }
                    }
                }
            }
            val label = buttonLabel(resources, poll, pollState)
            // buttonLabel gives null for LOADING and PENDING. LOADING has already returned above,
            // so here only PENDING hides the button.
            if (!label.isNullOrEmpty()) {
                // Voting needs a selected option; results with a share button shown cannot be shared from a closed hidden poll.
                val enabled = when (pollState) {
                    // Voting stays blocked until an option is chosen.
                    PollState.OPEN_SHOW_RESULTS_NOT_VOTED, PollState.OPEN_HIDE_RESULTS_NOT_VOTED -> viewState.selectedOption != null
                    // In a closed poll with hidden results and showShareButton true, the button
                    // reads Share results and is disabled. When the flag is false or null it reads
                    // Finish and stays enabled.
                    PollState.CLOSED_HIDE_RESULTS_NOT_VOTED, PollState.CLOSED_HIDE_RESULTS_HAS_VOTED -> poll.showShareButton != true
                    else -> true
                }
                // A missing or unparseable theme colour falls back to the app primary colour, and
                // the border falls back to this colour too.
                val buttonColor = theme?.buttonBackgroundColor?.let(BridgeUiUtils::parseColorOrNull) ?: colors.primary
                // The button is full width and 48 dp tall. When disabled it keeps its own colour
                // at 38% alpha.
                Button(onButtonClick, Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(48.dp), enabled = enabled, shape = radiusShape(theme?.buttonRadius),
                    border = theme?.buttonBorderColor?.let { BorderStroke(1.dp, BridgeUiUtils.parseColorOrNull(it) ?: buttonColor) },
                    colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor, contentColor = colors.onPrimary, disabledBackgroundColor = buttonColor.copy(alpha = 0.38f))) {
                    // The label is passed in rather than recomputed, so it matches the state
                    // checked above.
                    PollButtonContent(poll, label)
                }
            }
        }
    }

    /** The sheet button's label by state; none while loading or pending. */
    fun buttonLabel(resources: android.content.res.Resources, poll: ContentBlock.PollBlock, state: PollState): String? {
        // A null showShareButton counts as false, which gives Finish instead of a share label.
        val share = poll.showShareButton == true
        // Every state not listed, such as the CLOSED ones, takes the else branch. For example,
        // CLOSED_SHOW_RESULTS_NOT_VOTED with showShareButton null gives Finish.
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

    /** The option styling from the poll's theme (the Java form's l3_2.O0(uiConfig, state)); where the theme names no colour, the sheet's app colours. */
    @Composable
    fun optionConfig(uiConfig: BridgePollUiConfig?, pollState: PollState): PollOptionConfig {
        val colors = AppTheme.currentColors
        val theme = uiConfig?.theme
        // Turns a theme colour string into a Color, using the fallback when the string is null or
        // does not parse.
        val color = { value: String?, fallback: Color -> value?.let(BridgeUiUtils::parseColorOrNull) ?: fallback }
        // The arguments are positional, so their order must match PollOptionConfig's constructor;
        // swapping two pairs would swap the selected and unselected colours. Percentages show only
        // in the five SHOW_RESULTS states listed, and any other state gets check circles. A null
        // uiConfig gives a vertical layout with landscape images.
        return PollOptionConfig(
            pollState in setOf(PollState.SUCCESS_SHOW_RESULTS, PollState.OPEN_SHOW_RESULTS_NOT_VOTED, PollState.OPEN_SHOW_RESULTS_HAS_VOTED, PollState.CLOSED_SHOW_RESULTS_HAS_VOTED, PollState.CLOSED_SHOW_RESULTS_NOT_VOTED),
            radiusShape(theme?.optionRadius),
            color(theme?.unselectedOptionBackgroundColor, colors.background), color(theme?.selectedOptionBackgroundColor, colors.primary),
            color(theme?.unselectedOptionBorderColor, colors.border), color(theme?.selectedOptionBorderColor, colors.primary),
            color(theme?.unselectedOptionFontColor, colors.success), color(theme?.selectedOptionFontColor, colors.onPrimary),
            color(theme?.checkIconBackgroundColor, colors.onPrimary), color(theme?.checkIconBorderColor, colors.border),
            theme?.optionFont, uiConfig?.layout == BridgeThemeOrientation.HORIZONTAL, uiConfig?.optionImageOrientation == BridgeThemeImageOrientation.PORTRAIT,
        )
    }

    /**
     * One option in the poll's option colours, shape and font: a tile in a HORIZONTAL poll, else a row; its image
     * (portrait 120 dp at 3:4, else 144 dp at 16:9), label (or team name) and, with results, its share of the votes
     * to one decimal, else a check circle, ticked when chosen. Taps count only while the poll is open and not voted.
     */
    @Composable
    private fun PollOptionRow(option: ContentBlock.PollBlock.PollOption, config: PollOptionConfig, selected: Boolean, enabled: Boolean, onSelect: (ContentBlock.PollBlock.PollOption) -> Unit) {
        // Each colour animates between its selected and unselected value when the selection
        // changes, instead of jumping.
        val background by animateColorAsState(if (selected) config.selectedBackgroundColor else config.unselectedBackgroundColor, label = "background")
        val border by animateColorAsState(if (selected) config.selectedBorderColor else config.unselectedBorderColor, label = "border")
        val textColor by animateColorAsState(if (selected) config.selectedTextColor else config.unselectedTextColor, label = "text")
        // An unselected check circle takes the row's unselected background, so only its border
        // stands out.
        val check by animateColorAsState(if (selected) config.checkBackgroundColor else config.unselectedBackgroundColor, label = "check")
        val style = AppTheme.typography.body.merge(BridgeUiUtils.rememberTextStyle(config.font, textColor))
        // Clip, background and border share one shape so the corners match. The 48 dp minimum
        // keeps a usable touch target, and taps are ignored unless enabled.
        val modifier = Modifier.defaultMinSize(48.dp, 48.dp).clip(config.backgroundShape).background(background).border(1.dp, border, config.backgroundShape).clickable(enabled) { onSelect(option) }
        val width = if (config.portraitImages) 120.dp else 144.dp
        // Draws nothing for a null or empty URL. Portrait images are 3:4 and fitted, e.g. 160 dp
        // tall at 120 dp wide; other images are 16:9 and cropped, e.g. 81 dp tall at 144 dp.
        val image = @Composable { it: Modifier ->
            option.imageUrl?.takeIf { url -> url.isNotEmpty() }?.let { url -> BlockImage(url, it.aspectRatio(if (config.portraitImages) 0.75f else 16f / 9f), if (config.portraitImages) ContentScale.Fit else ContentScale.Crop) }
        }
        val result = @Composable {
            // Formats to one decimal in the default locale, so 7 gives 7.0%. A null percentage
            // shows 0.0%.
            if (config.showVotes) Text("%.1f%%".format(option.votesPercentage ?: 0f), style = style)
            else Box(Modifier.size(20.dp).clip(CircleShape).background(check).border(1.dp, config.checkBorderColor, CircleShape).padding(1.dp)) {
                if (selected) Icon(BridgeUiUtils.checkIcon(), null, tint = background)
            }
        }
        // The same image, label and result pieces become a fixed-width tile in a horizontal poll,
        // or a full-width row otherwise.
        if (config.isHorizontalPoll) {
            Column(modifier.width(width)) {
                image(Modifier.fillMaxWidth())
                Spacer(Modifier.height(16.dp))
                // Falls back to the team name, then to an empty string, when there is no label.
                Text(option.label ?: option.teamName.orEmpty(), Modifier.padding(horizontal = 16.dp), style = style)
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) { result() }
                Spacer(Modifier.height(16.dp))
            }
        } else {
            Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                image(Modifier.width(width))
                Spacer(Modifier.width(16.dp))
                // The label takes the width left between the image and the result, so a long label
                // wraps instead of pushing the result off the row.
                Text(option.label ?: option.teamName.orEmpty(), Modifier.weight(1f).padding(vertical = 8.dp), style = style)
                Spacer(Modifier.width(16.dp))
                result()
                Spacer(Modifier.width(16.dp))
            }
        }
    }
}
