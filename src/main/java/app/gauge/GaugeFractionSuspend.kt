/*
 * Animates the home side's share of a two-sided stat, home / (home + away), using the tween delay
 * scheme from the gauge animation; if both sides are zero, the result is an even 0.5.
 */
package app.gauge

import animation.AnimatedValue
import animation.TweenAnimation
import app.model.LinearStatItem
import easing.EasingCurve

suspend fun GaugeFractionSuspend(v: AnimatedValue<Float, *>, stat: LinearStatItem, animationLevel: Int) {
    val stat1 = stat.homeValue
    val stat2 = stat.awayValue
    val f = when {
        stat1 == 0.0f && stat2 == 0.0f -> 0.5f
        // If only one side is zero, the share is pinned to 0 or 1; otherwise home 3 and away 1
        // give 0.75.
        stat1 == 0.0f -> 0.0f
        stat2 == 0.0f -> 1.0f
        else -> stat1 / (stat2 + stat1)
    }
    v.animateTo(
        f,
        TweenAnimation(
            1600,
            animationLevel * 100 + 50,
            EasingCurve(3)
        )
    )
}
