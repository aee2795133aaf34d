/*
 * Provides a loading state that fills its space and centres a progress indicator, plus an effect
 * that forwards lifecycle events to callbacks. The effect adds a LifecycleEventObserver to the
 * composition's LifecycleOwner and removes it on dispose or when the owner changes, so the
 * callbacks fire only while it is composed.
 */
package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import se.RugbyTheme

/** A screen's loading state: a progress indicator in the team's primary colour, centred. */
@Composable
fun LoadingState(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = RugbyTheme.colors.primary)
    }
}

/** Calls onStart and onStop as the screen's lifecycle starts and stops (screen tracking). */
@Composable
fun ScreenLifecycleEffect(onStart: () -> Unit, onStop: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer call the newest lambdas after recomposition without
    // being registered again.
    val start by rememberUpdatedState(onStart)
    val stop by rememberUpdatedState(onStop)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> start()
                Lifecycle.Event.ON_STOP -> stop()
                else -> Unit
            }
        }
        // A newly added observer is brought up to the current state, so a screen that has already
        // started gets onStart at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
