package app.ui.squad

// Emits a loading resource that carries the given data.
class EmitLoadingState(
    private val data: Any?,
) : suspend (pj.g_2<Any?>) -> Unit {

    override suspend fun invoke(collector: pj.g_2<Any?>) {
        // The data travels with the LOADING state, and the third argument is null.
        collector.emit(app.resource.Resource(app.resource.ResourceStatus.LOADING, data, null))
    }
}
