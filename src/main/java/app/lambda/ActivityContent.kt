/*
 * Hosts a composable lambda as a ComponentActivity's Compose content.
 */
package app.lambda

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** ComponentActivity.setContent for a decompiled composable lambda. */
object ActivityContent {
    /**
     * The lambda is called with the current composer and 0 as its last argument.
     */
    fun setContent(activity: ComponentActivity, content: ComposableLambda) = activity.setContent { content(currentComposer, 0) }
}
