/*
 * Captures the arguments for a label call and replays them when invoked with a composer. The
 * changed value gets its lowest bit set and then goes through ComposeFlags.updateChangedFlags,
 * while changed1 is passed unchanged and the incoming int is ignored.
 */
package app.gauge

import app.work.store.ComposeFlags
import com.google.android.gms.internal.measurement.l3_2
import modifier.Modifier2
import runtime.Composer

class GaugeLabelComposable(
    private val modifier: Modifier2,
    private val value: Double,
    private val label: String,
    private val count: Long,
    private val changed: Int,
    private val changed1: Int
) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        l3_2.j(
            modifier,
            value,
            label,
            count,
            composer,
            ComposeFlags.updateChangedFlags(changed or 1),
            changed1
        )
    }
}
