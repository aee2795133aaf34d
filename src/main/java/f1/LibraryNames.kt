/*
 * Gives Compose's ImageVector a short alias in this package.
 */
package f1

typealias g_2 = androidx.compose.ui.graphics.vector.ImageVector
