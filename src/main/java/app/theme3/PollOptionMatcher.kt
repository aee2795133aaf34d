/*
 * Builds a predicate that accepts any poll option whose id equals the id of the option given at
 * construction.
 */
package app.theme3

import com.cysanix.bridge.core.domain.models.ContentBlock

/** Matches a poll option by id. */
class PollOptionMatcher(private val option: ContentBlock.PollBlock.PollOption) :
    (ContentBlock.PollBlock.PollOption) -> Boolean {
    override fun invoke(candidate: ContentBlock.PollBlock.PollOption): Boolean {
        return candidate.id == option.id
    }
}
