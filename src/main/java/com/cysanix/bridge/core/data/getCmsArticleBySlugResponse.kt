/*
 * Fetches one CMS article by slug, passing headers, slug and client id straight to
 * bridgeCmsService and returning its unmapped network response.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.network2.core.models.NetworkResponse

internal suspend fun BridgeRepository.getCmsArticleBySlugResponse(
    headers: Map<String, String>,
    slug: String,
    clientId: String
): NetworkResponse<BridgeApiCmsArticleResponse> =
    bridgeCmsService.getArticleBySlug(headers, slug, clientId)
