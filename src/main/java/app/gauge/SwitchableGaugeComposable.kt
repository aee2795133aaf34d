/*
 * Replays one of two calls with the same modifier, the two ArcStatItem values and the updated
 * changed flags, choosing the call by index.
 */
package app.gauge

import app.model.ArcStatItem
import app.work.store.ComposeFlags
import com.google.android.gms.internal.measurement.l3_2
import modifier.Modifier2
import runtime.Composer

class SwitchableGaugeComposable(
    private val modifier: Modifier2,
    private val drawable: ArcStatItem,
    private val icon: ArcStatItem,
    private val changed: Int,
    private val changed1: Int,
    private val index: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // An index of 0 selects l3_2.i; every other index, negative values included, falls through
        // to l3_2.l.
        when (index) {
            0 -> l3_2.i(modifier, drawable, icon, composer, ComposeFlags.updateChangedFlags(changed or 1), changed1)
            else -> l3_2.l(modifier, drawable, icon, composer, ComposeFlags.updateChangedFlags(changed or 1), changed1)
        }
    }
}
