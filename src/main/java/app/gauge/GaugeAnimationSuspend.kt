/*
 * Animates a float toward a target through a tween whose second argument grows by 100 per gauge
 * index (index 2 gives 250); a NaN target becomes 0.
 */
package app.gauge

import animation.AnimatedValue
import animation.TweenAnimation
import easing.EasingCurve

suspend fun GaugeAnimationSuspend(animatable: AnimatedValue<Float, *>, value: Double, gaugeIndex: Int) {
    val f = if (value.isNaN()) 0.0f else value.toFloat()
    animatable.animateTo(
        f,
        TweenAnimation(
            1600,
            gaugeIndex * 100 + 50,
            EasingCurve(2)
        )
    )
}
