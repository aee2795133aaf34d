/*
 * Replays a stored stat, segment count and background flag into l3_2.n whenever the composer
 * invokes it. The incoming int is ignored, and changed has its low bit forced on before the flags
 * are updated.
 */
package app.gauge

import app.model.LinearStatItem
import app.work.store.ComposeFlags
import com.google.android.gms.internal.measurement.l3_2
import modifier.Modifier2
import runtime.Composer

class GaugeSizeComposable(
    private val modifier: Modifier2,
    private val stat: LinearStatItem,
    private val segments: Int,
    private val addBackground: Boolean,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        l3_2.n(modifier, stat, segments, addBackground, composer, ComposeFlags.updateChangedFlags(changed or 1), changed1)
    }
}
