// Library names (Kotlin Intrinsics) that the decompiled files use under intrinsics.
@file:Suppress("unused")

package intrinsics

object NullChecks {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun checkNotNull(value: Any?) = jg.Intrinsics.checkNotNull(value)
    @JvmStatic fun checkParameterNotNull(value: Any?, name: String) = jg.Intrinsics.checkNotNullParameter(value, name)
}
