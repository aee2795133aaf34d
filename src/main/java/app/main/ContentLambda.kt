/*
 * Composable content lambda with two modes: kind 1 wraps the inner content in the Rugby theme,
 * with false as its first argument, and any other kind calls the inner content directly.
 */
package app.main

import androidx.compose.runtime.Composer
import se.RugbyTheme
import util.ComposeUtils

class ContentLambda(
    private val kind: Int,
    private val inner: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // The theme receives a new ContentLambda of kind 0, so the nested call takes the else
            // branch and renders inner without wrapping it a second time.
            1 -> RugbyTheme.ProvideTheme(
                false,
                ComposeUtils.composableLambda(composer, 1405726224, ContentLambda(0, inner)),
                composer,
                48,
                1
            )
            else -> inner(composer, 0)
        }
    }
}
