/*
 * Holds a composable's group name, function name and fixed arguments, and spreads the arguments
 * into callComposable when invoked.
 */
package app.nav

import androidx.compose.runtime.Composable
import app.icon.callComposable

class ArgumentedComposable(private val groupName: String, private val functionName: String, private val args: Array<Any?>) {
    @Composable
    operator fun invoke() {
        callComposable(groupName, functionName, *args)
    }
}
