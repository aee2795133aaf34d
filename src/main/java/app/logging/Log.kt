/*
 * Logs one fixed message at error level through Timber's planted trees.
 */
package app.logging

import timber.log.Timber

object Log {
    fun error() = Timber.e("Bridge is not installed")
}
