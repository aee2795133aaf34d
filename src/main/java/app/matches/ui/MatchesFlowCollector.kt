package app.matches.ui

import app.garremex.IntegerCollector
import app.ui.compose.SquadDataSource
import app.ui.compose.SquadFlowSource
import app.work.store.ComposeFlags

// Collects the flow built over the data source and hands each value to onResult.
internal suspend fun collectMatches(
    dataSource: SquadDataSource,
    onResult: (Int) -> Unit,
) {
    // Suspends until the flow completes; cancelling the caller stops collection.
    ComposeFlags.asFlow(SquadFlowSource(dataSource, 5)).collect(IntegerCollector(1, onResult))
}
