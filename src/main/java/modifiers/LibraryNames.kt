/*
 * Gives Compose's Modifier a second name within this package.
 */
package modifiers

import androidx.compose.ui.Modifier

typealias Modifier2 = Modifier
