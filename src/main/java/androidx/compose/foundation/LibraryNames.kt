// Library names (Compose foundation modifiers) that the decompiled files use. Java passes a colour as
// its packed long; Kotlin passes a Color.
@file:Suppress("unused")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object a_2 {
    /** Modifier.background(color, shape). */
    @JvmStatic fun d(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    fun d(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    /** Modifier.border(width, color, shape). */
    @JvmStatic fun e(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
    fun e(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
    /** Modifier.clickable(enabled, onClick); mask bit 1 leaves enabled at its default, true. */
    @JvmStatic fun i(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick)
    /** rememberScrollState(). */
    @JvmStatic fun k(composer: Composer): ScrollState = l0.composeWith(composer) { rememberScrollState() }
    /** Modifier.verticalScroll(state). */
    @JvmStatic fun m(modifier: Modifier?, state: ScrollState): Modifier = (modifier ?: Modifier).verticalScroll(state)
}
