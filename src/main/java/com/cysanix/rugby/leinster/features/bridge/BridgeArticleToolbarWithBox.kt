/*
 * Draws a fixed-height toolbar on the theme's toolbar colour, with a back button, a one-line
 * article title and an optional share button. The back button passes the press to the activity's
 * back dispatcher. The share button sends a ShareArticleEvent for the shown article through
 * EventChecker. The two icon lambdas at the end supply the drawables for both buttons.
 */
package com.cysanix.rugby.leinster.features.bridge

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.Article
import app.theme3.AppTheme
import app.theme3.EventChecker
import app.theme3.ThemeSource
import app.events2.ShareArticleEvent
import com.cysanix.rugby.leinster.R

@Composable
fun BridgeArticleToolbarWithBox(
    scope: ThemeSource,
    article: Article?,
    showShareButton: Boolean,
    elevation: Dp = 4.dp,
    contentPadding: PaddingValues = PaddingValues(),
    titleTextStyle: TextStyle = AppTheme.typography.toolbarTitle,
) {
    // Null when no dispatcher owner is provided in the composition, and the back button then does
    // nothing when tapped.
    val backPressDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val themeColors = AppTheme.colors

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(themeColors.toolbarBackground, shape = RectangleShape),
    ) {
        // Padding is applied before the height, so 56dp is the content area and the padding adds
        // to it: with a 24dp status-bar inset, the row is 80dp tall.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = {
                    backPressDispatcher?.onBackPressed()
                },
            ) {
                bridgeToolbarBackIcon()
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Empty while no article is loaded or when it has no title. weight(1f) fills the space
            // between the spacers, so a long title is cut with an ellipsis and the share button
            // stays at the end.
            Text(
                text = article?.title.orEmpty(),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.toolbarText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleTextStyle,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Hidden until an article exists, even when it is requested. The null check also lets
            // the click lambda use article as non-null.
            if (showShareButton && article != null) {
                IconButton(
                    onClick = {
                        EventChecker.validate(ShareArticleEvent(article))
                    },
                ) {
                    bridgeToolbarShareIcon()
                }
            }
        }
    }
}

/**
 * With no content description, accessibility services give this icon no label. Both icons use the
 * same borderContrast tint.
 */
internal val bridgeToolbarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.bridge_ui_compose_ic_back),
        contentDescription = null,
        tint = AppTheme.LocalColors.current.borderContrast
    )
}

internal val bridgeToolbarShareIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.bridge_ui_compose_ic_share),
        contentDescription = null,
        tint = AppTheme.LocalColors.current.borderContrast
    )
}
