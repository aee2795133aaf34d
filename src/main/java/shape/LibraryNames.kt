// Library names (Compose foundation shapes) that the decompiled files use.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    /** RoundedCornerShape with the given corner radius in dp. */
    @JvmStatic fun roundedCorners(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
