/*
 * Compose content slots that render one of two components with fixed sample data, chosen by kind.
 * Both skip rendering when the composer allows it.
 */
package app.ui.squad

import androidx.compose.runtime.Composer
import app.modifier.FillModifiers
import app.resource.Resource
import app.resource.ResourceStatus
import app.rugby.SampleData
import com.google.android.gms.internal.measurement.l3_2
import kotlin.jvm.functions.Function2

/** `(Composer, int) -> Unit` content slots rendering a component with sample data. */
class ComposeContentLambda(private val kind: Int) : Function2<Composer, Int, Unit> {
    companion object {
        /** Renders [l3_2.D] with the sample player. */
        val plainContent = ComposeContentLambda(0)

        /** Renders [l3_2.E] with three sample items in a successful resource. */
        val themedContent = ComposeContentLambda(1)
    }

    override fun invoke(p1: Composer, p2: Int) {
        // When p2 masked with 0xb equals 2 and the composer is skipping, the earlier output is
        // kept and nothing is rendered.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // Kind 0 renders D with the sample player and a click lambda that ignores its input. Any
        // other kind renders E with a successful resource holding three identical sample media
        // items.
        when (kind) {
            0 -> l3_2.D(
                438,
                0,
                p1,
                FillModifiers.empty,
                SampleData.samplePlayer,
                SquareClickLambda.ignoreInput,
            )
            else -> l3_2.E(
                androidx.compose.foundation.layout.c_2.c(FillModifiers.empty),
                Resource(
                    ResourceStatus.SUCCESS,
                    listOf(SampleData.sampleMediaItem, SampleData.sampleMediaItem, SampleData.sampleMediaItem),
                    null,
                ),
                SquareClickLambda.ignoreText,
                NoOpLambda,
                p1,
                3526,
            )
        }
    }
}
