package utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.resource.Resource

/** Calls onStart when the screen enters the composition and onStop when it leaves. */
@Composable
fun ObserveDragTracking(onStart: () -> Unit, onStop: () -> Unit) {
    DisposableEffect(Unit) {
        onStart()
        onDispose { onStop() }
    }
}

/** False for a null resource. */
fun Resource<*>?.isLoading(): Boolean = this?.isLoading == true
