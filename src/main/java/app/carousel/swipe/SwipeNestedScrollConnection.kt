/*
 * Turns vertical user scrolling from a nested child into changes of the swipe offset. Upward
 * deltas are taken before the child scrolls (onPreScroll), and downward leftovers after it
 * (onPostScroll). Both go through settleOffset, which halves the delta, keeps the offset at zero
 * or above and dispatches the change on the given scope. Nothing is consumed while the connection
 * is disabled or while a swipe animation runs. On fling, onSettled fires if the offset has reached
 * settleThreshold, and the swiping flag is cleared every time.
 */
package app.carousel.swipe

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

internal class SwipeNestedScrollConnection(
    private val swipeState: SwipeState,
    private val scope: CoroutineScope,
    private val onSettled: () -> Unit,
) : NestedScrollConnection {
    /**
     * While false, both scroll callbacks return zero, so the child gets the whole delta;
     * onPreFling does not check this flag.
     */
    var enabled: Boolean = false
    /**
     * A fling with the offset at or above this value counts as settled; with the default 0, any
     * non-negative offset qualifies.
     */
    var settleThreshold: Float = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero
        if (swipeState.isAnimationRunning) return Offset.Zero
        // Only upward user deltas (negative y) are taken before the child, which pulls the swipe
        // back toward zero first.
        if (source != NestedScrollSource.UserInput || available.y >= 0f) return Offset.Zero
        return settleOffset(available)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero
        if (swipeState.isAnimationRunning) return Offset.Zero
        // Only downward user leftovers that the child did not consume are taken here.
        if (source != NestedScrollSource.UserInput || available.y <= 0f) return Offset.Zero
        return settleOffset(available)
    }

    private fun settleOffset(available: Offset): Offset {
        val delta = available.y
        if (delta > 0f) {
            swipeState.isSwiping.value = true
        } else if (swipeState.offset.roundToInt() == 0) {
            swipeState.isSwiping.value = false
        }
        val settleFactor = 0.5f
        // Example: with offset 10 and delta -30, proposed is 10 - 15 = -5, clamped is 0 and
        // actualDelta is -10.
        val proposed = swipeState.offset + delta * settleFactor
        val clamped = proposed.coerceAtLeast(0f)
        val actualDelta = clamped - swipeState.offset
        // A change below half a pixel is neither dispatched nor consumed, which ends the pull once
        // the clamp pins the offset at zero.
        if (abs(actualDelta) >= 0.5f) {
            scope.launch { swipeState.dispatchScrollDelta(actualDelta) }
            // Dividing by the factor reports consumption in scroll units, so in the example above
            // -20 of the -30 is consumed and the child keeps -10.
            return Offset(0f, actualDelta / settleFactor)
        }
        return Offset.Zero
    }

    /**
     * Returns zero, so the whole fling velocity stays with the child.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!swipeState.isAnimationRunning) {
            val offset = swipeState.offset
            if (offset >= settleThreshold) {
                onSettled()
            }
        }
        swipeState.isSwiping.value = false
        return Velocity.Zero
    }
}
