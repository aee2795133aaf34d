package app.ui.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock
import content.render.BaseBlockRenderer
import content.render.ContentBlockRenderer
import timber.log.Timber

/** The scope the content blocks are drawn in. */
typealias ContentScope = ThemeSource

/** The block components that draw an article's blocks: the app's own go first, the default renderer last. */
object ContentRenderer {
    val components: MutableList<BaseBlockRenderer> = mutableListOf(ContentBlockRenderer)

    /**
     * The first component whose canHandle accepts the block renders it; a block no component
     * handles draws nothing and is logged. Image blocks lose their padding to span the full width
     * when fullWidthImages is set. (SharedSupport.RenderContentBlock is the same picker.)
     */
    @Composable
    fun Render(scope: ContentScope, contentBlock: ContentBlock, modifier: Modifier = Modifier, contentPadding: PaddingValues, fullWidthImages: Boolean = true) {
        val component = components.firstOrNull { it.canHandle(contentBlock) }
        if (component != null) {
            val padding = remember(contentPadding, fullWidthImages, contentBlock) {
                if (contentBlock is ContentBlock.ImageBlock && fullWidthImages) PaddingValues(0.dp) else contentPadding
            }
            component.Render(scope, contentBlock, modifier, padding)
        } else {
            Timber.d(contentBlock.toString())
        }
    }
}
