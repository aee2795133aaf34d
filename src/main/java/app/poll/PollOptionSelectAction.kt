/*
 * Binds one option to an option callback, giving a no-argument action for that option.
 */
package app.poll

import com.cysanix.bridge.core.domain.models.ContentBlock

class PollOptionSelectAction(
    private val onOptionClick: (ContentBlock.PollBlock.PollOption) -> Unit,
    private val option: ContentBlock.PollBlock.PollOption
) : () -> Unit {
    override fun invoke() {
        onOptionClick(option)
    }
}
