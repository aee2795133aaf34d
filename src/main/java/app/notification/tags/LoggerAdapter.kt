/*
 * Forwards messages to a Logger's d function. Equality and hash compare bound references to d, so
 * adapters over equal loggers are equal.
 */
package app.notification.tags

import app.logging.Logger

class LoggerAdapter(
    private val function: Logger
) {
    fun reference(): (String, Array<out Any?>) -> Unit = function::d

    fun log(message: String) {
        function.d(message)
    }

    override fun equals(other: Any?): Boolean =
        other is LoggerAdapter && reference() == other.reference()

    override fun hashCode(): Int = reference().hashCode()
}
