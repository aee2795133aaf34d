// Library names (Compose remembers) that the decompiled files use under remember.
@file:Suppress("unused")

package remember

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

object Remembers {
    @JvmStatic fun rememberLazyListState(composer: Composer): LazyListState = l0.composeWith(composer) { androidx.compose.foundation.lazy.rememberLazyListState() }
}
