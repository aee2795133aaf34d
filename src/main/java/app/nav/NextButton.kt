/*
 * Composable that shows the label "Next" through the app's Text.
 */
package app.nav

import androidx.compose.runtime.Composable
import app.tabrow.Text

object NextButton {
    @Composable
    operator fun invoke() {
        Text("Next")
    }
}
