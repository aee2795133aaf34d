package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** The app's coroutine exception handler: prints a failure that nothing else caught. */
object CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) = exception.printStackTrace()
}

/** [CoroutineErrorHandler] under the name the news refresh adds to its context. */
object ExtraContextElement {
    val instance: CoroutineExceptionHandler = CoroutineErrorHandler
}
