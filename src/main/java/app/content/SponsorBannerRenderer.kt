/*
 * Keeps a modifier, a Sponsor, a text appearance and two flag ints so that the sponsor composable
 * can be called again with a new Composer; the changed argument is ignored.
 */
package app.content

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.core.domain.models.Sponsor
import recompose.RecomposeFlags
import text.TextAppearance
import ui.UiModifier

// Restarts the sponsor composable with the captured arguments when it is recomposed.
class SponsorBannerRenderer(val captured: UiModifier, val captured1: Sponsor, val captured2: TextAppearance, val captured3: Int, val captured4: Int, val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // captured3 has bit 0 set before the flag update, and captured4 is passed through as
            // it is.
            0 -> l3_2.H(captured, captured1, captured2, composer, RecomposeFlags.updateChangedFlags(captured3 or 1), captured4)
            else -> l3_2.H(captured, captured1, captured2, composer, RecomposeFlags.updateChangedFlags(captured3 or 1), captured4)
        }
    }
}
