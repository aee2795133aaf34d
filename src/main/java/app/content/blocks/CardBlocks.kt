/*
 * Builds the poll, form and live-blog cards on two shared private pieces. CardColumn lays out a
 * clipped, bordered card with optional hero and sponsor images above a padded content column, and
 * CardButton draws the full-width action button. Theme values arrive as nullable strings and
 * enums: colours go through BridgeUiUtils.parseColorOrNull and fall back to AppTheme colours,
 * fonts and text colours go through themed, and radii go through radiusShape. Each card decides
 * only what goes into the content column and whether its button is enabled, and takes its tap
 * handlers from click-action helpers.
 */
package app.content.blocks

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.events2.HeroBlockMapper
import app.events2.OpenFormEvent
import app.poll.PollButtonContent
import app.poll.ThemeRadiusMappings
import app.theme3.AppTheme
import app.theme3.EventChecker
import app.theme3.PollState
import app.theme3.PollStateResolver
import app.theme3.PollTextFormatter
import app.theme3.ThemeSource
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R

/**
 * Kotlin forms of PollBlockKt.java, FormBlockContent.java and SelriTiaBlockKt.java: the poll, form
 * and live-blog cards. Each shows its hero image, title and text, and a button that opens its sheet.
 */
@Composable
fun PollBlock(scope: ThemeSource, block: ContentBlock.PollBlock, modifier: Modifier = Modifier) {
    // Resources are read here because LocalContext can only be read during composition, and the
    // status formatter needs them as a plain argument.
    val resources = LocalContext.current.resources
    // The resolved state drives three things below: the status text, whether the button is enabled
    // and which label it shows.
    val state = PollStateResolver.resolvePollStatus(block)
    val theme = block.uiConfig?.theme
    val hero = block.heroMedia
    // The hero image prefers the video thumbnail, then the thumbnail, then the full image. Passing
    // the hero block itself lets CardColumn add the play icon and the tap that plays it.
    CardColumn(modifier, hero?.run { videoThumbnail ?: thumbnailUrl ?: imageUrl }, block.sponsorImageUrl, theme?.backgroundColor, theme?.backgroundRadius, theme?.backgroundBorderColor, hero) {
        // The label is the poll's headline. Without one, the card starts at the status text.
        block.label?.let { Text(it, style = themed(AppTheme.typography.headline, theme?.titleFont, theme?.titleFontColor)) }
        // An empty status string produces no Text, so spacedBy leaves no blank gap for it.
        PollTextFormatter.buildPollStatusText(resources, block, state).takeIf { it.isNotEmpty() }?.let { Text(it, style = themed(AppTheme.typography.caption, theme?.captionFont, theme?.captionFontColor)) }
        // Loading and pending polls cannot be opened yet.
        CardButton(state != PollState.LOADING && state != PollState.PENDING, theme?.buttonBackgroundColor, theme?.buttonRadius, theme?.buttonBorderColor, PollVoteClickAction(block)) { PollButtonContent(block, pollButtonLabel(state)) }
        // The sponsor sits inside the padded content column, below the button.
        block.sponsor?.let { BlockSponsor(it) }
    }
}

/** The poll card's button label for each state; loading and just-voted states have none. */
@Composable
fun pollButtonLabel(state: PollState): String = when (state) {
    // A pending poll still gets a label, although PollBlock keeps its button disabled.
    PollState.PENDING -> stringResource(R.string.bridge_ui_compose_poll_block_button_pending)
    PollState.OPEN_SHOW_RESULTS_NOT_VOTED, PollState.OPEN_HIDE_RESULTS_NOT_VOTED -> stringResource(R.string.bridge_ui_compose_poll_block_button_vote_now)
    // When results are hidden, a user who voted is offered their own vote, whether the poll is
    // open or closed.
    PollState.OPEN_HIDE_RESULTS_HAS_VOTED, PollState.CLOSED_HIDE_RESULTS_HAS_VOTED -> stringResource(R.string.bridge_ui_compose_poll_block_button_see_vote)
    // Results are offered to a voter on an open poll that shows them, and to everyone on a closed
    // poll that shows them.
    PollState.OPEN_SHOW_RESULTS_HAS_VOTED, PollState.CLOSED_SHOW_RESULTS_NOT_VOTED, PollState.CLOSED_SHOW_RESULTS_HAS_VOTED -> stringResource(R.string.bridge_ui_compose_poll_block_button_see_results)
    // A closed poll that hides results, for a user who did not vote, can only show its options.
    PollState.CLOSED_HIDE_RESULTS_NOT_VOTED -> stringResource(R.string.bridge_ui_compose_poll_block_button_see_options)
    else -> ""
}

/** The form card; its button is enabled only while the form is open, and faded with its border while it is not. */
@Composable
fun renderFormBlock(scope: ThemeSource, block: ContentBlock.FormBlock, modifier: Modifier = Modifier) {
    // Only the OPENED state enables the button. Any other state, including a null state, leaves it
    // disabled and faded.
    val opened = block.state == ContentBlock.FormBlock.State.OPENED
    // No hero block and no sponsor URL are passed. The image therefore prefers the video thumbnail
    // over the image, is never tappable and never gets a play icon.
    CardColumn(modifier, block.heroMedia?.run { videoThumbnail ?: imageUrl }, null, block.theme?.backgroundColor, block.theme?.backgroundRadius, block.theme?.backgroundBorderColor) {
        // Title and description each draw only when present, in the theme's title and caption
        // fonts.
        block.title?.let { Text(it, style = themed(AppTheme.typography.headline, block.theme?.titleFont, block.theme?.titleFontColor)) }
        block.description?.let { Text(it, style = themed(AppTheme.typography.body, block.theme?.captionFont, block.theme?.captionFontColor)) }
        // The fade is 1 while the form is open, so alpha(1f) changes nothing. When the form is
        // closed, the whole button is drawn at ContentAlpha.disabled, border included. A tap sends
        // an OpenFormEvent through EventChecker.validate.
        CardButton(opened, block.theme?.buttonBackgroundColor, block.theme?.buttonRadius, block.theme?.buttonBorderColor, { EventChecker.validate(OpenFormEvent(block, block.clientId)) }, fade = if (opened) 1f else ContentAlpha.disabled) {
            // The text colour falls back to the theme surface colour when none is given or it
            // fails to parse.
            Text(stringResource(R.string.bridge_ui_compose_form_block_button), style = BridgeUiUtils.textStyleForFont(block.theme?.buttonFont, block.theme?.buttonFontColor?.let(BridgeUiUtils::parseColorOrNull) ?: AppTheme.currentColors.surface))
        }
        // The form's sponsor goes inside the content column, under the button.
        block.sponsor?.let { BlockSponsor(it) }
    }
}

/** The live-blog card: a pulsing dot while the blog is live, title, sponsor, summary and the button; the block's own sponsor under the card. */
@Composable
fun SelriTiaBlock(scope: ThemeSource, block: ContentBlock.SelriTiaBlock, modifier: Modifier = Modifier) {
    // The outer Column keeps the block's own sponsor outside the card, so the card's shadow and
    // clip do not reach it.
    Column(modifier) {
        // The shadow is 8 dp only when postShadow is true; false or a null theme gives 0 dp. With
        // no hero, sponsor image, radius or border, the card is a plain square on the general
        // background colour.
        CardColumn(Modifier.shadow(if (block.theme?.postShadow == true) 8.dp else 0.dp), null, null, block.theme?.general?.backgroundColor, null, null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (block.isLive) {
                    // The transition exists only while the blog is live. Alpha runs from 0.3 to 1
                    // over 800 ms and back, one pulse every 1.6 s.
                    val pulse = rememberInfiniteTransition(label = "live").animateFloat(0.3f, 1f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "live")
                    // The dot uses the theme's icon colour, or the accent colour when none parses.
                    Box(Modifier.size(16.dp).alpha(pulse.value).background(block.theme?.general?.iconColor?.let(BridgeUiUtils::parseColorOrNull) ?: AppTheme.currentColors.accent, CircleShape))
                }
                // Title and dot share one row, vertically centred and 8 dp apart.
                block.title?.let { Text(it, style = themed(AppTheme.typography.headline, block.theme?.titleFont, block.theme?.general?.fontColor)) }
            }
            // The live-blog sponsor aligns to the card's start edge, unlike the centred block
            // sponsor under the card.
            block.selriTiaSponsor?.let { Sponsors(Modifier.align(Alignment.Start), listOf(it), themed(AppTheme.typography.body, block.theme?.bodyFont, block.theme?.general?.fontColor)) }
            // The summary uses the body font and the general font colour, like the sponsor text
            // above it.
            block.summary?.let { Text(it, style = themed(AppTheme.typography.body, block.theme?.bodyFont, block.theme?.general?.fontColor)) }
            // 8 more above the button, as in the Java form
            Spacer(Modifier.height(8.dp))
            // The button is always enabled. The theme's postCardStyle is passed as its radius, so
            // radiusShape picks its shape with the circle as the pill.
            CardButton(true, block.theme?.keyEvent?.backgroundColor, block.theme?.postCardStyle, null, SelriTiaButtonClickAction(block)) {
                // Bold is set on the Text over the theme font's style. The colour falls back to
                // onPrimary.
                Text(stringResource(R.string.bridge_ui_compose_live_blog_block_button), style = BridgeUiUtils.textStyleForFont(block.theme?.titleFont, block.theme?.keyEvent?.fontColor?.let(BridgeUiUtils::parseColorOrNull) ?: AppTheme.currentColors.onPrimary), fontWeight = FontWeight.Bold)
            }
        }
        // The 8 dp gap separates the card from the content-block sponsor below it.
        Spacer(Modifier.height(8.dp))
        // That sponsor is centred under the card in the caption style.
        block.contentBlockSponsor?.let { Sponsors(Modifier.wrapContentSize().align(Alignment.CenterHorizontally), listOf(it), AppTheme.typography.caption) }
    }
}

/** The card's text style in the theme's font (downloaded by the repository through FontHelper) and colour, where the theme names them. */
@Composable
internal fun themed(style: TextStyle, font: BridgeThemeFont?, color: String?): TextStyle =
    style.merge(BridgeUiUtils.rememberTextStyle(font, color?.let(BridgeUiUtils::parseColorOrNull) ?: AppTheme.currentColors.success))

/** The theme's radius as the Java forms map it (ThemeRadiusMappings): SMOOTH 4 dp corners, PILL round ends (or [pill]), else square. */
internal fun radiusShape(radius: BridgeThemeRadius?, pill: Shape = CircleShape): Shape =
    when (radius?.let { ThemeRadiusMappings.`$SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius`[it.ordinal] }) {
        // A null radius makes the lookup null and falls to the square branch. CardColumn passes a
        // 4 dp rounded shape as the pill, so inside cards both SMOOTH and PILL give 4 dp corners.
        1 -> RoundedCornerShape(4.dp)
        // The pill case returns the caller's shape. By default that is a circle shape, which on a
        // wide button gives fully round ends.
        2 -> pill
        else -> RectangleShape
    }

/** The card, clipped to the theme's radius with its 1 dp border; the hero (16:9, as the built form keeps it) has a play icon on a video hero, which a tap plays; the sponsor image full width under it. */
@Composable
private fun CardColumn(modifier: Modifier, heroUrl: String?, sponsorUrl: String?, background: String?, radius: BridgeThemeRadius?, border: String?, hero: ContentBlock.HeroBlock? = null, content: @Composable ColumnScope.() -> Unit) {
    // The shape is computed once and used for the clip, the border and the background, so all
    // three follow one outline.
    val shape = radiusShape(radius, RoundedCornerShape(4.dp))
    // A border colour that fails to parse draws no border at all.
    val borderColor = border?.let(BridgeUiUtils::parseColorOrNull)
    // The clip comes first, so the background, the hero image and the children are all cut to the
    // corners. With no parseable background, the theme's background colour fills the card.
    Column(modifier.fillMaxWidth().clip(shape).then(if (borderColor != null) Modifier.border(1.dp, borderColor, shape) else Modifier).background(background?.let(BridgeUiUtils::parseColorOrNull) ?: AppTheme.currentColors.background), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        heroUrl?.let {
            // The hero is mapped only when one is passed. A null mapping leaves the image visible
            // but not tappable.
            val video = hero?.let(HeroBlockMapper::fromHeroBlock)
            // Without a hero block the box gets no clickable at all. With one, the tap is enabled
            // only when the mapping gave a result.
            Box(if (hero == null) Modifier else Modifier.clickable(video != null, onClick = ContentClickAction(video))) {
                BlockImage(it, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                // The play icon keeps its drawable's own colours (Unspecified tint). It depends
                // only on isVideoHero, so it can show even when the tap is disabled.
                if (hero?.isVideoHero == true) Icon(painterResource(R.drawable.bridge_ui_compose_ic_play), null, Modifier.size(48.dp).align(Alignment.Center), tint = Color.Unspecified)
            }
        }
        // The sponsor image spans the full width at its own height, between the hero and the
        // content.
        sponsorUrl?.let { BlockImage(it, Modifier.fillMaxWidth()) }
        // Only the content column is padded 16 dp, so the images reach the card's edges.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/** The card's button in the theme's colour, shape and border; a disabled one takes its colour at 0.38 alpha, or with [fade] is faded whole, border too. */
@Composable
private fun CardButton(enabled: Boolean, background: String?, radius: BridgeThemeRadius?, border: String?, onClick: () -> Unit, modifier: Modifier = Modifier, fade: Float? = null, content: @Composable RowScope.() -> Unit) {
    val colors = AppTheme.currentColors
    // The button colour falls back to the theme primary when no colour parses.
    val color = background?.let(BridgeUiUtils::parseColorOrNull) ?: colors.primary
    // A stroke exists only when a border string is given. An unparseable border uses the button
    // colour instead. With a fade, for example ContentAlpha.disabled, the stroke colour takes that
    // alpha.
    val stroke = border?.let { (BridgeUiUtils.parseColorOrNull(it) ?: color).let { c -> BorderStroke(1.dp, if (fade == null) c else c.copy(alpha = fade)) } }
    // alpha(fade ?: 1f) fades the whole button. With a fade, the disabled background therefore
    // keeps the full colour. Without one, only the disabled background drops to 0.38 alpha, as on
    // a loading poll.
    Button(onClick, modifier.fillMaxWidth().alpha(fade ?: 1f), enabled = enabled, shape = radiusShape(radius), border = stroke,
        colors = ButtonDefaults.buttonColors(backgroundColor = color, contentColor = colors.onPrimary, disabledBackgroundColor = if (fade == null) color.copy(alpha = 0.38f) else color), content = content)
}
