package rj

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// kotlinx.coroutines ContextScope
class e_2(override val coroutineContext: CoroutineContext) : CoroutineScope
