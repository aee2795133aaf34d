/*
 * Draws related-content blocks through CustomRelatedContentBlockLayout and turns the layout's item
 * callback into article navigation. Its core object decides which blocks this renderer accepts.
 */
package com.cysanix.rugby.leinster.features.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bridgecompose.RenderScope
import bridgecore.ContentBlockCore
import content.render.BaseBlockRenderer
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.Navigator

class RelatedContentBlockComponent(val navigator: Navigator) : BaseBlockRenderer() {
    override val core: ContentBlockCore = RelatedContentBlockComponentCore

    @Composable
    override fun Render(scope: RenderScope, contentBlock: ContentBlock, modifier: Modifier, contentPadding: PaddingValues) {
        // Any other block type draws nothing, and the check smart-casts the block for the layout
        // call.
        if (contentBlock !is ContentBlock.RelatedContentBlock) return

        CustomRelatedContentBlockLayout(
            modifier,
            contentBlock,
            {
                // The item's id becomes a BridgeArticleEvent, and the navigator carries out the
                // screen change.
                navigator.sendNavigationEvent(BridgeArticleEvent(it.id))
            }
        )
    }
}
