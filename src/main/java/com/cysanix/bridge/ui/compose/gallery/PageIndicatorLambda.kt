/*
 * On composition, forwards the stored values to PageIndicator, which shows index + 1 of count
 * between the previous and next arrow buttons.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Invokes [PageIndicator] with the captured arguments.
 */
internal class PageIndicatorLambda (
    private val modifier: Modifier,
    private val index: Int,
    private val count: Int,
    private val textStyle: TextStyle,
    private val color: Color,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position, so their order must keep matching PageIndicator's
        // parameter list.
        PageIndicator(
            modifier,
            index,
            count,
            textStyle,
            color,
            onPrevious,
            onNext
        )
    }
}
