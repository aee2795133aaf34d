/*
 * Gives snackbar host state, duration, painterResource and Material Text app-level names; each
 * function passes its arguments unchanged to the library call it wraps.
 */
package app.tabrow

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

typealias MessageHostState = SnackbarHostState
typealias MessageDuration = SnackbarDuration
suspend fun SnackbarHostState.showMessage(message: String, actionLabel: String?, duration: SnackbarDuration) = showSnackbar(message, actionLabel, duration)
@androidx.compose.runtime.Composable fun iconPainter(id: Int) = androidx.compose.ui.res.painterResource(id)
@androidx.compose.runtime.Composable fun Text(text: String) = androidx.compose.material.Text(text)
