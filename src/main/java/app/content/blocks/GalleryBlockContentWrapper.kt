/*
 * Holds the arguments of one RenderGalleryBlock call, including the colors value, so the call can
 * be run again with a supplied composer.
 */
package app.content.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.theme3.ContentState
import com.cysanix.bridge.core.domain.models.ContentBlock

internal class GalleryBlockContentWrapper(
    private val contentState: ContentState,
    private val galleryBlock: ContentBlock.GalleryBlock,
    private val modifier: Modifier,
    private val colors: z.y0_2,
    private val style: BridgeGalleryBlockStyle,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is not used: the stored changed mask with bit 1 set goes
        // through updateChangedFlags, and defaults passes through as stored.
        RenderGalleryBlock(
            contentState, galleryBlock, modifier, colors, style, composer,
            updateChangedFlags(changed or 1), defaults
        )
    }
}
