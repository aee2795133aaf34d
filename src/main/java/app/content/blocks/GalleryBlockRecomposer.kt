/*
 * Holds a gallery block with its theme, modifier, scroll state and GalleryGridStyle so it can run
 * later as a parameterless composable. Each invocation hands all five captured values to
 * showGalleryBlock.
 */
package app.content.blocks

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

class GalleryBlockRecomposer(
    val theme: ThemeSource,
    val block: ContentBlock.GalleryBlock,
    val modifier: Modifier,
    val scrollState: ScrollState,
    val callbacks: GalleryGridStyle,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() =
        showGalleryBlock(
            theme = theme,
            block = block,
            modifier = modifier,
            scrollState = scrollState,
            callbacks = callbacks,
        )
}
