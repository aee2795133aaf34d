package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image.ImageParameters
import app.ui.compose.BridgeUiUtils

/** The app's image from a URL (BridgeUiUtils.loadImageFromUrl, cached) in the form the gallery calls it. */
@Composable
fun loadImageFromUrl(modifier: Modifier = Modifier, url: String?, crossfade: Boolean, parameters: ImageParameters) =
    BridgeUiUtils.loadImageFromUrl(modifier = modifier, url = url, fadeIn = crossfade, useCache = true, imageParameters = parameters)
