// Library names (kotlinx.coroutines) that the decompiled files of app.ui use: each stands for the real member.
@file:Suppress("unused", "UNCHECKED_CAST")

package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.h(expect: Any?, update: T): Boolean = compareAndSet(expect as T, update)
