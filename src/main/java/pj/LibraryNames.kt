// Library names (kotlinx.coroutines.flow) that the decompiled files use.
@file:Suppress("unused")

package pj

typealias g_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias h1_2<T> = kotlinx.coroutines.flow.StateFlow<T>
