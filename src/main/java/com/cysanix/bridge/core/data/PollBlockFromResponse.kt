/*
 * Maps a single poll response to a PollBlock, tracks its impression, then loads its theme fonts.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.network2.core.models.NetworkResponse
import mapping.PollMapper

internal suspend fun BridgeRepository.pollBlockFromResponse(
    response: NetworkResponse<BridgeApiPoll>
): ContentBlock.PollBlock {
    val apiPoll = response.data
    val block = PollMapper.toPollBlock(
        apiPoll = apiPoll
    )
    listOf(block).trackBlockImpressions()
    // An absent UI config or theme gives an empty list.
    loadPollThemeFonts(listOfNotNull(block.uiConfig?.theme))
    return block
}
