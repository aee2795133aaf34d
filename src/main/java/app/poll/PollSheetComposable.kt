/*
 * Renders the whole poll block by passing every argument unchanged to
 * PollComposables.pollBlockContent.
 */
package app.poll

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock

@Composable
fun PollSheetComposable(
    modifier: Modifier,
    poll: PollViewState,
    reloadAction: () -> Unit,
    selectedOptionChanged: (ContentBlock.PollBlock.PollOption) -> Unit
) {
    PollComposables.pollBlockContent(modifier, poll, reloadAction, selectedOptionChanged)
}
