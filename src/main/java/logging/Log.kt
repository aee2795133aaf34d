/*
 * Sends a verbose message to Timber, or null when none is given.
 */
package logging

import timber.log.Timber

object Log {
    fun v(message: String? = null) = Timber.v(message)
}
