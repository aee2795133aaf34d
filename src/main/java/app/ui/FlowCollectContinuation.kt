package app.ui

/**
 * Suspending block that hands the target to the source.
 */
class FlowCollectContinuation(
    val source: y.m_2,
    val target: y.k_2,
) : suspend (mj.c0_2) -> Unit {

    /**
     * The coroutine scope is ignored; only target is passed to source.a.
     */
    override suspend fun invoke(scope: mj.c0_2) {
        source.a(target)
    }
}
