/*
 * Maps one SelriTia response to a block with the given client id and sponsor, tracks its
 * impression, and loads its theme fonts before returning it.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiSelriTia
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.network2.core.models.NetworkResponse
import mapping.SelriTiaMapper

internal suspend fun BridgeRepository.selriTiaBlockFromResponse(
    response: NetworkResponse<BridgeApiSelriTia>,
    clientId: String?,
    sponsor: Sponsor?
): ContentBlock.SelriTiaBlock {
    val apiSelriTia = response.data
    val block: ContentBlock.SelriTiaBlock = SelriTiaMapper.toSelriTiaBlock(apiSelriTia, clientId, sponsor)
    listOf(block).trackBlockImpressions()
    // No font loading happens when the block has no theme.
    block.theme?.let { theme -> loadSelriTiaThemeFonts(listOf(theme)) }
    return block
}
