// Library names (Compose runtime internal: composable lambdas) that the decompiled files use.
@file:Suppress("unused")

package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

typealias b_2 = ComposableLambda

fun ComposableLambda.e(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
