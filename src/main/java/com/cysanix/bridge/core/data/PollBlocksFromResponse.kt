/*
 * Maps every poll in the response to a PollBlock, tracks impressions for the whole list in one
 * call, then loads fonts for their themes.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.network2.core.models.NetworkResponse
import mapping.PollMapper

internal suspend fun BridgeRepository.pollBlocksFromResponse(
    response: NetworkResponse<List<BridgeApiPoll>>
): List<ContentBlock.PollBlock> {
    val apiPolls = response.data

    val blocks: List<ContentBlock.PollBlock> = apiPolls.map { apiPoll ->
        PollMapper.toPollBlock(
            apiPoll = apiPoll
        )
    }
    blocks.trackBlockImpressions()
    // Blocks lacking a UI config or theme add nothing to this list, but the loader still runs when
    // it is empty.
    blocks.mapNotNull { it.uiConfig?.theme }
        .also { loadPollThemeFonts(it) }
    return blocks
}
