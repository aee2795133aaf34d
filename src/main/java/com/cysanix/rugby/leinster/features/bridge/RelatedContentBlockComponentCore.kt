/*
 * Claims exactly the related-content blocks for RelatedContentBlockComponent, which uses this
 * object as its core.
 */
package com.cysanix.rugby.leinster.features.bridge

import bridgecore.ContentBlockCore
import com.cysanix.bridge.core.domain.models.ContentBlock

object RelatedContentBlockComponentCore : ContentBlockCore {
    override fun canHandle(block: ContentBlock): Boolean = block is ContentBlock.RelatedContentBlock
}
