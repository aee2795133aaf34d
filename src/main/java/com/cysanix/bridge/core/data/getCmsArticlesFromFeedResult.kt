/*
 * Maps each article in the response data to the domain Article model through toArticle, keeping
 * their order and dropping none.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesResponse
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.network2.core.models.NetworkResponse
import mappers.toArticle

internal fun BridgeRepository.getCmsArticlesFromFeedResult(
    response: NetworkResponse<BridgeApiCmsArticlesResponse>
): List<Article> = response.data.articles.map { it.toArticle() }
