package app.errors

import app.coroutines.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler

/** [CoroutineErrorHandler] under the name the video loads add to their context. */
val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler
