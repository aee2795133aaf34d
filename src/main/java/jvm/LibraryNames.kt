// Library names (Kotlin Intrinsics) that the decompiled files use under jvm.
@file:Suppress("unused")

package jvm

object Intrinsics {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun checkNotNull(value: Any?) = jg.Intrinsics.checkNotNull(value)
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = jg.Intrinsics.checkNotNullParameter(value, name)
}
