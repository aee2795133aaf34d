/*
 * Either runs two actions on the same state in order, or, for kind 0, takes a fresh id from a
 * counter shared under a lock and passes it on with the argument and both actions.
 */
package app.state

import kotlin.jvm.internal.Lambda

class ChainedStateAction(val first: (Any?) -> Any?, val second: (Any?) -> Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun observe(state: Any?) {
        first(state)
        second(state)
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val invalid = obj as u0.n_2
                // Takes the next id under the shared lock.
                val id = synchronized(u0.p_2.b) { u0.p_2.d++ }
                return u0.c_2(id, invalid, first, second)
            }
            else -> {
                observe(obj)
                return Unit
            }
        }
    }
}
