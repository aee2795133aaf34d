// Library names (Compose foundation layout: padding, size, Spacer) that the decompiled files use.
// Each stands for the library function named in its comment; mask bits mark arguments left at their default.
@file:Suppress("unused")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** PaddingValues(horizontal, vertical = 0). */
    @JvmStatic fun b(horizontal: Float, mask: Int): PaddingValues = PaddingValues(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp)
    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(d(start, mask, 1), d(top, mask, 2), d(end, mask, 4), d(bottom, mask, 8))
    /** Spacer(modifier). */
    @JvmStatic fun d(modifier: Modifier, composer: Composer, changed: Int) = l0.composeWith(composer) { Spacer(modifier) }
    /** Modifier.padding(paddingValues). */
    @JvmStatic fun l(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    /** Modifier.padding(all). */
    @JvmStatic fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = d(horizontal, mask, 1), vertical = d(vertical, mask, 2))
    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(d(start, mask, 1), d(top, mask, 2), d(end, mask, 4), d(bottom, mask, 8))
    private fun d(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0.dp else value.dp
}

object c_2 {
    /** Modifier.fillMaxHeight(). */
    @JvmStatic fun b(modifier: Modifier): Modifier = modifier.fillMaxHeight()
    /** Modifier.fillMaxSize(). */
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()
    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** Modifier.height(height). */
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /** Modifier.heightIn(min, max); NaN is Dp.Unspecified. */
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
    /** Modifier.size(size). */
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /** Modifier.size(width, height). */
    @JvmStatic fun j(width: Int, height: Int): Modifier = Modifier.size(width.dp, height.dp)
    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight). */
    @JvmStatic fun k(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
    /** Modifier.width(width). */
    @JvmStatic fun l(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /** Modifier.wrapContentHeight(). */
    @JvmStatic fun n(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    /** Modifier.wrapContentSize(align = Center, unbounded = false). */
    @JvmStatic fun o(modifier: Modifier, align: androidx.compose.ui.Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(align ?: androidx.compose.ui.Alignment.Center, false)
}
