/*
 * Renders one poll option by passing every argument unchanged to PollComposables.pollOptionItem.
 */
package app.poll

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock

@Composable
fun PollSelectedOptionComposable(
    modifier: Modifier,
    option: ContentBlock.PollBlock.PollOption,
    result: PollOptionConfig,
    editorChoice: Boolean,
    cardElevation: Boolean,
    textVisible: () -> Unit
) {
    PollComposables.pollOptionItem(modifier, option, result, editorChoice, cardElevation, textVisible)
}
