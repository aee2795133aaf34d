/*
 * Jumps the swipe's anchored draggable state by a fixed delta from its current value, with no
 * animation.
 */
package app.carousel.swipe

class SwipeDragAnimation(
    private val swipeState: SwipeState,
    private val offsetDelta: Float,
) {
    suspend operator fun invoke() {
        val state = swipeState.anchoredDraggableState
        state.snapTo(state.value + offsetDelta)
    }
}
