/*
 * Renders one poll option by passing every argument unchanged to PollComposables.pollOptionCard.
 */
package app.poll

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock

@Composable
fun PollOptionRowComposable(
    modifier: Modifier,
    option: ContentBlock.PollBlock.PollOption,
    result: PollOptionConfig,
    editorChoice: Boolean,
    cardElevation: Boolean,
    textVisible: () -> Unit
) {
    PollComposables.pollOptionCard(modifier, option, result, editorChoice, cardElevation, textVisible)
}
