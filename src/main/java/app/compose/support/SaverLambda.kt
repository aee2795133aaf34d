/*
 * Kind 0 reports whether a value can be saved: with no registry it returns true, even for null;
 * with a registry, a null value throws at value!!. Other kinds wrap a map in a MapSaverItem.
 */
package app.compose.support

import androidx.compose.runtime.saveable.SaveableStateRegistry
import kotlin.jvm.internal.Lambda

class SaverLambda(
    private val canSave: SaveableStateRegistry?,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> canSave?.canBeSaved(value!!) ?: true
            else -> MapSaverItem(canSave, value as Map<*, *>)
        }
    }
}
