package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resource.Resource
import app.ui.compose.BridgeUiUtils

/** The load-state checks as extensions; a null resource is none of the three. */
fun Resource<*>?.isLoading(): Boolean = BridgeUiUtils.isLoading(this)
fun Resource<*>?.isError(): Boolean = BridgeUiUtils.isError(this)
fun Resource<*>?.isSuccess(): Boolean = BridgeUiUtils.isSuccess(this)

/** The loading indicator of a section that is still loading. */
@Composable
fun LoadingState(modifier: Modifier = Modifier) = BridgeUiUtils.LoadingIndicator(modifier)
