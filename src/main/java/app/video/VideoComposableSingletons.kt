/*
 * Holds the Video list's fixed row contents as lambda values that this object creates once, not on
 * each composition. Four of them pass their scope and the current composer to VideoScreenLambda
 * with a changed mask of 0.
 */
package app.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.l3_2

/** The Video list's fixed rows, drawn by VideoScreenLambda: empty and error states, placeholders while loading, the next-page footer. */
object ComposableSingletons {
    val emptyContent: @Composable LazyItemScope.() -> Unit = { VideoScreenLambda.emptyState(this, currentComposer, 0) }
    val errorContent: @Composable LazyItemScope.() -> Unit = { VideoScreenLambda.errorState(this, currentComposer, 0) }
    /**
     * The header draws VideoScreenLambda.loadingFooter, while loadingFooterContent below draws
     * refreshIndicator.
     */
    val loadingHeaderContent: @Composable LazyItemScope.() -> Unit = { VideoScreenLambda.loadingFooter(this, currentComposer, 0) }
    /**
     * The Int item index is ignored, so every placeholder row has the same 16 dp horizontal
     * padding.
     */
    val loadingItemContent: @Composable LazyItemScope.(Int) -> Unit = { l3_2.s(Modifier.padding(horizontal = 16.dp)) }
    val loadingFooterContent: @Composable AnimatedVisibilityScope.() -> Unit = { VideoScreenLambda.refreshIndicator(this, currentComposer, 0) }
}
