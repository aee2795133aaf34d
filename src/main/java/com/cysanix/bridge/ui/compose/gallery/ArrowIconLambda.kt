/*
 * Draws a 24 dp tinted arrow icon with no content description, picking the previous or next
 * drawable from t; PageIndicator calls it inside each of its two arrow buttons.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanix.rugby.leinster.R

internal class ArrowIconLambda(
    private val t: Int,
    private val tint: Color,
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the previous arrow; every other value, including the 1 that PageIndicator
        // passes, selects the next arrow.
        val drawable = when (t) {
            0 -> R.drawable.bridge_ui_compose_gallery_preview_prev_icon
            else -> R.drawable.bridge_ui_compose_gallery_preview_next_icon
        }

        Icon(
            painter = painterResource(drawable),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}
