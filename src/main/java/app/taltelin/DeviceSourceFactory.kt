/*
 * Builds a StoreFlow over the owner's store, choosing its second argument from which: 0 gives 3, 1
 * gives 4, any other value gives 5.
 */
package app.taltelin

import storage.StoreFlow

class DeviceSourceFactory(
    private val owner: TalteLinPreferences, private val which: Int
) : Function0<Any>{

    override fun invoke(): Any {
        val store = owner.store
        return when (this.which) {
            0 -> {
                StoreFlow(store, 3)
            }

            1 -> {
                StoreFlow(store, 4)
            }

            else -> {
                StoreFlow(store, 5)
            }
        }
    }

}
