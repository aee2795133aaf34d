/*
 * Fetches one CMS article by id, passing headers, id and client id straight to bridgeCmsService
 * and returning its unmapped network response.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.network2.core.models.NetworkResponse

internal suspend fun BridgeRepository.getCmsArticleResponse(
    headers: Map<String, String>,
    articleId: String,
    clientId: String
): NetworkResponse<BridgeApiCmsArticleResponse> =
    bridgeCmsService.getArticle(headers, articleId, clientId)
