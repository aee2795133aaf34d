package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/** The flow, ending quietly (logged) instead of failing its collector when it throws. */
fun <T> Flow<T>.asSafeFlow(): Flow<T> = catch { Timber.e(it) }
