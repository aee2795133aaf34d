/*
 * An option handler that ignores its option and always returns null; NULL_HANDLER holds one shared
 * instance.
 */
package app.poll

import com.cysanix.bridge.core.domain.models.ContentBlock

class NullOptionHandler : (ContentBlock.PollBlock.PollOption) -> Any? {
    override fun invoke(option: ContentBlock.PollBlock.PollOption): Any? = null
    companion object { val NULL_HANDLER = NullOptionHandler() }
}
