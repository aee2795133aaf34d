/*
 * Card click handler for an image block that forwards the block's link and deep link, either of
 * which may be null, to SendInputAction.
 */
package com.cysanix.bridge.ui.compose.gallery

import app.input.SendInputAction
import com.cysanix.bridge.core.domain.models.ContentBlock

internal class ImageLinkClick(
    private val block: ContentBlock.ImageBlock,
) : () -> Unit {
    override fun invoke() = SendInputAction(block.link, block.deepLink)
}
