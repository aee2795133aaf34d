package reporting

import timber.log.Timber

object ErrorReporter

object ErrorHandling {
    /** Logs a report of a dropped or unhandled item. */
    @JvmStatic
    fun report(args: Array<Any?>) = Timber.w("Bridge: %s", args.joinToString())
}
