// Library names (Compose Arrangement) that the decompiled files use under arrangement.
@file:Suppress("unused")

package arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

typealias SpacedArrangement = Arrangement.HorizontalOrVertical

object Arrangements {
    @JvmStatic fun spacedBy(space: Int): SpacedArrangement = Arrangement.spacedBy(space.dp)
}
