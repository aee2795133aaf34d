/*
 * Renders a Divider around the stored content, passing the primary lambda when kind is 0 and the
 * secondary lambda for every other kind.
 */
package app.settings

import androidx.compose.runtime.Composable
import app.tabrow.Divider

class ContentWrapper(
    private val content: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Divider(content, null, SettingsComposableLambdas.primaryContent)
            else -> Divider(content, null, SettingsComposableLambdas.secondaryContent)
        }
    }
}
