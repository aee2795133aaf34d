/*
 * Draws a filter option as a tappable rounded text chip. Selection swaps the fill and text colours
 * between the primary and background theme colours, and a tap is routed through DispatchLambda,
 * built from onClick and the item.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.FilterItem
import app.model.Res
import se.RugbyTheme

/** A filter option as a chip: filled when selected, outlined otherwise. */
@Composable
fun FilterOptionChip(item: FilterItem, modifier: Modifier = Modifier, onClick: (FilterItem) -> Unit) {
    // The same shape is used for clip and border, so the outline follows the rounded edge and the
    // background stays inside it.
    val shape = RoundedCornerShape(16.dp)
    // A name that is a Res is resolved as a string resource. Any other name is shown through
    // toString, so a plain String appears unchanged.
    val label = (item.name as? Res)?.let { stringResource(it.resId) } ?: item.name.toString()
    // Padding comes last in the modifier chain, so the whole padded chip, not just its text, is
    // clickable and filled.
    Text(
        label,
        modifier.clip(shape).border(BorderStroke(1.dp, RugbyTheme.colors.primary), shape)
            .background(if (item.selected) RugbyTheme.colors.primary else RugbyTheme.colors.background)
            .clickable(onClick = app.ui.DispatchLambda(28, onClick, item)::dispatch).padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (item.selected) RugbyTheme.colors.onPrimary else RugbyTheme.colors.onBackground,
        style = RugbyTheme.typography.bodyBold,
    )
}
