// Library names (Kotlin Intrinsics) that the decompiled files use under core.
@file:Suppress("unused")

package core

object Checks {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = jg.Intrinsics.checkNotNullParameter(value, name)
}
