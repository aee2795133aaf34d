/*
 * Saver function that turns a MapSaverItem into its map and returns null for an empty map, so
 * nothing is stored; INSTANCE is a shared two-argument instance.
 */
package app.compose.support

import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

class MapSaverLambda(arity: Int) : Lambda<Any?>(arity), Function2<SaverScope, MapSaverItem, Any?> {
    override operator fun invoke(scope: SaverScope, value: MapSaverItem): Any? {
        val map = value.toMap()
        return if (map.isEmpty()) null else map
    }

    companion object {
        @JvmField
        val INSTANCE = MapSaverLambda(2)
    }
}
