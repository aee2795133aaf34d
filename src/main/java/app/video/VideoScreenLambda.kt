/*
 * Draws the video screen's status content, chosen by type. Types 0 and 1 draw the same full-size,
 * 32 dp padded empty-state block with the play icon, and differ only in their title and
 * description strings.
 */
package app.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.R
import app.ui.support.SharedSupport
import app.ui.compose2.ContentBlock
import app.ui.theme.LocalAppColors

/**
 * Content of the video screen: 0 empty state, 1 error state, 2 loading footer,
 * 3 centered progress indicator shown inside an AnimatedVisibility.
 */
class VideoScreenLambda(val type: Int) : Function3<Any, Composer, Int, Unit> {
    /**
     * The scope and p2 arguments are unused; only the composer is passed on to l0.composeWith.
     */
    override fun invoke(scope: Any, composer: Composer, p2: Int) {
        l0.composeWith(composer) { when (type) {
            0 -> SharedSupport.EmptyState(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                config = ContentBlock(
                    icon = R.drawable.ic_video_play,
                    titleResource = R.string.generic_empty_state_title,
                    descriptionResource = R.string.generic_empty_state_description
                )
            )

            1 -> SharedSupport.EmptyState(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                config = ContentBlock(
                    icon = R.drawable.ic_video_play,
                    titleResource = R.string.videos_error_state_title,
                    descriptionResource = R.string.videos_error_state_description
                )
            )

            // Type 2 passes an 8 dp bottom padding modifier and null to l3_2.u.
            2 -> l3_2.u(Modifier.padding(bottom = 8.dp), null)

            else -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Reached for type 3 and for any value outside 0 to 2. The spinner is centred in a
                // full-width row and tinted with the accent colour read from the LocalAppColors
                // composition local.
                val colors = LocalAppColors.current
                CircularProgressIndicator(color = colors.accent)
            }
        } }
    }

    /**
     * Preallocated instances that callers reuse, so each type is constructed only once.
     */
    companion object {
        @JvmField
        val emptyState = VideoScreenLambda(0)

        @JvmField
        val errorState = VideoScreenLambda(1)

        @JvmField
        val loadingFooter = VideoScreenLambda(2)

        @JvmField
        val refreshIndicator = VideoScreenLambda(3)
    }
}
