package app.feed

// Callback that does nothing.
object NoOpAction : () -> Unit {
    /**
     * One shared instance fills every callback slot that must do nothing.
     */
    override fun invoke() { }
}
