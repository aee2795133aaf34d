package app.content.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel

class SwitchedComposableLambda(
    val switchValue: Int,
    val arg0: Color,
    val arg1: Any,
) : @Composable () -> Unit {

    /**
     * arg1 must be a Modifier when switchValue is 0 and a GarreMexViewModel otherwise, or the
     * cast throws ClassCastException.
     */
    @Composable
    override fun invoke() = when (switchValue) {
        0 -> ShimmerBlock(color = arg0, modifier = arg1 as Modifier)
        else -> l3_2.q(arg0, arg1 as GarreMexViewModel)
    }
}
