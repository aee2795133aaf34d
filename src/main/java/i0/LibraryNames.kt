// Library names (Compose material progress indicator) that the decompiled files use under i0.
@file:Suppress("unused")

package i0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object u3_2 {
    /** CircularProgressIndicator(color). */
    @Composable fun a(color: Color) = CircularProgressIndicator(color = color)
}
