/*
 * Each call builds a new Handler on the main thread's looper.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper

internal object MainHandlerHolder : Function0<Handler> {
    override fun invoke(): Handler =
        Handler(Looper.getMainLooper())
}
