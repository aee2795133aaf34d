/*
 * Captures a modifier, an image block and a style, and composes ImageItem with them when invoked
 * with no arguments.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock

internal class ImageItemLambda(
    private val modifier: Modifier,
    private val block: ContentBlock.ImageBlock,
    private val style: BridgeGalleryPreviewStyle,
) {
    @Composable
    operator fun invoke() {
        ImageItem(modifier, block, style)
    }
}
