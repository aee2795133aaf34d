package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's coroutine dispatchers, in one place so that tests and callers share them. */
open class CoroutineDispatchers {
    open val main: CoroutineDispatcher = Dispatchers.Main
    open val io: CoroutineDispatcher = Dispatchers.IO
    open val default: CoroutineDispatcher = Dispatchers.Default
    /** The one the analytics requests run on. */
    open val dispatcher: CoroutineDispatcher get() = io
}
