/*
 * Implements a composable content lambda over one caller slot that takes a scope receiver. Kind 0
 * runs the content with ThemeScope, kind 1 runs a kind 0 copy of itself inside
 * AppTheme.ProvideThemeSource, and any other kind runs the content with ComponentScope. Each kind
 * skips when its masked change bits equal 2 and the composer is skipping.
 */
package app.theme3

import app.theme.ComponentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** Composable slot content, selected by [kind]; skips when nothing changed. */
class ComposableSlotLambda(
    private val content: (Any, Composer, Int) -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    content(ThemeScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    // Nesting a new kind 0 instance keeps ThemeScope as the receiver while placing
                    // the content inside the provider.
                    AppTheme.ProvideThemeSource(
                        ThemeScope,
                        composableLambda(composer, 1207333741, true, ComposableSlotLambda(content, 0)),
                        composer,
                        54,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((((changed and 0xb) != 2) || !composer.skipping)) {
                    content(ComponentScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
