// Library names (Compose lazy lists) that the screens use under lists.
@file:Suppress("unused")

package lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

@Composable fun rememberListState(): LazyListState = rememberLazyListState()
