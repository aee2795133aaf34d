package app.ui.squad

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.modifier.FillModifiers
import com.google.android.gms.internal.measurement.l3_2

/**
 * Lazy list `item` content rendering [l3_2.m]; skips to the group end when the composer
 * allows skipping.
 */
object LazyItemLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // The body is skipped only when the masked flags equal 16 and the composer reports
        // skipping; otherwise the fill content is drawn.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            l3_2.m(androidx.compose.foundation.layout.c_2.c(FillModifiers.empty), p2, 6, 0)
        }
    }
}
