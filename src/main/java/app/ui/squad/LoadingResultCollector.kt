package app.ui.squad

// Runs the load and emits its result as a successful resource.
class LoadingResultCollector(
    private val load: suspend () -> Any?,
) : suspend (pj.g_2<Any?>) -> Unit {

    override suspend fun invoke(collector: pj.g_2<Any?>) {
        // If load throws, nothing is emitted and the exception propagates.
        val resource = app.resource.Resource.success(load())
        collector.emit(resource)
    }
}
