package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ErrorStateConfig
import app.ui.support.SharedSupport

/** The error state with its refresh button under the name the match centre uses: SharedSupport's. */
@Composable
fun ErrorView(modifier: Modifier, iconModifier: Modifier, info: ErrorStateConfig, onRefresh: () -> Unit) =
    SharedSupport.ErrorState(modifier, iconModifier, info, onRefresh)
