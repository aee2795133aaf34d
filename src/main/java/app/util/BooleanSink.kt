package app.util

/** No-op Boolean callback. */
object BooleanSink : (Boolean) -> Unit {
    /**
     * Ignores the value, so it fits wherever a Boolean callback is required.
     */
    override fun invoke(value: Boolean) {
        // the value is ignored
    }
}
