package com.cysanix.rugby.leinster.features.bridge

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme3.AppTheme
import com.cysanix.rugby.leinster.R

/**
 * A null contentDescription keeps both toolbar icons out of accessibility announcements. Their
 * tint follows borderContrast from the current theme.
 */
internal val bridgeToolbarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.bridge_ui_compose_ic_back),
        contentDescription = null,
        tint = AppTheme.LocalColors.current.borderContrast
    )
}

internal val bridgeToolbarShareIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.bridge_ui_compose_ic_share),
        contentDescription = null,
        tint = AppTheme.LocalColors.current.borderContrast
    )
}
