// Library names (Compose material) that the decompiled files use: each stands for the real member.
package material

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import l0.composeWith

object Surfaces {
    /** Material Surface(modifier, shape, color, elevation) { content }, called with the composer by hand. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun surface(modifier: Modifier?, shape: RoundedCornerShape, color: Color, elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { Surface(modifier ?: Modifier, shape, color, elevation = elevation.dp) { (content as (Composer, Int) -> Unit)(currentComposer, 0) } }
}
