/*
 * Holds the arguments of a content-item composable so that the call can be replayed with a new
 * Composer; the incoming changed value is ignored.
 */
package app.content

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.l3_2
import display.DisplayConfig
import model.ContentItem
import recompose.RecomposeFlags
import ui.UiModifier

// Restarts the composable with the captured arguments when it is recomposed.
class ContentBlockRenderer(val captured: ContentItem, val captured1: DisplayConfig, val captured2: Boolean, val captured3: UiModifier, val captured4: Float, val captured5: Function3<*, *, *, *>, val captured6: Int, val captured7: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // captured6 has its lowest bit set before the flag update, while captured7 is passed
        // through unchanged.
        l3_2.d(captured, captured1, captured2, captured3, captured4, captured5, composer, RecomposeFlags.updateChangedFlags(captured6 or 1), captured7)
    }
}
