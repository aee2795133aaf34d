/*
 * Holds one composable lambda that passes previewResultsState and a set of handlers to l3_2.C. The
 * try-again and back handlers do nothing, and the item, preview and report handlers only check
 * that their argument is a FixtureItem.
 */
package app.results

import androidx.compose.runtime.Composable
import app.preview.previewResultsState
import com.google.android.gms.internal.measurement.l3_2

object ResultsScreenContent {
    val composableInstance: @Composable () -> Unit = {
        l3_2.C(
            errorState = previewResultsState(),
            onFixtureClicked = FixtureClickAction(),
            extractItem = ExtractItemLambda.ignoreItem,
            onTryAgainClicked = EmptyAction.emptyInstance,
            onBack = EmptyAction.noopInstance,
            onPreviewClicked = ExtractItemLambda.ignorePreview,
            onReportClicked = ExtractItemLambda.ignoreReport
        )
    }
}
