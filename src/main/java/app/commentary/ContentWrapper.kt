/*
 * Picks one of four list renderers by kind and forwards the stored modifier, items and flags to it
 * along with the composer. The flags come from the changed field, and the incoming changedFlags
 * argument is never read.
 */
package app.commentary

import components.ComposeLambdaFactory
import kotlin.jvm.internal.Lambda
import l0.m_2
import app.ui.compose.BridgeUiUtils
import w0.o_2

class ContentWrapper(
    val modifier: o_2,
    val items: List<*>,
    val changed: Int,
    val defaultFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changedFlags: Int) {
        // The lowest bit is forced on before the value goes to u0. For example, changed = 4
        // becomes 4 or 1 = 5.
        val updatedFlags = l5.f_2.u0(this.changed or 1)
        // Kind 3 and any value outside 0 to 2 falls through to PlayersColumn.
        when (this.kind) {
            0 -> ComposeLambdaFactory.EventList(this.modifier, this.items, composer, updatedFlags, this.defaultFlags)
            1 -> BridgeUiUtils.CoachesList(this.modifier, this.items, composer, updatedFlags, this.defaultFlags)
            2 -> BridgeUiUtils.PlayersList(this.modifier, this.items, composer, updatedFlags, this.defaultFlags)
            else -> BridgeUiUtils.PlayersColumn(this.modifier, this.items, composer, updatedFlags, this.defaultFlags)
        }
    }
}
