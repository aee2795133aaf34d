/*
 * Renders the non-data list items selected by kind. The empty and error kinds show a StateView
 * with 32 dp padding, the ic_video_play drawable, and their own title and description strings.
 * Every other kind calls l3_2.u with 8 dp bottom padding. renderAnimatedContent is a separate
 * composable for an AnimatedVisibilityScope. It fills a Row with i0.u3_2.a, tinted with the
 * primary colour read from LocalAppColors.
 */
package app.news

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ui.StateView
import app.ui.model.StateViewData
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.R

class StateItemContent(
    private val kind: StateItemKind,
) {
    enum class StateItemKind {
        EMPTY_STATE_ITEM,
        ERROR_STATE_ITEM,
        PADDING_ITEM,
        ANIMATED_VISIBILITY_CONTENT,
    }

    @Composable
    fun LazyItemScope.renderItem() {
        // PADDING_ITEM and ANIMATED_VISIBILITY_CONTENT both reach the else branch, so renderItem
        // never draws the Row. That comes only from calling renderAnimatedContent.
        when (kind) {
            StateItemKind.EMPTY_STATE_ITEM -> StateView(
                c_2.c(Modifier).padding(32.dp),
                data = StateViewData(
                    R.drawable.ic_video_play,
                    R.string.generic_empty_state_title,
                    R.string.generic_empty_state_description,
                ),
            )
            // This branch differs from the empty state only in its two string resources.
            StateItemKind.ERROR_STATE_ITEM -> StateView(
                c_2.c(Modifier).padding(32.dp),
                data = StateViewData(
                    R.drawable.ic_video_play,
                    R.string.news_error_state_title,
                    R.string.news_error_state_description,
                ),
            )
            else -> l3_2.u(
                Modifier.padding(bottom = 8.dp),
                null,
            )
        }
    }

    @Composable
    fun AnimatedVisibilityScope.renderAnimatedContent() {
        Row(c_2.d(Modifier, 1.0f), z.m_2.e, w0.a_2.J) {
            // The colour is read inside the Row's content, so it comes from the LocalAppColors
            // value provided at that point in the composition.
            val colors = LocalAppColors.current
            i0.u3_2.a(color = colors.primary)
        }
    }
}
