/*
 * Stores a fixture, an enabled flag and a modifier, then renders them as a LineupItem when kind is
 * 0 or as a FixtureListItem for every other kind value.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.FixtureListItem
import app.ui.components.LineupItem
import app.model.FixtureItem

internal class ConditionalContent(
    private val kind: Int,
    private val state: FixtureItem,
    private val enabled: Boolean,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                LineupItem(state, enabled, modifier)
            }
            else -> {
                FixtureListItem(state, enabled, modifier)
            }
        }
    }
}
