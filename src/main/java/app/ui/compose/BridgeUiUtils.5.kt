package app.ui.compose

import android.content.Context
import android.os.Parcel
import android.util.Log
import android.util.Xml
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import app.matches.ui.MatchesListContent
import app.matches.ui.MatchesSection
import app.model.StandingsItem
import app.ui.screens.ComposeBlockRenderer
import se.RugbyTheme
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.channels.SendChannel
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.compose.n_2
import app.compose.o_2
import app.compose.r_2

/**
 * Compose content helpers, Parcel readers, locale storage, and drag-start detection.
 */
object BridgeUiUtils {
    @JvmField
    var cachedValue: f1.g_2? = null

    /**
     * Shows the items of [section] in a column with a horizontal pager; shows nothing
     * when the section has no items.
     */
    @Composable
    @JvmStatic
    fun renderItems(
        modifier: Modifier = Modifier,
        section: MatchesSection,
        onItemClick: (Int) -> Unit
    ) {
        val items = section.items
        if (items.isEmpty()) return

        // section.dataSource is passed as the pager's initial page.
        val flow = rememberPagerState(section.dataSource)

        LaunchedEffect(flow) {
            // snapshotFlow emits the current page when collection starts, so [onItemClick] also
            // runs once for the initial page.
            snapshotFlow { flow.currentPage }.collect { onItemClick(it) }
        }

        Column(modifier = modifier) {
            if (items.isNotEmpty()) {
                RugbyTheme(true) {
                    MatchesListContent(
                        items = items,
                        flow = flow,
                        coroutineScope = rememberCoroutineScope()
                    )
                }
                HorizontalPager(count = items.size, state = flow) { page ->
                    ComposeBlockRenderer(items = items, section = section, page = page)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun renderSection(modifier: Modifier, section: StandingsItem) {
        RugbyTheme(true) {
            ComposeBlockRenderer(modifier = modifier, section = section)
        }
    }

    /**
     * Waits for a down that [canDrag] accepts, then for the pointer to pass the touch slop
     * along [orientation]. Returns the change that passed it together with the delta beyond
     * the slop, or null when the gesture is cancelled.
     */
    @JvmStatic
    suspend fun performFling(
        scope: AwaitPointerEventScope,
        canDrag: (PointerInputChange) -> Boolean,
        startDragImmediately: () -> Boolean,
        velocityTracker: VelocityTracker,
        orientation: Orientation
    ): Pair<PointerInputChange, Offset>? {
        // The first down is taken in the Initial pass, so [canDrag] decides before children see
        // it.
        val initialDown = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        if (!canDrag(initialDown)) return null
        // An immediate start consumes the down and reports no delta beyond the slop.
        if (startDragImmediately()) {
            initialDown.consume()
            velocityTracker.addPointerInputChange(initialDown)
            return Pair(initialDown, Offset.Zero)
        }
        // When not starting immediately, the slop is measured from the down seen in the Main pass.
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        velocityTracker.addPointerInputChange(down)
        var initialDelta = Offset.Zero
        val onSlopReached = { change: PointerInputChange, overSlop: Offset ->
            velocityTracker.addPointerInputChange(change)
            change.consume()
            initialDelta = overSlop
        }

        val vertical = orientation == Orientation.Vertical
        fun mainAxis(offset: Offset): Float = if (vertical) offset.y else offset.x
        fun crossAxis(offset: Offset): Float = if (vertical) offset.x else offset.y
        fun toOffset(main: Float, cross: Float): Offset =
            if (vertical) Offset(cross, main) else Offset(main, cross)

        val pointerId = down.id
        if (r_2.a(scope.currentEvent, pointerId.value)) return null
        // Mouse pointers use a scaled touch slop.
        val touchSlop = if (down.type == PointerType.Mouse) {
            scope.viewConfiguration.touchSlop * r_2.c
        } else {
            scope.viewConfiguration.touchSlop
        }
        // Always true, so only movement along the main axis is compared with the slop. Cross-axis
        // movement alone never starts a drag.
        val triggerOnMainAxisSlop = true
        var pointer = pointerId
        var totalMain = 0f
        var totalCross = 0f
        // Follow the tracked pointer until its movement exceeds the touch slop.
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            // If the tracked pointer is missing from the event, the gesture is cancelled.
            val dragEvent = event.changes.firstOrNull { it.id == pointer } ?: return null
            if (dragEvent.isConsumed) return null
            if (dragEvent.changedToUpIgnoreConsumed()) {
                // The tracked pointer was lifted: continue with another pressed pointer, if any.
                val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
                // The totals carry over to the new pointer rather than restarting.
                pointer = otherDown.id
            } else {
                totalMain += mainAxis(dragEvent.position) - mainAxis(dragEvent.previousPosition)
                totalCross += crossAxis(dragEvent.position) - crossAxis(dragEvent.previousPosition)
                val inDirection = if (triggerOnMainAxisSlop) {
                    abs(totalMain)
                } else {
                    toOffset(totalMain, totalCross).getDistance()
                }
                if (inDirection < touchSlop) {
                    // After the Final pass has run, a consumption by another handler cancels the
                    // drag.
                    scope.awaitPointerEvent(PointerEventPass.Final)
                    if (dragEvent.isConsumed) return null
                } else {
                    val postSlopOffset = if (triggerOnMainAxisSlop) {
                        // The slop is taken off the main axis toward zero and the cross axis is
                        // kept: totalMain 12 with slop 8 gives 4, and -12 gives -4.
                        toOffset(totalMain - sign(totalMain) * touchSlop, totalCross)
                    } else {
                        val offset = toOffset(totalMain, totalCross)
                        offset - Offset(offset.x / inDirection, offset.y / inDirection) * touchSlop
                    }
                    onSlopReached(dragEvent, postSlopOffset)
                    // onSlopReached has consumed the change, so this normally returns with the
                    // over-slop offset. The totals reset only if the change is somehow left
                    // unconsumed.
                    if (dragEvent.isConsumed) return Pair(dragEvent, initialDelta)
                    totalMain = 0f
                    totalCross = 0f
                }
            }
        }
    }

    /**
     * Sends the drag start, moved back by [initialDelta], and the first delta to [channel],
     * then follows the pointer of [downChange].
     */
    @JvmStatic
    suspend fun applyFlingVelocity(
        scope: AwaitPointerEventScope,
        downChange: PointerInputChange,
        initialDelta: Offset,
        velocityTracker: VelocityTracker,
        channel: SendChannel<Any?>,
        reverseDirection: Boolean,
        orientation: Orientation
    ): Any? {
        val sx = sign(downChange.position.x)
        val sy = sign(downChange.position.y)
        // Each axis is scaled by the sign of the position, not of the delta. Position (100, 40)
        // with delta (3, 0) gives start (97, 40); an axis whose coordinate is 0 is left unchanged.
        val adjustedStart = downChange.position - Offset(initialDelta.x * sx, initialDelta.y * sy)
        channel.trySend(o_2(adjustedStart))
        // With [reverseDirection], both axes of every delta sent are negated, including this first
        // one.
        channel.trySend(n_2(if (reverseDirection) initialDelta * -1.0f else initialDelta))
        return settleScroll(scope, orientation, downChange.id) { event: PointerInputChange ->
            velocityTracker.addPointerInputChange(event)
            val delta = event.positionChange()
            event.consume()
            channel.trySend(n_2(if (reverseDirection) delta * -1.0f else delta))
        }
    }

    /** Returns bit 1 when |x| >= 0.5 and bit 2 when |y| >= 0.5. */
    @JvmStatic
    fun thresholdMask(offset: Offset): Int {
        var mask = 0
        // (0.5, -0.3) gives 1; (-2, 1) gives 3.
        if (abs(offset.x) >= 0.5f) mask = mask or 1
        if (abs(offset.y) >= 0.5f) mask = mask or 2
        return mask
    }

    /**
     * Returns a copy of [array] that is two longer, with [key] and [value] inserted
     * at position [minimumCapacity].
     */
    @JvmStatic
    fun insertPair(
        array: Array<Any?>,
        minimumCapacity: Int,
        key: Any?,
        value: Any?
    ): Array<Any?> {
        // [minimumCapacity] must lie in 0..array.size or copyInto throws. Inserting k, v at 1 into
        // [a, b] gives [a, k, v, b].
        val result = arrayOfNulls<Any>(array.size + 2)
        array.copyInto(result, 0, 0, minimumCapacity)
        array.copyInto(result, minimumCapacity + 2, minimumCapacity, array.size)
        result[minimumCapacity] = key
        result[minimumCapacity + 1] = value
        return result
    }

    /**
     * Remember this string transformed by [transform].
     * Re-evaluates when the string changes.
     */
    @JvmStatic
    @Composable
    fun String.rememberTransformed(
        transform: (String) -> String
    ): String = remember(this) {
        // Recomputed only when the receiver string changes; a new [transform] lambda alone does
        // not rerun it.
        transform(this)
    }

    /**
     * Shows [content] for [targetState], animating between contents when the state changes.
     */
    @Composable
    @JvmStatic
    fun <S> animatedContentOf(
        targetState: S,
        modifier: Modifier = Modifier,
        transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
            fadeIn() togetherWith fadeOut()
        },
        contentAlignment: Alignment = Alignment.TopStart,
        label: String = "AnimatedContent",
        contentKey: (targetState: S) -> Any? = { it },
        content: @Composable AnimatedContentScope.(targetState: S) -> Unit
    ) {
        val transition = updateTransition(targetState = targetState, label = label)
        animatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content)
    }

    /** Reads an int-valued field from [parcel]. */
    @JvmStatic
    fun readIntField(parcel: Parcel, fieldId: Int): Int {
        // 4 is the number of bytes the readInt below consumes.
        enforceSizeFromHeader(parcel, fieldId, 4)
        return parcel.readInt()
    }

    /** Reads a long-valued field from [parcel]. */
    @JvmStatic
    fun readLongField(parcel: Parcel, fieldId: Int): Long {
        // 8 is the number of bytes the readLong below consumes.
        enforceSizeFromHeader(parcel, fieldId, 8)
        return parcel.readLong()
    }

    /** Reads the declared size for [fieldId] from the sub-header. */
    @JvmStatic
    fun readSizeField(parcel: Parcel, fieldId: Int): Int {
        // -65536 is 0xFFFF0000. When the high 16 bits are not all ones, they hold the size, read
        // unsigned through toChar: fieldId 0x00080003 gives 8. Otherwise the size is the next int
        // in the parcel.
        if ((fieldId and -65536) != -65536) {
            return (fieldId shr 16).toChar().code
        }
        return parcel.readInt()
    }

    /**
     * Reads persisted application locales from private storage, deleting the record
     * file when it holds none.
     */
    @JvmStatic
    fun readStoredLocales(context: Context): String {
        val fileName = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
        var stream: FileInputStream
        try {
            stream = context.openFileInput(fileName)
        } catch (e: FileNotFoundException) {
            Log.w(
                "AppLocalesStorageHelper",
                "Reading app Locales : Locales record file not found: $fileName"
            )
            // A missing file yields "" and nothing is deleted.
            return ""
        }

        var appLocales = ""
        try {
            val xmlParser = Xml.newPullParser()
            xmlParser.setInput(stream, "UTF-8")
            val outerDepth = xmlParser.depth
            var type: Int
            // The loop stops at the end of the document or at an end tag at the starting depth.
            // Only the first "locales" element is read.
            while ((xmlParser.next().also { type = it } != XmlPullParser.END_DOCUMENT) &&
                (type != XmlPullParser.END_TAG || xmlParser.depth > outerDepth)
            ) {
                if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                    continue
                }
                if (xmlParser.name == "locales") {
                    appLocales =
                        xmlParser.getAttributeValue(null, "application_locales")
                    break
                }
            }
        } catch (e: XmlPullParserException) {
            // A parse failure leaves appLocales empty, so the record file is deleted below.
            Log.w(
                "AppLocalesStorageHelper",
                "Reading app Locales : Unable to parse through file :$fileName"
            )
        } catch (e: IOException) {
            Log.w(
                "AppLocalesStorageHelper",
                "Reading app Locales : Unable to parse through file :$fileName"
            )
        } finally {
            // A failure to close is ignored; the result does not depend on it.
            try {
                stream.close()
            } catch (e2: IOException) {
            }
        }

        if (appLocales.isNotEmpty()) {
            Log.d(
                "AppLocalesStorageHelper",
                "Reading app Locales : Locales read from file: $fileName , appLocales: $appLocales"
            )
            return appLocales
        }
        // Reached whenever no locales were read, including after an XML or I/O error. The file is
        // removed and "" is returned.
        context.deleteFile(fileName)
        return appLocales
    }
}
