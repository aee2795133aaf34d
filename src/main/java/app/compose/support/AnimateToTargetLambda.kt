/*
 * Block run by animateTo on each frame that scrolls a lazy list toward item index. While the
 * item's offset is unknown, it scrolls by each frame's change in the animated value. It cancels at
 * a list edge or past threshold, and once stepCounter reaches 2 it jumps near the target. A
 * visible item is pinned at scrollPadding and ends the run, while an offset known for an unseen
 * item is thrown out in ItemFoundException. lastValue, isRunning and stepCounter are refs shared
 * with the lambda's creator.
 */
package app.compose.support

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class AnimateToTargetLambda(
    val animationState: ItemScrollScope,
    val index: Int,
    private val offset: Float,
    private val lastValue: Ref.FloatRef,
    private val flingDecay: ScrollScope,
    private val isRunning: Ref.BooleanRef,
    private val reverseLayout: Boolean,
    private val threshold: Float,
    private val stepCounter: Ref.IntRef,
    val scrollPadding: Int,
    private val exceptionHolder: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
) : Lambda<Unit>(1), Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override operator fun invoke(`$this$animateTo`: AnimationScope<Float, AnimationVector1D>) {
        val listState = animationState.state
        var targetOffset = animationState.targetItemOffset(index)
        if (targetOffset == null) {
            // The animated value is clamped to offset in the direction of travel, so with offset
            // 300 and value 340 the scroll aims at 300, not beyond.
            val coercedValue = if (offset > 0.0f) {
                `$this$animateTo`.value.coerceAtMost(offset)
            } else {
                `$this$animateTo`.value.coerceAtLeast(offset)
            }
            // Only the change since the previous frame is scrolled: value 120 after lastValue 80
            // scrolls by 40.
            val delta = coercedValue - lastValue.element
            val consumed = flingDecay.scrollBy(delta)
            targetOffset = animationState.targetItemOffset(index)
            if (targetOffset == null && !isItemVisible(reverseLayout, animationState, index, scrollPadding)) {
                // If scrollBy consumed less than it was asked to, the list hit an edge, so the
                // animation is cancelled and isRunning cleared; lastValue advances only after a
                // full consume.
                if (delta != consumed) {
                    `$this$animateTo`.cancelAnimation()
                    isRunning.element = false
                    return
                }
                lastValue.element += delta
                // The threshold test follows the sign of travel: reversed layouts cancel above
                // threshold, others below -threshold, and the frame still continues.
                if (reverseLayout) {
                    if (`$this$animateTo`.value > threshold) {
                        `$this$animateTo`.cancelAnimation()
                    }
                } else if (`$this$animateTo`.value < -threshold) {
                    `$this$animateTo`.cancelAnimation()
                }
                val itemsForTeleport = animationState.itemsForTeleport
                // After a few steps, jump closer to the target item instead of scrolling through everything.
                if (reverseLayout) {
                    if (stepCounter.element >= 2) {
                        val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                        if (index - (lastVisibleItem?.index ?: 0) > itemsForTeleport) {
                            val scrollPosition = listState.scrollPosition
                            // Requesting position index - itemsForTeleport, resetting the key and
                            // placement caches and forcing a remeasure restarts the next frame
                            // near the item; for example, index 50 with 10 items for teleport
                            // lands on 40.
                            scrollPosition.requestPosition(index - itemsForTeleport, 0)
                            scrollPosition.lastKnownFirstItemKey = null
                            val placementAnimator = listState.placementAnimator
                            placementAnimator.keyToItemInfoMap.clear()
                            placementAnimator.keyIndexMap = KeyIndexMap.Empty
                            placementAnimator.firstVisibleIndex = -1
                            listState.remeasurement?.forceRemeasure()
                        }
                    }
                } else if (stepCounter.element >= 2 && animationState.firstVisibleItemIndex - index > itemsForTeleport) {
                    val scrollPosition = listState.scrollPosition
                    scrollPosition.requestPosition(itemsForTeleport + index, 0)
                    scrollPosition.lastKnownFirstItemKey = null
                    val placementAnimator = listState.placementAnimator
                    placementAnimator.keyToItemInfoMap.clear()
                    placementAnimator.keyIndexMap = KeyIndexMap.Empty
                    placementAnimator.firstVisibleIndex = -1
                    listState.remeasurement?.forceRemeasure()
                }
            }
        }
        // This is checked even when the offset was known from the start: a visible item is
        // requested at scrollPadding, placement caches are cleared and a remeasure is forced
        // before the animation stops.
        if (isItemVisible(reverseLayout, animationState, index, scrollPadding)) {
            val scrollPosition = listState.scrollPosition
            scrollPosition.requestPosition(index, scrollPadding)
            scrollPosition.lastKnownFirstItemKey = null
            val placementAnimator = listState.placementAnimator
            placementAnimator.keyToItemInfoMap.clear()
            placementAnimator.keyIndexMap = KeyIndexMap.Empty
            placementAnimator.firstVisibleIndex = -1
            listState.remeasurement?.forceRemeasure()
            isRunning.element = false
            `$this$animateTo`.cancelAnimation()
        } else if (targetOffset != null) {
            throw ItemFoundException(targetOffset, exceptionHolder.element)
        }
    }
}
