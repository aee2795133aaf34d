/*
 * Converts the articles held in a CMS articles response into domain Article objects with
 * toArticle, preserving order, the same way the feed variant does.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesResponse
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.network2.core.models.NetworkResponse
import mappers.toArticle

internal fun BridgeRepository.getCmsArticlesResult(
    response: NetworkResponse<BridgeApiCmsArticlesResponse>
): List<Article> = response.data.articles.map { it.toArticle() }
