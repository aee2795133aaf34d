/*
 * On every call, builds a new object from size: an IntValueState when kind is 0 and a
 * SquadDataSource for any other kind.
 */
package app.ui

import app.nav.SquadDataSource

class ObjectFactory(
    private val size: Int,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                IntValueState(size)
            }
            else -> {
                SquadDataSource(size)
            }
        }
    }
}
