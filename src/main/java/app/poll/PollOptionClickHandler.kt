/*
 * Handles option taps by changing the selected option in the view model's poll state, but only
 * while the poll is open and not yet voted on.
 */
package app.poll

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import kotlinx.coroutines.flow.update

class PollOptionClickHandler(private val vm: BridgePollViewModel) : (ContentBlock.PollBlock.PollOption) -> Unit {
    override fun invoke(option: ContentBlock.PollBlock.PollOption) {
        // In any other poll state a tap changes nothing.
        if (vm.pollFlow.value.isOpenNotVoted) {
            // Tapping the already selected option clears the selection.
            val current = vm.pollFlow.value.selectedOption
            // For example, with option 3 selected, tapping 3 gives null and tapping 5 selects 5.
            val newOption = if (current?.id == option.id) null else option
            vm.pollState.update {
                it.copy(selectedOption = newOption)
            }
        }
    }
}
