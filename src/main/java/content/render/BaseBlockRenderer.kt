package content.render

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.BlockHandler
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

/** Kotlin form of BaseBlockRenderer.java: a block component that draws the blocks its core handles. */
abstract class BaseBlockRenderer {
    @Composable
    abstract fun Render(scope: ThemeSource, contentBlock: ContentBlock, modifier: Modifier, contentPadding: PaddingValues)

    abstract val core: BlockHandler

    /** Coverage is decided only by the core, independently of which branches Render draws. */
    fun canHandle(block: ContentBlock): Boolean = core.canHandle(block)
}
