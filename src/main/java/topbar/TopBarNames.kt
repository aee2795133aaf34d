/*
 * Re-exports the top-bar config and state types and hands the remembering of the state to the
 * app's implementation.
 */
package topbar

typealias TopBarConfig = widgets.TopBarConfig
typealias TopBarState = widgets.TopBarState

@androidx.compose.runtime.Composable
fun rememberTopBarState(windowMetrics: androidx.compose.foundation.lazy.LazyListState, config: TopBarConfig): TopBarState = app.ui.compose2.rememberTopBarState(windowMetrics, config)
