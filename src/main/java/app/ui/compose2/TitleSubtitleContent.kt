/*
 * Renders a news item in one of two layouts chosen by kind. Kind 0 places l3_2.I(item) beside a
 * text column in a row, and every other kind stacks it above the texts in a column. Both layouts
 * draw the title in the success color, ellipsized at a line limit, followed by a caption-styled
 * subtitle in the subtitle color. They differ in how they handle a missing subtitle.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.NewsItemBase
import app.ui.style.rugbyColors
import app.ui.style.rugbyTypography
import com.google.android.gms.internal.measurement.l3_2

internal class TitleSubtitleContent(
    private val kind: Int,
    private val item: NewsItemBase,
    private val subtitle: String?
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Image beside the title and the optional subtitle
                Row(modifier = androidx.compose.foundation.layout.a_2.i(Modifier)) {
                    l3_2.I(item)
                    Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp)) {
                        // A null title becomes an empty string, so the fixed-height title box is
                        // still laid out.
                        val title = item.title ?: ""
                        // The fixed 54dp keeps every row's title block the same height whether the
                        // title is short or long. Text beyond three lines, or beyond what fits,
                        // ends in an ellipsis.
                        val titleModifier = Modifier.height(54.dp)
                        val titleStyle = rugbyTypography().listTitle
                        Text(
                            title,
                            titleModifier,
                            color = rugbyColors().success,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = titleStyle
                        )
                        Spacer(Modifier.height(4.dp))
                        // In this layout a null subtitle drops its Text entirely, leaving only the
                        // 4dp spacer under the title.
                        if (subtitle != null) {
                            val subtitleStyle = rugbyTypography().caption
                            Text(subtitle, color = rugbyColors().subtitleText, style = subtitleStyle)
                        }
                    }
                }
            }
            else -> {
                // Image above the title and the subtitle
                Column {
                    l3_2.I(item)
                    Spacer(Modifier.height(16.dp))
                    val title = item.title ?: ""
                    // Padding comes after height and fillMaxWidth, so the 16dp side insets sit
                    // inside the fixed 50dp full-width box.
                    val titleModifier = Modifier.height(50.dp).fillMaxWidth().padding(start = 16.dp, end = 16.dp)
                    val titleStyle = rugbyTypography().cardTitle
                    Text(
                        title,
                        titleModifier,
                        color = rugbyColors().success,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = titleStyle
                    )
                    Spacer(Modifier.height(8.dp))
                    // Unlike the row layout, a null subtitle still draws an empty Text, so the 8dp
                    // and 24dp spacers keep the same structure either way.
                    val subtitleText = subtitle ?: ""
                    val subtitleModifier = Modifier.padding(start = 16.dp)
                    val subtitleStyle = rugbyTypography().caption
                    Text(subtitleText, subtitleModifier, color = rugbyColors().subtitleText, style = subtitleStyle)
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
}
