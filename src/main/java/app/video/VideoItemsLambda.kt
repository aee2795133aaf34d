/*
 * Lazy list item content that ignores all four arguments and passes a 16 dp horizontal padding
 * modifier to l3_2.s.
 */
package app.video

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import com.google.android.gms.internal.measurement.l3_2

class VideoItemsLambda : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, p1: Int, composer: Composer, p3: Int) {
        l3_2.s(Modifier.padding(horizontal = 16.dp))
    }

    companion object {
        /**
         * One shared instance is enough, because the lambda holds no state.
         */
        @JvmField
        val instance = VideoItemsLambda()
    }
}
