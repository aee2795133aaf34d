package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.model.StateViewData
import app.ui.support.SharedSupport

/** An icon, title and description state (empty or error), as SharedSupport.EmptyState draws it. */
@Composable
fun StateView(modifier: Modifier, data: StateViewData) = SharedSupport.EmptyState(modifier, config = data)
