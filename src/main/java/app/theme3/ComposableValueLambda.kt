package app.theme3

import androidx.compose.runtime.Composer

/** Reads the current styles inside a replaceable group. */
object ComposableValueLambda : (Composer, Int) -> PollUiState {
    override fun invoke(composer: Composer, changed: Int): PollUiState {
        // This start must stay paired with the end below around the style read.
        composer.startReplaceableGroup(917050341)
        val styles = AppTheme.buildStyles(composer)
        composer.endReplaceableGroup()
        return styles
    }
}
