package logging.core

import timber.log.Timber

/** The older versions' logger: Timber. */
object Logger { fun error(t: Throwable) = Timber.e(t) }
