/*
 * Turns one BridgePoll from the API into a PollBlock and uses ArticleMapper for the nested parts.
 * The hero media becomes a hero block, and the content of a post-vote message becomes a block. The
 * sponsor passes through a private check that drops a sponsor with neither an image nor a text.
 */
package mapping

import com.cysanix.bridge.core.domain.models.BridgePoll
import com.cysanix.bridge.core.domain.models.BridgeSponsor
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.google.android.gms.internal.measurement.l3_2

/** Maps a Bridge poll to its block: dates parsed, options in uiIndex order with their share of the votes. */
object PollMapper {
    fun toPollBlock(apiPoll: BridgePoll): ContentBlock.PollBlock {
        // Read once, so that the hero block, the message content and the poll block all carry the
        // poll's client id.
        val clientId = apiPoll.clientId
        // Each share is taken against the poll's total votes, not against the sum of the option
        // votes: a total of 40 and an option with 10 give 25f. A poll with 0 votes gives every
        // option 0f and so avoids dividing by zero. validFrom and validTo are always parsed, but
        // publishDate and resultsDate stay null when they are absent. A message without text gets
        // an empty string, and its content keeps only the first block that ArticleMapper returns.
        return ContentBlock.PollBlock(
            id = apiPoll.id,
            clientId = clientId,
            pollId = apiPoll.id,
            heroMedia = apiPoll.heroMedia?.let { ArticleMapper.toHeroBlock(it, null, null, null, null, null, clientId) },
            validFrom = l3_2.t0(apiPoll.validFrom),
            validTo = l3_2.t0(apiPoll.validTo),
            publishDate = apiPoll.publishDate?.let(l3_2::t0),
            resultsDate = apiPoll.publishResultDate?.let(l3_2::t0),
            label = apiPoll.label,
            votes = apiPoll.votes,
            type = apiPoll.type,
            options = apiPoll.options.sortedBy { it.uiIndex }.map { option ->
                ContentBlock.PollBlock.PollOption(
                    label = option.label,
                    teamName = option.teamName,
                    uiIndex = option.uiIndex,
                    imageUrl = option.imageUrl,
                    postVoteMessage = option.postVoteMessage?.let { message ->
                        ContentBlock.PollBlock.PollMessage(
                            message.message ?: "",
                            message.content?.let { ArticleMapper.toContentBlocks(it, clientId).firstOrNull() as ContentBlock? },
                            message.linkText,
                            message.link,
                        )
                    },
                    votes = option.votes,
                    votesPercentage = if (apiPoll.votes > 0) option.votes * 100f / apiPoll.votes else 0f,
                    videoId = option.videoId,
                    videoType = option.videoType,
                    id = option.id,
                    selected = option.selected,
                )
            },
            uiConfig = apiPoll.uiConfig,
            showShareButton = apiPoll.shareable,
            sponsorImageUrl = apiPoll.sponsorImageUrl,
            sponsor = apiPoll.sponsor?.toSponsor(),
            tags = apiPoll.tags,
            trackingEnabled = apiPoll.trackingEnabled,
        )
    }

    /** Kept only with an image or a text, as for article blocks. */
    private fun BridgeSponsor.toSponsor(): Sponsor? =
        if (!imageUrl.isNullOrEmpty() || !text.isNullOrEmpty()) Sponsor(text, imageUrl, linkUrl) else null
}
