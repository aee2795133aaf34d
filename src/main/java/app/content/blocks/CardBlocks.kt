package app.content.blocks

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.events2.OpenFormEvent
import app.theme3.AppTheme
import app.theme3.EventChecker
import app.theme3.PollState
import app.theme3.PollStateResolver
import app.theme3.PollTextFormatter
import app.theme3.ThemeSource
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R

/**
 * Kotlin forms of PollBlockKt.java, FormBlockContent.java and SelriTiaBlockKt.java: the poll, form
 * and live-blog cards. Each shows its hero image, title and text, and a button that opens its sheet.
 */
@Composable
fun PollBlock(scope: ThemeSource, block: ContentBlock.PollBlock, modifier: Modifier = Modifier) {
    val resources = LocalContext.current.resources
    val state = PollStateResolver.resolvePollStatus(block)
    val theme = block.uiConfig?.theme
    CardColumn(modifier, block.heroMedia?.imageUrl, block.sponsorImageUrl, theme?.backgroundColor) {
        block.label?.let { Text(it, style = themed(AppTheme.typography.headline, theme?.titleFont, theme?.titleFontColor)) }
        Text(PollTextFormatter.buildPollStatusText(resources, block, state), style = themed(AppTheme.typography.caption, theme?.captionFont, theme?.captionFontColor))
        // Loading and pending polls cannot be opened yet.
        CardButton(pollButtonLabel(state), state != PollState.LOADING && state != PollState.PENDING, PollVoteClickAction(block))
    }
}

/** The poll card's button label for each state; loading and just-voted states have none. */
@Composable
fun pollButtonLabel(state: PollState): String = when (state) {
    PollState.PENDING -> stringResource(R.string.bridge_ui_compose_poll_block_button_pending)
    PollState.OPEN_SHOW_RESULTS_NOT_VOTED, PollState.OPEN_HIDE_RESULTS_NOT_VOTED -> stringResource(R.string.bridge_ui_compose_poll_block_button_vote_now)
    PollState.OPEN_HIDE_RESULTS_HAS_VOTED, PollState.CLOSED_HIDE_RESULTS_HAS_VOTED -> stringResource(R.string.bridge_ui_compose_poll_block_button_see_vote)
    PollState.OPEN_SHOW_RESULTS_HAS_VOTED, PollState.CLOSED_SHOW_RESULTS_NOT_VOTED, PollState.CLOSED_SHOW_RESULTS_HAS_VOTED -> stringResource(R.string.bridge_ui_compose_poll_block_button_see_results)
    PollState.CLOSED_HIDE_RESULTS_NOT_VOTED -> stringResource(R.string.bridge_ui_compose_poll_block_button_see_options)
    else -> ""
}

/** The form card; its button is enabled only while the form is open. */
@Composable
fun renderFormBlock(scope: ThemeSource, block: ContentBlock.FormBlock, modifier: Modifier = Modifier) {
    CardColumn(modifier, block.heroMedia?.imageUrl, block.sponsor?.imageUrl, block.theme?.backgroundColor) {
        block.title?.let { Text(it, style = themed(AppTheme.typography.headline, block.theme?.titleFont, block.theme?.titleFontColor)) }
        block.description?.let { Text(it, style = themed(AppTheme.typography.body, block.theme?.captionFont, block.theme?.captionFontColor)) }
        CardButton(stringResource(R.string.bridge_ui_compose_form_block_button), block.state == ContentBlock.FormBlock.State.OPENED) {
            EventChecker.validate(OpenFormEvent(block, block.clientId))
        }
    }
}

/** The live-blog card: a pulsing dot while the blog is live, title, sponsor, summary and the button. */
@Composable
fun SelriTiaBlock(scope: ThemeSource, block: ContentBlock.SelriTiaBlock, modifier: Modifier = Modifier) {
    CardColumn(modifier, null, (block.contentBlockSponsor ?: block.selriTiaSponsor)?.imageUrl, block.theme?.general?.backgroundColor) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (block.isLive) {
                val pulse = rememberInfiniteTransition(label = "live").animateFloat(0.3f, 1f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "live")
                Box(Modifier.size(10.dp).alpha(pulse.value).background(Color.Red, CircleShape))
            }
            block.title?.let { Text(it, style = themed(AppTheme.typography.headline, block.theme?.titleFont, block.theme?.general?.fontColor)) }
        }
        block.summary?.let { Text(it, style = themed(AppTheme.typography.body, block.theme?.bodyFont, block.theme?.general?.fontColor)) }
        CardButton(stringResource(R.string.bridge_ui_compose_live_blog_block_button), true, SelriTiaButtonClickAction(block))
    }
}

/** The card's text style in the theme's font (downloaded by the repository through FontHelper) and colour, where the theme names them. */
@Composable
private fun themed(style: TextStyle, font: BridgeThemeFont?, color: String?): TextStyle =
    style.merge(BridgeUiUtils.rememberTextStyle(font, color?.let(BridgeUiUtils::parseColorOrNull) ?: AppTheme.currentColors.success))

@Composable
private fun CardColumn(modifier: Modifier, heroUrl: String?, sponsorUrl: String?, background: String?, content: @Composable () -> Unit) {
    Column(modifier.fillMaxWidth().background(background?.let(BridgeUiUtils::parseColorOrNull) ?: AppTheme.currentColors.background), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        heroUrl?.let { BlockImage(it, Modifier.fillMaxWidth().aspectRatio(16f / 9f)) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            sponsorUrl?.let { BlockImage(it, Modifier.size(64.dp, 32.dp), androidx.compose.ui.layout.ContentScale.Fit) }
            content()
        }
    }
}

@Composable
private fun CardButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    val colors = AppTheme.currentColors
    Button(onClick, Modifier.fillMaxWidth(), enabled = enabled, colors = ButtonDefaults.buttonColors(backgroundColor = colors.primary, contentColor = colors.onPrimary)) {
        Text(label)
    }
}
