/*
 * Builds coroutine scopes, adding a fresh Job when the context has none, and wraps supervisor jobs
 * for combining.
 */
package t7

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

// a = CoroutineScope(context), c = SupervisorJob() (h0 = plus)
object h_2 { @JvmStatic fun a(context: CoroutineContext) = rj.e_2(if (context[Job] != null) context else context + Job()); @JvmStatic fun c() = JobContext(SupervisorJob()) }
/**
 * On a shared key the given context's element wins, so a context that carries a Job keeps it.
 */
class JobContext(@JvmField val job: Job) { fun h0(context: CoroutineContext): CoroutineContext = job + context }
