/*
 * Lazy-list item content that draws a full-width divider, pushed down by top padding of the
 * profile icon size plus 32 dp.
 */
package app.playerprofile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val SquadItemContent: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.fillMaxWidth().padding(top = ProfileIconSize + 32.dp))
}
