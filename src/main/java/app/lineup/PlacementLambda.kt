/*
 * Places the stored placeable at the origin, choosing the placement call by kind.
 */
package app.lineup

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlacementLambda(
    val placeable: Placeable,
    val kind: Int,
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        layout(scope)
    }

    fun layout(scope: PlacementScope) {
        with(scope) {
            // Kind 3 and unlisted kinds use placeRelative, which mirrors in right-to-left layouts;
            // kinds 3, 6, 7 and 8 pass an explicit zIndex of 0.
            when (kind) {
                3 -> placeable.placeRelative(0, 0, 0f)
                6, 7, 8 -> placeable.place(0, 0, 0f)
                0, 1, 2, 4, 5, 9 -> placeable.place(0, 0)
                else -> placeable.placeRelative(0, 0)
            }
        }
    }
}
