/*
 * Holds shared function values: three no-op fixture callbacks, two vertical offset functions, and
 * an integer AnimatedContent transition built from those offsets.
 */
package app.ui.compose2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import app.model.FixtureItem

internal object TransitionSpecFactory {
    val Primary: (FixtureItem) -> Unit = {}
    val Secondary: (FixtureItem) -> Unit = {}
    val Tertiary: (FixtureItem) -> Unit = {}
    /**
     * Negates the full content height, so incoming content starts one height above its final
     * place. For example, a height of 40 gives an offset of -40.
     */
    val Quaternary: (Int) -> Int = { -it }
    /**
     * Returns the full height unchanged, so outgoing content moves down by exactly its own height.
     */
    val Quinary: (Int) -> Int = { it }

    // New content slides in from the negative offset while the old one slides out, both fading, without clipping
    val Senary: AnimatedContentTransitionScope<Int>.() -> ContentTransform = {
        val slideIn = slideInVertically(initialOffsetY = Quaternary) + fadeIn()
        val slideOut = slideOutVertically(targetOffsetY = Quinary) + fadeOut()
        slideIn togetherWith slideOut using SizeTransform(clip = false)
    }
}
