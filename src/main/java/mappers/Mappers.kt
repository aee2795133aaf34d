/*
 * Extension functions that pass Bridge articles and content blocks to ArticleMapper, so callers
 * convert them with member-style calls.
 */
package mappers

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.BridgeArticle
import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import com.cysanix.bridge.core.domain.models.ContentBlock
import mapping.ArticleMapper

fun BridgeArticle.toArticle(): Article = ArticleMapper.toArticle(this)

/**
 * The cast to List<ContentBlock> is unchecked, so an element of another type only fails where it
 * is used.
 */
@Suppress("UNCHECKED_CAST")
fun BridgeContentBlock.toContentBlocks(clientId: String): List<ContentBlock> = ArticleMapper.toContentBlocks(this, clientId) as List<ContentBlock>
