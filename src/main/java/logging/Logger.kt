/*
 * Logs an array of arguments as one verbose Timber message.
 */
package logging

import timber.log.Timber

object Logger

object LogTree {
    /**
     * The arguments are joined with ", ", so [1, null] logs "1, null".
     */
    @JvmStatic
    fun verbose(args: Array<Any?>) = Timber.v(args.joinToString())
}
