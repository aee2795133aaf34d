/*
 * Converts a grouped-articles response into a map from category key to mapped articles.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesGroupedResponse
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.BridgeArticle
import com.cysanix.network2.core.models.NetworkResponse
import mapping.ArticleMapper

internal fun groupArticlesByCategory(response: NetworkResponse<BridgeApiCmsArticlesGroupedResponse>): Map<String, List<Article>> {
    // A null articlesGrouped yields an empty map; keys stay unchanged and each list keeps its
    // order.
    return (response.data.articlesGrouped ?: emptyMap()).mapValues {
        it.value.map {
            ArticleMapper.toArticle(it)
        }
    }
}
