package i0

import app.resource.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of a feed page load (the news and video lists, kinds 6 and 10): a failure is
 * emitted as an error that still holds the items already shown.
 */
class l_2(private val data: Any?, continuation: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Resource<Any?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>, error: Throwable) {
        collector.emit(Resource.error(data, error))
    }
}
