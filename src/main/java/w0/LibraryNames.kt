// Library names (Compose UI: Modifier, Alignment) that the decompiled files use.
@file:Suppress("unused")

package w0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * o_2 and Modifier2 are the same Modifier type under two names, so values pass between them with
 * no conversion.
 */
typealias o_2 = Modifier
typealias Modifier2 = Modifier
/**
 * n_2 names Modifier.Node, the node type that modifier elements create.
 */
typealias n_2 = Modifier.Node
/**
 * g_2 and d_2 both alias Alignment, so either can take the other's values.
 */
typealias g_2 = Alignment
typealias d_2 = Alignment
typealias e_2 = Alignment.Horizontal
typealias f_2 = Alignment.Vertical

/** Modifier.Companion, the empty modifier. */
object l_2 { @JvmField val c: Modifier = Modifier }
/**
 * FillModifiers.empty holds the same empty Modifier as l_2.c.
 */
object FillModifiers { @JvmField val empty: Modifier = Modifier }

/** Alignment.Companion, in the order its fields are declared. */
object a_2 {
    @JvmField val A: Alignment = Alignment.TopStart
    @JvmField val B: Alignment = Alignment.TopCenter
    @JvmField val C: Alignment = Alignment.TopEnd
    @JvmField val D: Alignment = Alignment.CenterStart
    @JvmField val E: Alignment = Alignment.Center
    @JvmField val F: Alignment = Alignment.CenterEnd
    @JvmField val G: Alignment = Alignment.BottomStart
    @JvmField val H: Alignment = Alignment.BottomCenter
    @JvmField val I: Alignment = Alignment.BottomEnd
    /**
     * J to L are Alignment.Vertical and M to O are Alignment.Horizontal, so they fit only
     * single-axis parameters and not a two-axis alignment.
     */
    @JvmField val J: Alignment.Vertical = Alignment.Top
    @JvmField val K: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val L: Alignment.Vertical = Alignment.Bottom
    @JvmField val M: Alignment.Horizontal = Alignment.Start
    @JvmField val N: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val O: Alignment.Horizontal = Alignment.End
}
