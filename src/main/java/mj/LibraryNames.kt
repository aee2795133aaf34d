// Library names (kotlinx.coroutines) that the decompiled files use.
@file:Suppress("unused")

package mj

typealias c0_2 = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
