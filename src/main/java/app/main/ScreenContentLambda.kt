/*
 * One class does several unrelated jobs chosen by caseId, holding four untyped values that each
 * case casts to what it needs. Cases 0 to 2 are composable: 0 builds the main scaffold with a
 * bottom bar and the navigation host, 1 a titled section with a divider, and 2 a column with an
 * optional title and themed content. These run through content via invoke(Composer, Int). Any
 * other caseId turns the two-argument invoke into a parser for a zip extended timestamp extra
 * field. It reads from a ByteReader in first and writes the times into the other three values.
 */
package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.content.ContentItem
import app.content.ContentState
import app.nav.NavHostController
import app.screens.ScreenFactory
import app.source.ByteReader
import se.RugbyTheme
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.main.MainViewModel
import com.cysanix.rugby.leinster.navigation.Screen
import java.io.IOException
import kotlin.jvm.internal.x_2

/**
 * The slots have no fixed type, so values that don't match the caseId fail with a
 * ClassCastException at the first cast.
 */
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val caseId: Int
) : (Any?, Any?) -> Any? {

    /**
     * Content is held as a composable lambda so invoke can run it with an explicit composer.
     */
    private val content: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        when (caseId) {
            0 -> {
                val colors = RugbyTheme.localColors.current
                val screen = first as Screen
                val vm = second as MainViewModel
                val activity = third as MainActivity
                val navController = fourth as NavHostController
                // The bottom bar comes from ScreenFactory case 14 for the current screen. The body
                // is MainScaffoldContent, which receives the scaffold's padding.
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    bottomBar = { ScreenFactory(14, screen, vm).invoke(currentComposer, 0) },
                    backgroundColor = colors.background,
                    content = { paddingValues ->
                        MainScaffoldContent(navController, activity).invoke(paddingValues, currentComposer, 0)
                    }
                )
            }
            1 -> {
                val title = first as String
                val modifier = second as Modifier
                val leadingItem = third as ContentItem
                val trailingItem = fourth as ContentItem
                Column {
                    Spacer(Modifier.height(16.dp))
                    // The title is upper-cased and centred, with 16 dp spacers and a full-width
                    // divider between it and the items.
                    Text(
                        text = title.uppercase(),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        fontWeight = FontWeight.Bold,
                        style = RugbyTheme.localTypography.current.heading
                    )
                    Spacer(Modifier.height(16.dp))
                    Divider(modifier = Modifier.fillMaxWidth(), color = RugbyTheme.localColors.current.divider)
                    Spacer(Modifier.height(16.dp))
                    // modifier and both items are passed on to l3_2.l unchanged.
                    l3_2.l(modifier, leadingItem, trailingItem, currentComposer, 0, 0)
                }
            }
            else -> {
                val boxModifier = first as Modifier
                val colors = RugbyTheme.localColors.current
                // The base modifier from first is painted with the theme background before it lays
                // out the column.
                val backgroundModifier = boxModifier.background(colors.background)
                val title = second as String?
                val state = third as ContentState
                val onAction = fourth as Function1<*, *>
                Column(backgroundModifier) {
                    Spacer(Modifier.height(24.dp))
                    // A null title skips the heading, so the themed content follows the 24 dp
                    // spacer directly.
                    if (title != null) {
                        l3_2.v(48, 0, currentComposer, Modifier.padding(start = 16.dp, bottom = 8.dp), title)
                    }
                    // The content state and the action callback reach ScreenFactory case 21 inside
                    // the theme provider.
                    RugbyTheme.ProvideTheme(
                        false,
                        composableLambda(currentComposer, 1947405367, true, ScreenFactory(21, state, onAction)),
                        currentComposer,
                        54,
                        0
                    )
                }
            }
        }
    }

    fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a (Composer, Int) function, so it can be run with the caller's composer
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            // Cases 0 to 2 take (Composer, changed) and return Unit.
            0 -> { invoke(p1 as Composer, (p2 as Number).toInt()); Unit }
            1 -> { invoke(p1 as Composer, (p2 as Number).toInt()); Unit }
            2 -> { invoke(p1 as Composer, (p2 as Number).toInt()); Unit }
            else -> {
                // For other cases, p1 is the extra field's header id and p2 its data length. Any
                // header id other than 0x5455 returns Unit without reading.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // 0x5455: zip extended timestamp extra field
                if (headerId != 0x5455) return Unit
                // The flags byte must be present before it is read.
                if (dataSize < 1L) {
                    throw IOException("bad zip: extended timestamp extra too short")
                }
                val src = first as ByteReader
                val flags = src.readByte().toInt()
                // Flag bits 1, 2 and 4 mark modification, access and creation times. Each time is
                // a four-byte value after the flags byte.
                val hasModTime = (flags and 1) == 1
                val hasLatime = (flags and 2) == 2
                val hasCreateTime = (flags and 4) == 4
                // The needed length is the flags byte plus four per present time. For example,
                // flags 7 gives 1 + 4 + 4 + 4 = 13 and flags 3 gives 9. A shorter field throws
                // before any time is read.
                var requiredSize = 1L
                if (hasModTime) requiredSize = 5L
                if (hasLatime) requiredSize += 4L
                if (dataSize < (if (hasCreateTime) requiredSize + 4L else requiredSize)) {
                    throw IOException("bad zip: extended timestamp extra too short")
                }
                // Times are read in flag order: modification, then access, then creation. Each is
                // multiplied by 1000, turning seconds into milliseconds, and stored in A of the
                // matching slot.
                if (hasModTime) {
                    (second as x_2).A = src.readInt32() * 1000L
                }
                if (hasLatime) {
                    (third as x_2).A = src.readInt32() * 1000L
                }
                if (hasCreateTime) {
                    (fourth as x_2).A = src.readInt32() * 1000L
                }
                Unit
            }
        }
    }
}
