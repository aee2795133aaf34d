/*
 * Holds a modifier and two integers so that a later composable call renders LabeledText with
 * exactly those stored values.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.LabeledText

internal class ComposableCallWrapper(
    private val modifier: Modifier,
    private val value1: Int,
    private val value2: Int
) {
    @Composable
    operator fun invoke() {
        LabeledText(modifier, value1, value2)
    }
}
