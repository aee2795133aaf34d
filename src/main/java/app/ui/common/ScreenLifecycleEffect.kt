package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/** Calls onStart when the screen enters the composition and onStop when it leaves it. */
@Composable
fun ScreenLifecycleEffect(onStart: () -> Unit, onStop: () -> Unit) {
    DisposableEffect(Unit) {
        onStart()
        onDispose { onStop() }
    }
}
