/*
 * Draws a button block as a single full-width Material button. Its shape, background, padding and
 * text style all come from the style passed in, by default the theme's openBlockStyle, and its tap
 * handler comes from ButtonClickAction.
 */
package app.content.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

/** Kotlin form of ButtonBlockKt.java: a full-width button with the block's title; a tap opens its link or deep link. */
@Composable
fun RenderButtonBlock(scope: ThemeSource, block: ContentBlock.ButtonBlock, modifier: Modifier = Modifier, style: BridgeButtonBlockStyle = AppTheme.LocalBlockStyles.current.openBlockStyle) {
    // The style's background colour is passed to buttonColors, so it sets the enabled background.
    Button(
        onClick = ButtonClickAction(block), modifier = modifier.fillMaxWidth(), shape = style.shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = style.backgroundColor), contentPadding = style.contentPadding,
    ) {
        // A null title reaches the transform as empty text, so the button still draws, only
        // without a label.
        Text(style.textTransform(block.title.orEmpty()), style = style.textStyle)
    }
}
