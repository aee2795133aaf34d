/*
 * Maps each SelriTia in the response with the shared client id and no sponsor, tracks all
 * impressions in one call, then loads their themes' fonts.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiSelriTia
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.network2.core.models.NetworkResponse
import mapping.SelriTiaMapper

internal suspend fun BridgeRepository.selriTiaBlocksFromResponse(
    response: NetworkResponse<List<BridgeApiSelriTia>>,
    clientId: String?
): List<ContentBlock.SelriTiaBlock> {
    val apiLiveBlogs = response.data

    val blocks: List<ContentBlock.SelriTiaBlock> = apiLiveBlogs.map { apiSelriTia ->
        SelriTiaMapper.toSelriTiaBlock(apiSelriTia, clientId, null)
    }
    blocks.trackBlockImpressions()

    // Theme-less blocks are skipped, but the loader still runs on an empty list.
    blocks.mapNotNull { it.theme }
        .also { loadSelriTiaThemeFonts(it) }
    return blocks
}
