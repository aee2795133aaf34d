// util.ConcatHelper: R8's outlined string-building and hashing helpers, under the names the decompiled files use.
@file:Suppress("unused")

package util

object ConcatHelper {
    /** builder + value + suffix, as a string. */
    @JvmStatic fun concat(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
    /** A builder holding the five parts in order. */
    @JvmStatic fun startBuilder(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)
    /** The data-class hash step: (hash * 31 + value) for an Int. */
    @JvmStatic fun hashInt(value: Int, hash: Int, factor: Int): Int = hash * factor + value
}

/** Compose's composableLambda (tracked, remembered in the composition) as the hand-called content lambdas use it. */
object ComposeUtils {
    @JvmStatic fun composableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: (androidx.compose.runtime.Composer, Int) -> Unit): (androidx.compose.runtime.Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block).let { lambda -> { c, changed -> lambda(c, changed) } }
}
