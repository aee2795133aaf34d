/*
 * Reference-counts a pin on a keyed item. The first acquire adds the handle to its list's items
 * and pins the pending parent, and the last release undoes both. The fields are Compose state, and
 * the neverEqualPolicy links count every assignment as a change.
 */
package app.compose.support

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

class PinnedItemHandle(
    val key: Any?,
    val pinnedItemList: PinnedItemList
) {
    val index: MutableIntState = mutableIntStateOf(-1)
    val refCount: MutableIntState = mutableIntStateOf(0)
    val parentLink: MutableState<PinnedItemHandle?> = mutableStateOf(null, neverEqualPolicy())
    val pendingParentLink: MutableState<PinnedItemHandle?> = mutableStateOf(null, neverEqualPolicy())

    fun acquire(): PinnedItemHandle {
        if (refCount.intValue == 0) {
            pinnedItemList.items.add(this)
            // pendingParentLink is read only when the count goes from 0 to 1. Two acquires add the
            // handle once and pin the parent once.
            parentLink.value = pendingParentLink.value?.apply { acquire() }
        }
        refCount.intValue++
        return this
    }

    fun release() {
        check(refCount.intValue > 0) { "Release should only be called once" }
        refCount.intValue--
        if (refCount.intValue == 0) {
            pinnedItemList.items.remove(this)
            parentLink.value?.release()
            parentLink.value = null
        }
    }
}
