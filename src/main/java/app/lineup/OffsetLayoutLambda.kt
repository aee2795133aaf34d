/*
 * During each placement pass, animates owner's offset animation toward a target built from offset
 * using owner's transitionSpec, then places the placeable with a layer at the resulting IntOffset.
 */
package app.lineup

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntOffset

class OffsetLayoutLambda(
    val owner: SlideLayout,
    val placeable: Placeable,
    val offset: Long,
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        val animation = owner.offsetAnimation
        val target = OffsetTargetLambda(owner, offset, 1)
        val position = animation.animate(owner.transitionSpec, target).value as IntOffset
        with(scope) {
            placeable.placeWithLayer(position)
        }
    }
}
