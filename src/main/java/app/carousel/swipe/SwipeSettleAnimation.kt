/*
 * Animates the swipe's anchored draggable state to the given target offset, suspending while it
 * runs.
 */
package app.carousel.swipe

class SwipeSettleAnimation(
    private val swipeState: SwipeState,
    private val targetOffset: Float,
) {
    suspend operator fun invoke() =
        swipeState.anchoredDraggableState.animateTo(targetOffset)
}
