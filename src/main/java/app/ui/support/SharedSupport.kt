@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    ExperimentalSerializationApi::class,
    InternalSerializationApi::class,
    InternalCoroutinesApi::class,
    ExperimentalPagerApi::class,
)

package app.ui.support

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.network.HttpStatus
import app.ui.bridge.ContentRenderer
import app.ui.bridge.ContentScope
import app.ui.common.LoadingState
import app.ui.common.ScreenLifecycleEffect
import app.ui.common.isError
import app.ui.common.isLoading
import app.ui.common.isSuccess
import app.ui.components.ErrorStateConfig
import app.ui.components.FilterOptionChip
import app.ui.components.RefreshButton
import app.ui.components.TeamCrest
import app.ui.compose2.TopBar
import widgets.TopBarConfig
import app.ui.compose2.rememberTopBarState as rememberTopBarMode
import app.ui.fixtures.FixturesList
import fixtures.FixturesViewState
import app.model.AsItStandsItem
import app.model.FilterItem as FilterOption
import app.model.HeadToHeadItem
import app.model.MatchRivalry
import app.ui.models.StandingItem
import app.model.MoreItem
import app.ui.more.MoreListItem
import moreui.MoreViewState
import app.ui.squad.SquadPage
import app.ui.squad.SquadTabRow
import squadui.SquadState as SquadViewState
import app.fixture.card.ViewState
import app.ui.style.appColors
import app.ui.style.appTypography
import se.RugbyTheme as AppTheme
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.rugby.ToolbarOffset
import app.ui.updater.LocalUpdaterColors
import app.ui.updater.LocalUpdaterTypography
import app.ui.updater.StoreButton
import app.ui.updater.UpdaterBackground
import app.ui.updater.UpdaterLogo
import app.ui.updater.UpdaterState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.matches.fixtures.FixturesViewModel
import app.fixture.card.ArticleNavigationHandler
import app.fixture.card.GarreMexNavigator
import app.model.MatchState
import com.cysanix.rugby.leinster.features.more.MoreViewModel
import com.cysanix.rugby.leinster.features.squad.SquadViewModel
import app.model.FixtureItem
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.google.gson.internal.bind.util.ISO8601Utils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.StackFrameContinuation
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.platformExceptionHandlers
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonTreeDecoder
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.IDN
import java.net.InetAddress
import java.text.ParseException
import java.text.ParsePosition
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs

object SharedSupport {

    /**
     * Rejects serial kinds that cannot be the concrete side of a 'type'-discriminated polymorphic
     * value. Each check throws IllegalStateException with its message. Enums are tested first,
     * then primitives, then nested polymorphic kinds. Any other kind, such as a class or a list,
     * passes silently.
     */
    fun validatePolymorphicKind(kind: SerialKind) {
        check(kind !is SerialKind.ENUM) {
            "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
        }

        check(kind !is PrimitiveKind) {
            "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
        }

        check(kind !is PolymorphicKind) { "Actual serializer for polymorphic cannot be polymorphic itself" }
    }

    /**
     * A JsonClassDiscriminator annotation on the descriptor takes precedence over the Json
     * instance's configured default, and the first such annotation found wins. A descriptor
     * annotated with discriminator "kind" yields "kind". Without the annotation, the
     * configuration's classDiscriminator string is returned.
     */
    fun SerialDescriptor.classDiscriminator(json: Json): String {
        for (annotation in annotations) {
            if (annotation is JsonClassDiscriminator) return annotation.discriminator
        }
        return json.configuration.classDiscriminator
    }

    /**
     * Parses the characters input[pos, limit) as a textual IPv6 address into 16 bytes, and returns
     * null instead of throwing for every malformed form. b is the next byte index to fill,
     * compress is the byte index just after a "::" (or -1 if there is none), and groupOffset is
     * where the most recent hex group started in the input, so that an IPv4 tail can re-read it.
     */
    fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1

        var pointer = pos
        while (pointer < limit) {
            // Each group writes two bytes, so b reaching 16 means eight groups have already been
            // read and any further characters make the address too long.
            if (b == address.size) {
                return null // Too many groups.
            }

            // Read a delimiter.
            if (pointer + 2 <= limit && input.startsWith("::", pointer)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) {
                    return null // Multiple "::" delimiters.
                }
                // Advancing b by 2 reserves one zero group for the "::", because the compression
                // must stand for at least one group. Tracing "::1": b becomes 2 and compress
                // becomes 2. Group "1" fills bytes 2 and 3, which leaves b at 4. The shift at the
                // end then moves those two bytes to 14 and 15 and zeroes bytes 2 to 13.
                pointer += 2
                b += 2
                compress = b
                // When "::" ends the input, there is no group to read. Breaking here keeps the
                // group reader below from rejecting a zero-length group, so "1:2:3:4:5:6:7::" is
                // accepted.
                if (pointer == limit) break
            } else if (b != 0) {
                // Group separator ":" delimiter.
                if (input.startsWith(":", pointer)) {
                    // A single ":" separator is accepted only after at least one group, because b
                    // != 0 here. An input that starts with one ":" falls through to the group
                    // reader, finds no hex digits and returns null.
                    pointer++
                } else if (input.startsWith(".", pointer)) {
                    // An IPv4 suffix: re-read the last group as four decimal bytes.
                    var ipv4Byte = b - 2
                    var ipv4Pointer = groupOffset
                    while (ipv4Pointer < limit) {
                        // Four IPv4 bytes need room. If the rewound group started at byte 14, the
                        // fourth byte would fall past the end of the array.
                        if (ipv4Byte == address.size) {
                            return null // Too many groups.
                        }

                        // Every IPv4 byte after the first must be preceded by exactly one dot. An
                        // empty part such as "1..2" fails the digit check that follows.
                        if (ipv4Byte != b - 2) {
                            if (input[ipv4Pointer] != '.') return null // Wrong delimiter.
                            ipv4Pointer++
                        }

                        // Read 1 or more decimal digits for a value 0 to 255.
                        var value = 0
                        val digitsStart = ipv4Pointer
                        while (ipv4Pointer < limit) {
                            val c = input[ipv4Pointer]
                            if (c < '0' || c > '9') break
                            // A zero followed by more digits is refused, so "01" is rejected while
                            // a lone "0" is accepted.
                            if (value == 0 && digitsStart != ipv4Pointer) return null // Reject unnecessary leading '0's.
                            value = value * 10 + (c - '0')
                            // The check runs after each digit, so "256" fails at its third digit
                            // and "1000" fails before its fourth.
                            if (value > 255) return null // Value out of range.
                            ipv4Pointer++
                        }
                        if (ipv4Pointer - digitsStart == 0) return null // No digits.

                        address[ipv4Byte++] = value.toByte()
                    }

                    // The first IPv4 byte went to b - 2, so exactly four bytes end at b + 2.
                    // "1.2.3" stops at b + 1 and returns null. A fifth part either hits the size
                    // check or moves past b + 2.
                    if (ipv4Byte != b + 2) return null // Too few groups. We wanted exactly four.
                    // Only a net two bytes are added, because the rewound group's two bytes were
                    // already counted in b. The inner loop has consumed the input up to limit, so
                    // the parse ends here.
                    b += 2
                    break
                } else {
                    return null // Wrong delimiter.
                }
            }

            // Read a group, one to four hex digits.
            var value = 0
            // The group's start is recorded before reading so a following '.' can rewind to it.
            // Digits are accepted in either case, and the first non-hex character ends the group.
            groupOffset = pointer
            while (pointer < limit) {
                val hexDigit = when (val c = input[pointer]) {
                    in '0'..'9' -> c - '0'
                    in 'a'..'f' -> c - 'a' + 10
                    in 'A'..'F' -> c - 'A' + 10
                    else -> -1
                }
                if (hexDigit == -1) break
                // Each hex digit shifts the value left four bits. "abcd" builds 0xa, 0xab, 0xabc
                // and finally 0xabcd. Longer runs keep accumulating, but the length check below
                // rejects them.
                value = (value shl 4) + hexDigit
                pointer++
            }

            val groupLength = pointer - groupOffset
            // A zero-length group comes from ":::" or a separator at the end of the input. More
            // than four digits, as in "12345", would not fit 16 bits.
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }

        // All done. If compression happened, we need to move bytes to the right place in the
        // address. Here's a sample:
        //
        //      input: "1111:2222:3333::7777:8888"
        //     before: { 11, 11, 22, 22, 33, 33, 00, 00, 77, 77, 88, 88, 00, 00, 00, 00 }
        //   compress: 6
        //          b: 10
        //      after: { 11, 11, 22, 22, 33, 33, 00, 00, 00, 00, 00, 00, 77, 77, 88, 88 }
        if (b != address.size) {
            // Without "::", an address shorter than eight groups (for example "1:2:3") cannot be
            // completed, so it is rejected.
            if (compress == -1) {
                return null // Address didn't have compression or enough groups.
            }
            // The b - compress bytes written after the "::" are moved to the end of the array, and
            // the 16 - b bytes they leave behind are zeroed on the next line.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        return InetAddress.getByAddress(address)
    }

    /**
     * Serializers that are not polymorphic, and Json instances set to array polymorphism, decode
     * directly. Otherwise the whole value is read into a JsonElement tree so the discriminator can
     * be found wherever it sits among the keys. The concrete serializer is then resolved from that
     * discriminator and run again through a tree decoder over the same object.
     */
    fun <T> decodePolymorphic(
        decoder: JsonDecoder,
        deserializer: DeserializationStrategy<T>,
    ): T {
        if (deserializer !is AbstractPolymorphicSerializer<*> ||
            decoder.json.configuration.useArrayPolymorphism
        ) {
            return deserializer.deserialize(decoder)
        }

        // Peek class name from input and continue with the resolved deserializer
        val discriminator = deserializer.descriptor.classDiscriminator(decoder.json)
        // This reads the entire current value from the decoder, so the input cannot be read a
        // second time as a stream and the later decoding must work from this tree.
        val jsonTree = decoder.decodeJsonElement()
        val descriptor = deserializer.descriptor
        // A discriminator can only be a key of an object. An array or primitive at this position
        // throws JsonDecodingException, with -1 standing for an unknown offset.
        if (jsonTree !is JsonObject) {
            throw JsonDecodingException(
                -1,
                "Expected ${JsonObject::class} as the serialized body of ${descriptor.serialName}, but had ${jsonTree::class}",
            )
        }

        // A missing key leaves klassName null. A key whose value is an object or array makes
        // jsonPrimitive throw. For a string value, content yields the text without quotes.
        val klassName = jsonTree[discriminator]?.jsonPrimitive?.content
        // When no serializer matches, the error names either the missing discriminator or the
        // unknown value, and the tree's text is attached for context.
        @Suppress("UNCHECKED_CAST")
        val actualSerializer =
            (deserializer as AbstractPolymorphicSerializer<Any>).findPolymorphicSerializerOrNull(decoder, klassName)
                ?: throw JsonDecodingException(
                    -1,
                    "Polymorphic serializer was not found for " +
                        if (klassName == null) "missing class discriminator ('null')" else "class discriminator '$klassName'",
                    jsonTree.toString(),
                )

        // The concrete serializer reads its fields from the tree parsed earlier. The tree decoder
        // is given the discriminator key and the concrete descriptor along with that object.
        val tree = JsonTreeDecoder(decoder.json, jsonTree, discriminator, actualSerializer.descriptor)
        @Suppress("UNCHECKED_CAST")
        return decodePolymorphic(tree, actualSerializer) as T
    }

    /**
     * A StateFlow never emits two equal values in a row, so it is returned as is. Any other flow
     * gets distinctUntilChanged, which drops a value equal to the one just before it.
     */
    fun <T> Flow<T>.distinctFlow(): Flow<T> =
        if (this is StateFlow<*>) this else distinctUntilChanged()

    /**
     * A nullable descriptor handles null itself, so the value is passed through directly. For a
     * non-null descriptor, null is written with encodeNull. A present value is first marked with
     * encodeNotNullMark and then encoded normally.
     */
    fun encodeNullableSerializable(encoder: Encoder, strategy: SerializationStrategy<Any?>, value: Any?) {
        if (strategy.descriptor.isNullable) return encoder.encodeSerializableValue(strategy, value)
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(strategy, value)
        }
    }

    fun intsEqual(lhs: Int, rhs: Int): Boolean {
        return lhs == rhs
    }

    /**
     * Returns the first element and stops the upstream. The NULL sentinel, not null, marks
     * "nothing received", so a flow whose first element is null returns null instead of throwing.
     * An empty flow throws NoSuchElementException.
     */
    suspend fun <T> firstFlowValue(flow: Flow<T>): T {
        var result: Any? = NULL
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                result = value
                throw AbortFlowException(this) // Break the collection
            }
        }
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            // checkOwnership swallows only the abort thrown by this collector and rethrows any
            // other AbortFlowException, such as one from a nested first-value call that shares the
            // same upstream chain.
            e.checkOwnership(owner = collector)
        }

        if (result === NULL) throw NoSuchElementException("Expected at least one element")
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Like firstFlowValue, but values failing the predicate are skipped and collection goes on.
     * For 1, 2, 3 with an "is even" predicate, 2 is returned and 3 is never requested. If nothing
     * matches, the error message includes the predicate.
     */
    suspend fun <T> firstFlowValueMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T {
        var result: Any? = NULL
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                if (predicate(value)) {
                    result = value
                    throw AbortFlowException(this) // Break the collection
                }
            }
        }
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            e.checkOwnership(owner = collector)
        }

        if (result === NULL) throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * A Job in the context is refused with IllegalArgumentException, because the collecting
     * coroutine supplies the job. An empty context returns the upstream unchanged. A fusible
     * upstream takes the context in through fuse instead of adding another layer. Any other
     * upstream is wrapped in a channel-based operator that collects it in the given context.
     */
    fun <T> flowOnContext(upstream: Flow<T>, context: CoroutineContext): Flow<T> {
        require(context[Job] == null) { "Flow context cannot contain job in it. Had $context" }
        return when {
            context == EmptyCoroutineContext -> upstream
            upstream is FusibleFlow<T> -> upstream.fuse(context = context)
            else -> ChannelFlowOperatorImpl(upstream, context = context)
        }
    }

    /**
     * Accepts either a generated component or a component manager. A manager is unwrapped through
     * generatedComponent() and checked again, so nested managers are unwrapped until a component
     * is reached. Class.cast throws ClassCastException if the component does not implement
     * entryPoint, and a null from generatedComponent() fails on the !! operator.
     */
    @JvmStatic
    fun <T> castComponent(entryPoint: Class<T>, component: Any): T {
        if (component is GeneratedComponent) {
            return entryPoint.cast(component)
        }
        if (component !is GeneratedComponentManager<*>) {
            throw IllegalStateException(
                String.format(
                    "Given component holder %s does not implement %s or %s",
                    component.javaClass,
                    GeneratedComponent::class.java,
                    GeneratedComponentManager::class.java,
                )
            )
        }
        return castComponent(entryPoint, component.generatedComponent()!!)
    }

    /**
     * A Date holds only an instant, so the UTC calendar does not change the result, which is the
     * current time. The zone would matter only for field reads on the calendar.
     */
    fun currentDate(): Date =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).time

    /**
     * The receiver is taken as epoch milliseconds, so 0L gives the instant 1970-01-01T00:00:00Z.
     * As in currentDate, the UTC calendar does not alter the instant.
     */
    fun Long.dateFromMillis(): Date {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = this
        return calendar.time
    }

    /**
     * Parsing starts at index 0 of the receiver. A ParseException from the parser is turned into
     * an IllegalArgumentException whose message includes the input text.
     */
    fun String.parseIsoTimestamp(): Date =
        try {
            ISO8601Utils.parse(this, ParsePosition(0))
        } catch (e: ParseException) {
            throw IllegalArgumentException("timestamp is not ISO format " + this)
        }

    /**
     * The string is read as a decimal number of seconds and truncated toward zero to whole
     * milliseconds. "1700000000.1239" becomes 1700000000.123 and then 1700000000123 ms, and
     * "-1.0005" becomes -1000 ms. Text that is not a number, such as "abc", raises
     * NumberFormatException, which is rethrown as IllegalArgumentException.
     */
    fun String.parseMillisTimestamp(): Date = try {
        val millis = BigDecimal(this).setScale(3, RoundingMode.DOWN).movePointRight(3).toLong()
        millis.dateFromMillis()
    } catch (e: NumberFormatException) {
        throw IllegalArgumentException("timestamp is not millis format " + this)
    }

    /**
     * The mask -0x1000000 keeps the top byte of the id. An id whose top byte is zero and whose low
     * 24 bits are non-zero (for example 5) is treated as having no resource name, and so is NO_ID;
     * both throw Resources.NotFoundException. An id such as 0x7f0a0012 is looked up. A null
     * Resources gives an empty string.
     */
    fun View.resourceNameOf(): String {
        val id = id
        // Views without an id, or with a generated id outside any package, have no resource name
        if (id == View.NO_ID || ((id and -0x1000000) == 0 && (id and 0xffffff) != 0)) {
            throw Resources.NotFoundException()
        }
        val resources = context.resources
        return resources?.getResourceEntryName(id) ?: ""
    }

    /**
     * Formats the instant as ISO 8601 with millisecond precision, always in UTC. The epoch instant
     * gives "1970-01-01T00:00:00.000Z".
     */
    fun formatIsoTimestamp(date: Date): String {
        // Left-pads with zeros up to length and never truncates. 7 with length 2 gives "07", and a
        // five-digit year is written in full.
        fun StringBuilder.appendPadded(value: Int, length: Int) {
            val digits = value.toString()
            repeat(length - digits.length) { append('0') }
            append(digits)
        }

        val tz = TimeZone.getTimeZone("UTC")
        val calendar = GregorianCalendar(tz, Locale.US).apply { time = date }

        // Room for "yyyy-MM-ddThh:mm:ss.sss" plus the zone designator
        val capacity = "yyyy-MM-ddThh:mm:ss.sss".length + (if (tz.rawOffset == 0) "Z".length else "+hh:mm".length)
        val formatted = StringBuilder(capacity)
        formatted.appendPadded(calendar.get(Calendar.YEAR), 4)
        formatted.append('-')
        // Calendar.MONTH counts from zero, so January (0) is written as "01".
        formatted.appendPadded(calendar.get(Calendar.MONTH) + 1, 2)
        formatted.append('-')
        formatted.appendPadded(calendar.get(Calendar.DAY_OF_MONTH), 2)
        formatted.append('T')
        formatted.appendPadded(calendar.get(Calendar.HOUR_OF_DAY), 2)
        formatted.append(':')
        formatted.appendPadded(calendar.get(Calendar.MINUTE), 2)
        formatted.append(':')
        formatted.appendPadded(calendar.get(Calendar.SECOND), 2)
        formatted.append('.')
        formatted.appendPadded(calendar.get(Calendar.MILLISECOND), 3)

        // getOffset returns milliseconds at this instant, and for the UTC zone used here it is 0,
        // so "Z" is appended. A non-zero offset such as 19800000 ms would become 330 minutes and
        // be written as "+05:30".
        val offset = tz.getOffset(calendar.timeInMillis)
        if (offset != 0) {
            val offsetMinutes = offset / 60_000
            val offsetHours = abs(offsetMinutes / 60)
            val offsetMins = abs(offsetMinutes % 60)
            formatted.append(if (offset >= 0) '+' else '-')
            formatted.appendPadded(offsetHours, 2)
            formatted.append(':')
            formatted.appendPadded(offsetMins, 2)
        } else {
            formatted.append('Z')
        }
        return formatted.toString()
    }

    /**
     * Passes a coroutine failure to each platform handler in turn. A handler that throws does not
     * stop the loop. Its own failure is reported to the current thread's uncaught-exception
     * handler, wrapped with the original exception suppressed inside it, unless the handler
     * rethrew that same exception. Finally, the coroutine context is attached as a suppressed
     * diagnostic and the exception goes to the thread's handler. When no handler is set on the
     * thread, Java returns the thread group.
     */
    fun CoroutineContext.handleUncaughtException(exception: Throwable) {
        for (handler in platformExceptionHandlers) {
            try {
                handler.handleException(this, exception)
            } catch (t: Throwable) {
                val ex = if (exception === t) exception else
                    RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                        addSuppressed(exception)
                    }
                Thread.currentThread().let { thread ->
                    thread.uncaughtExceptionHandler.uncaughtException(thread, ex)
                }
            }
        }
        try {
            exception.addSuppressed(DiagnosticCoroutineContextException(this))
        } catch (suppressed: Throwable) {
            // Failing to attach the diagnostic context is ignored
        }
        Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, exception) }
    }

    /**
     * Maps a numeric status to its HttpStatus constant. Codes not listed, such as 103, 306, 425,
     * 499, 509 or anything outside 100 to 599, give Unknown. For example, 418 gives IAmATeapot and
     * 429 gives TooManyRequests.
     */
    fun fromValue(value: Int): HttpStatus = when (value) {
        100 -> HttpStatus.Continue
        101 -> HttpStatus.SwitchingProtocols
        102 -> HttpStatus.Processing

        200 -> HttpStatus.OK
        201 -> HttpStatus.Created
        202 -> HttpStatus.Accepted
        203 -> HttpStatus.NonAuthoritativeInformation
        204 -> HttpStatus.NoContent
        205 -> HttpStatus.ResetContent
        206 -> HttpStatus.PartialContent
        207 -> HttpStatus.MultiStatus
        208 -> HttpStatus.AlreadyReported
        226 -> HttpStatus.IMUsed

        300 -> HttpStatus.MultipleChoices
        301 -> HttpStatus.MovedPermanently
        302 -> HttpStatus.Found
        303 -> HttpStatus.SeeOther
        304 -> HttpStatus.NotModified
        305 -> HttpStatus.UseProxy
        307 -> HttpStatus.TemporaryRedirect
        308 -> HttpStatus.PermanentRedirect

        400 -> HttpStatus.BadRequest
        401 -> HttpStatus.Unauthorized
        402 -> HttpStatus.PaymentRequired
        403 -> HttpStatus.Forbidden
        404 -> HttpStatus.NotFound
        405 -> HttpStatus.MethodNotAllowed
        406 -> HttpStatus.NotAcceptable
        407 -> HttpStatus.ProxyAuthenticationRequired
        408 -> HttpStatus.RequestTimeout
        409 -> HttpStatus.Conflict
        410 -> HttpStatus.Gone
        411 -> HttpStatus.LengthRequired
        412 -> HttpStatus.PreconditionFailed
        413 -> HttpStatus.PayloadTooLarge
        414 -> HttpStatus.URITooLong
        415 -> HttpStatus.UnsupportedMediaType
        416 -> HttpStatus.RangeNotSatisfiable
        417 -> HttpStatus.ExpectationFailed
        418 -> HttpStatus.IAmATeapot
        421 -> HttpStatus.MisdirectedRequest
        422 -> HttpStatus.UnprocessableEntity
        423 -> HttpStatus.Locked
        424 -> HttpStatus.FailedDependency
        426 -> HttpStatus.UpgradeRequired
        428 -> HttpStatus.PreconditionRequired
        429 -> HttpStatus.TooManyRequests
        431 -> HttpStatus.RequestHeaderFieldsTooLarge
        451 -> HttpStatus.UnavailableForLegalReasons

        500 -> HttpStatus.InternalServerError
        501 -> HttpStatus.NotImplemented
        502 -> HttpStatus.BadGateway
        503 -> HttpStatus.ServiceUnavailable
        504 -> HttpStatus.GatewayTimeout
        505 -> HttpStatus.HTTPVersionNotSupported
        506 -> HttpStatus.VariantAlsoNegotiates
        507 -> HttpStatus.InsufficientStorage
        508 -> HttpStatus.LoopDetected
        510 -> HttpStatus.NotExtended
        511 -> HttpStatus.NetworkAuthenticationRequired

        else -> HttpStatus.Unknown
    }

    /**
     * Looks up, by reflection, a method named "serializer" declared directly on the receiver's
     * class, taking one KSerializer parameter per supplied type-argument serializer. Two
     * serializers search for serializer(KSerializer, KSerializer). getDeclaredMethod does not see
     * inherited methods. A missing method, or a result that is not a KSerializer, yields null.
     */
    fun Any.serializerOrNull(vararg typeArgSerializers: KSerializer<*>): KSerializer<*>? =
        try {
            javaClass.getDeclaredMethod("serializer", *Array(typeArgSerializers.size) { KSerializer::class.java })
                .invoke(this, *typeArgSerializers) as? KSerializer<*>
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: InvocationTargetException) {
            // The reflective wrapper is replaced by one built from the underlying cause and
            // carrying that cause's message. Without a cause, the original exception is rethrown.
            val cause = e.cause ?: throw e
            throw InvocationTargetException(cause, cause.message ?: e.message)
        }

    /**
     * Collects the flow in a new coroutine of scope and discards every value. The returned Job is
     * the only handle for cancelling the collection.
     */
    fun <T> Flow<T>.launchCollector(scope: CoroutineScope): Job = scope.launch {
        collect()
    }

    /**
     * The action runs for each value before it is passed downstream, and nothing runs until the
     * returned flow is collected.
     */
    fun <T> onEachValue(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)

    /**
     * The same ToolbarOffset instance is kept across recompositions at this call site and rebuilt
     * only when the call leaves the composition.
     */
    @Composable
    fun rememberStateHolder(): ToolbarOffset = remember { ToolbarOffset(true) }

    /**
     * Both the standings row and the bottom button call onFullTableClicked. The titles are
     * uppercased with Locale.ROOT, so the device language (for example, Turkish dotted i) does not
     * change the casing.
     */
    @Composable
    fun AsItStandsCard(
        modifier: Modifier = Modifier,
        asItStands: AsItStandsItem,
        onFullTableClicked: () -> Unit,
    ) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            backgroundColor = LocalAppColors.current.surface,
        ) {
            // Title, the two sides' rows and the button to the full table, between dividers.
            Column {
                Text(stringResource(R.string.match_centre_as_it_stands_title).uppercase(Locale.ROOT), Modifier.padding(16.dp), style = appTypography().title)
                Divider(color = appColors().divider)
            AsItStandsItemRow(
                asItStandsItem = asItStands,
                modifier = Modifier.clickable(onClick = onFullTableClicked),
            )
                Divider(color = appColors().divider)
                // clickable is applied before padding, so the whole 16 dp padded strip across the
                // card's width responds to taps, not only the text.
                Text(stringResource(R.string.match_centre_as_it_stands_table).uppercase(Locale.ROOT), Modifier.fillMaxWidth().clickable(onClick = onFullTableClicked).padding(16.dp), textAlign = TextAlign.Center, style = appTypography().button)
            }
        }
    }

    /**
     * Shares this flow as a StateFlow in scope, starting according to started. Until the first
     * upstream value arrives, initialValue (possibly null) is the state.
     */
    fun Flow<Float?>.stateInScope(
        scope: CoroutineScope,
        started: SharingStarted,
        initialValue: Float?,
    ): StateFlow<Float?> = stateIn(scope, started, initialValue)

    /**
     * Shows the competition caption, then the home side's standing row above the away side's, each
     * filling the width.
     */
    @Composable
    fun AsItStandsItemRow(asItStandsItem: AsItStandsItem, modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            Text(
                text = asItStandsItem.competition,
                color = LocalAppColors.current.onSurface,
                style = LocalAppTypography.current.caption,
            )
            Spacer(Modifier.height(8.dp))
            StandingRow(Modifier.fillMaxWidth(), asItStandsItem.homeTeam)
            Spacer(Modifier.height(4.dp))
            StandingRow(Modifier.fillMaxWidth(), asItStandsItem.awayTeam)
        }
    }

    fun normalizeHost(host: String): String? {
        if (":" in host) {
            val inetAddress: InetAddress =
                (if (host.startsWith("[") && host.endsWith("]")) {
                    decodeIpv6(1, host.length - 1, host)
                } else {
                    decodeIpv6(0, host.length, host)
                }) ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of at least two zero groups; it is written as "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    val runStart = i
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val runLength = i - runStart
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart
                        longestRunLength = runLength
                    }
                    i += 2
                }

                val result = StringBuilder()
                i = 0
                while (i < address.size) {
                    if (i == longestRunOffset) {
                        result.append(':')
                        i += longestRunLength
                        if (i == 16) result.append(':')
                    } else {
                        if (i > 0) result.append(':')
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        result.append(Integer.toHexString(group))
                        i += 2
                    }
                }
                return result.toString()
            }
            if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$host'")
            return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
        }

        return try {
            val result = IDN.toASCII(host).lowercase(Locale.US)
            if (result.isEmpty()) return null
            if (result.any { it.code <= 0x1f || it.code >= 0x7f || it in " #%/:?@[\\]" }) return null
            result
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /**
     * The weighted spacer takes all leftover width, which pushes the position text to the row's
     * end however long the team name is.
     */
    @Composable
    fun StandingRow(modifier: Modifier = Modifier, item: StandingItem) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            TeamCrest(item.crestUrl)
            Spacer(Modifier.width(8.dp))
            Text(
                text = item.name,
                color = appColors().onSurface,
                style = appTypography().headline,
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = item.position,
                color = appColors().onSurface,
                style = appTypography().title,
            )
        }
    }

    /**
     * Installs newContext's thread-context elements on the current thread and runs block
     * immediately, without dispatching. The suspend lambda is called in its raw form with a
     * StackFrameContinuation that carries newContext. The return value is either block's result or
     * the suspension marker. In both cases the previous thread context is restored in finally
     * before returning.
     */
    fun <T, V> withContextUndispatched(
        newContext: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> T,
        continuation: Continuation<T>,
    ): Any? {
        val oldValue = updateThreadContext(newContext, countOrElement)
        try {
            val frame = StackFrameContinuation(continuation, newContext)
            @Suppress("UNCHECKED_CAST")
            return (block as (V, Continuation<T>) -> Any?).invoke(value, frame)
        } finally {
            restoreThreadContext(newContext, oldValue)
        }
    }

    @Composable
    fun RenderContentBlock(
        scope: ContentScope,
        contentBlock: ContentBlock,
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues,
        fullWidthImages: Boolean = true,
    ) {
        // Components are tried in list order and the first whose canHandle accepts the block
        // renders it, so an earlier component takes priority over a later one for the same block
        // type.
        val component = ContentRenderer.components.firstOrNull { it.canHandle(contentBlock) }
        if (component != null) {
            // Image blocks lose their padding so they can span the full width
            val padding = remember(contentPadding, fullWidthImages, contentBlock) {
                if (contentBlock is ContentBlock.ImageBlock && fullWidthImages) {
                    PaddingValues(0.dp)
                } else {
                    contentPadding
                }
            }
            component.Render(scope, contentBlock, modifier, padding)
        } else {
            // A block that no component handles is only logged at debug level, and nothing is
            // drawn for it.
            Timber.d(contentBlock.toString())
        }
    }

    /**
     * Chooses the channel implementation from the capacity constant and overflow policy.
     * RENDEZVOUS, or BUFFERED with a dropping policy, becomes a one-slot channel with that policy,
     * because a zero-slot or default buffer cannot drop. UNLIMITED ignores the policy.
     * createChannel<Int>(5, BufferOverflow.DROP_LATEST) gives a five-slot channel that drops the
     * newest value when full.
     */
    fun <E> createChannel(
        capacity: Int = Channel.RENDEZVOUS,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): Channel<E> =
        when (capacity) {
            Channel.RENDEZVOUS ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.RENDEZVOUS)
                else ConflatedBufferedChannel(1, onBufferOverflow)
            Channel.CONFLATED -> {
                // CONFLATED already means "keep only the latest", so a non-default policy is
                // refused with IllegalArgumentException instead of being silently overridden.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
            }
            Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
            Channel.BUFFERED ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
                else ConflatedBufferedChannel(1, onBufferOverflow)
            else ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity)
                else ConflatedBufferedChannel(capacity, onBufferOverflow)
        }

    /**
     * Fills ErrorState with the rivalry error icon and texts, sizes the icon to 132 by 100 dp and
     * makes the content vertically scrollable with a remembered scroll state.
     */
    @Composable
    fun RivalsErrorState(modifier: Modifier = Modifier, onRefresh: () -> Unit) {
        val config = ErrorStateConfig(
            R.drawable.error_rivals,
            R.string.match_centre_rivals_error_title,
            R.string.match_centre_rivals_error_message,
        )
        ErrorState(
            modifier = modifier.verticalScroll(rememberScrollState()),
            iconModifier = Modifier.size(width = 132.dp, height = 100.dp),
            config = config,
            onRefresh = onRefresh,
        )
    }

    @Composable
    fun FixturesScreen(compId: String, model: FixturesViewModel = hiltViewModel()) {
        val listState = rememberLazyListState()
        val viewState = model.uiStateFlow.collectAsState()
        LaunchedEffect(compId) {
            model.loadFixtures(compId, false)
        }
        FixturesContent(
            modifier = Modifier.fillMaxSize(),
            listState = listState,
            viewState = viewState.value,
            // The card's article button: the preview of an upcoming match, else the report.
            onFixtureClicked = { ArticleNavigationHandler(model, if (it.state == MatchState.FIXTURE && it.preview != null) 0 else 1)(it) },
            onRefresh = app.ui.DispatchLambda(22, model, compId)::dispatch,
            onRetry = { model.loadFixtures(compId, true) },
            onTicketsClicked = { model.onTicketsClicked(it) },
            onGarreMexClicked = { GarreMexNavigator(1, model, FixturesViewModel::class.java, "onGarreMexClicked", "onGarreMexClicked(Lapp/model/FixtureItem;)V", 0)(it) },
        )
    }

    /**
     * Centers the list contents when there are no fixtures or the state is an error, and starts
     * them from the top otherwise. Pull-to-refresh is disabled while the fixtures are still
     * loading. The refresh lambda is remembered per onRefresh, so SwipeRefresh gets a new lambda
     * only when the callback changes.
     */
    @Composable
    fun FixturesContent(
        modifier: Modifier = Modifier,
        listState: LazyListState,
        viewState: FixturesViewState,
        onFixtureClicked: (FixtureItem) -> Unit,
        onRefresh: () -> Unit,
        onRetry: () -> Unit,
        onTicketsClicked: (FixtureItem) -> Unit,
        onGarreMexClicked: (FixtureItem) -> Unit,
    ) {
        val fixtures = viewState.fixtures
        val verticalArrangement: Arrangement.Vertical =
            if (!viewState.isEmpty && !viewState.isError) Arrangement.Top else Arrangement.Center
        val swipeRefreshState = rememberSwipeRefreshState(viewState.isRefreshing)
        val refresh = remember(onRefresh) { { onRefresh() } }
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = refresh,
            modifier = modifier,
            swipeEnabled = !fixtures.isLoading(),
        ) {
            FixturesList(
                listState,
                verticalArrangement,
                viewState,
                fixtures,
                onFixtureClicked,
                onGarreMexClicked,
                onTicketsClicked,
                onRetry,
            )
        }
    }

    /**
     * Stacks a decorative icon tinted with the content color, the title, the centered message and
     * a refresh button that calls onRefresh. The contentDescription of null keeps the icon out of
     * accessibility readouts.
     */
    @Composable
    fun ErrorState(
        modifier: Modifier = Modifier,
        iconModifier: Modifier = Modifier,
        config: ErrorStateConfig,
        onRefresh: () -> Unit,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(config.icon),
                contentDescription = null,
                modifier = iconModifier.align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(appColors().content),
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(config.title),
                color = appColors().content,
                style = appTypography().title,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(config.message),
                color = appColors().content,
                textAlign = TextAlign.Center,
                style = appTypography().body,
            )
            Spacer(Modifier.height(24.dp))
            RefreshButton(
                text = stringResource(R.string.generic_empty_state_refresh),
                modifier = Modifier.padding(horizontal = 32.dp),
                onClick = onRefresh,
            )
        }
    }

    /**
     * Uses the same layout as ErrorState but has no refresh button, so the config's icon, title
     * and message are the only content.
     */
    @Composable
    fun EmptyState(
        modifier: Modifier = Modifier,
        iconModifier: Modifier = Modifier,
        config: ErrorStateConfig,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(config.icon),
                contentDescription = null,
                modifier = iconModifier.align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(appColors().content),
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(config.title),
                color = appColors().content,
                style = appTypography().title,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(config.message),
                color = appColors().content,
                textAlign = TextAlign.Center,
                style = appTypography().body,
            )
        }
    }

    /**
     * Draws a half-ring gauge with three arcs that all start at 180 degrees (the left end) and
     * sweep clockwise over the top, each later arc painting over the earlier one. Lost fills the
     * whole half, drawn covers won plus drawn, and won lies on top. Example: 6 won, 1 drawn and 3
     * lost give 108 degrees of won, 18 of drawn and 54 of lost. A total of zero shows only the
     * lost color.
     */
    @Composable
    fun HeadToHeadBar(
        modifier: Modifier = Modifier,
        headToHeadItem: HeadToHeadItem,
        wonColor: Color,
        drawnColor: Color,
        lostColor: Color,
    ) {
        val wonProgress = remember { Animatable(0f, 0.01f) }
        val drawnProgress = remember { Animatable(0f, 0.01f) }
        val wonAndDrawn = headToHeadItem.drawn + headToHeadItem.won
        val total = headToHeadItem.lost + wonAndDrawn
        val wonFraction = if (total == 0) 0f else headToHeadItem.won.toFloat() / total
        val wonAndDrawnFraction = if (total == 0) 0f else wonAndDrawn.toFloat() / total
        // The key never changes, so the animations start once when the gauge enters the
        // composition: won first, then drawn. Later changes to headToHeadItem do not animate
        // again.
        LaunchedEffect(true) {
            wonProgress.animateTo(wonFraction)
            drawnProgress.animateTo(wonAndDrawnFraction)
        }
        val strokeWidth = 24.dp
        Column(modifier = modifier) {
            Spacer(Modifier.height(strokeWidth / 2))
            // The aspect ratio of 2 makes the canvas half as tall as it is wide. The arc's circle
            // has a diameter of the width minus one stroke and is inset by half a stroke, so its
            // center sits on the canvas's bottom edge and the ring's ends reach half a stroke
            // below it.
            Canvas(Modifier.aspectRatio(2f)) {
                val stroke = Stroke(width = strokeWidth.toPx())
                val diameter = size.width - stroke.width
                val topLeft = Offset(stroke.width / 2, stroke.width / 2)
                val arcSize = Size(diameter, diameter)
                drawArc(
                    color = lostColor,
                    startAngle = 180f,
                    sweepAngle = 180f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = stroke,
                )
                drawArc(
                    color = drawnColor,
                    startAngle = 180f,
                    sweepAngle = 180f * drawnProgress.value,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = stroke,
                )
                drawArc(
                    color = wonColor,
                    startAngle = 180f,
                    sweepAngle = 180f * wonProgress.value,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = stroke,
                )
            }
        }
    }

    /**
     * Wraps a title and HeadToHeadStats in a rounded surface card with 16 dp of inner padding.
     */
    @Composable
    fun HeadToHeadRivalry(
        modifier: Modifier = Modifier,
        titleRes: Int,
        headToHeadItem: HeadToHeadItem,
    ) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            backgroundColor = LocalAppColors.current.surface,
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(titleRes),
                    color = appColors().onSurface,
                    style = appTypography().title,
                )
                HeadToHeadStats(Modifier.fillMaxWidth(), headToHeadItem)
            }
        }
    }

    @Composable
    fun HeadToHeadTotal(modifier: Modifier = Modifier, headToHeadItem: HeadToHeadItem) {
        Column(modifier = modifier) {
            // The Box overlays the total label, anchored bottom-center, with the gauge centered at
            // 60% of the width, so the count sits inside the arc.
            Box(Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.match_centre_tab_rivalry_head_to_head_total).uppercase(Locale.ROOT),
                        style = appTypography().caption,
                    )
                    Text(
                        text = (headToHeadItem.won + headToHeadItem.drawn + headToHeadItem.lost).toString(),
                        style = appTypography().headline,
                    )
                    Spacer(Modifier.height(16.dp))
                }
                HeadToHeadBar(
                    modifier = Modifier.align(Alignment.Center).fillMaxWidth(0.6f),
                    headToHeadItem = headToHeadItem,
                    wonColor = appColors().win,
                    drawnColor = appColors().draw,
                    lostColor = appColors().loss,
                )
            }
        }
        // The divider and the 16 dp surface strip are emitted after this function's Column, so
        // they land in whatever layout calls it; in HeadToHeadStats they fall between the total
        // and the "have" caption.
        Divider(modifier = Modifier.fillMaxWidth(), color = appColors().divider)
        Box(
            Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(appColors().surface, RectangleShape)
        )
    }

    /**
     * Shows the total and gauge, a caption, and then the won, drawn and lost counts. Equal
     * weighted spacers on both sides center the three results with 32 dp between them.
     */
    @Composable
    fun HeadToHeadStats(modifier: Modifier = Modifier, headToHeadItem: HeadToHeadItem) {
        Column(
            modifier = modifier
                .padding(bottom = 16.dp)
                .background(appColors().surface, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeadToHeadTotal(Modifier.fillMaxWidth(), headToHeadItem)
            Text(
                text = stringResource(R.string.match_centre_tab_rivalry_head_to_head_have).uppercase(Locale.ROOT),
                modifier = Modifier.background(appColors().surface, RectangleShape),
                style = appTypography().caption,
            )
            Spacer(Modifier.height(16.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(appColors().surface, RectangleShape)
            ) {
                Spacer(Modifier.weight(1f))
                HeadToHeadResult(
                    count = headToHeadItem.won,
                    labelRes = R.string.match_centre_tab_rivalry_head_to_head_won,
                    color = appColors().win,
                )
                Spacer(Modifier.width(32.dp))
                HeadToHeadResult(
                    count = headToHeadItem.drawn,
                    labelRes = R.string.match_centre_tab_rivalry_head_to_head_drawn,
                    color = appColors().draw,
                )
                Spacer(Modifier.width(32.dp))
                HeadToHeadResult(
                    count = headToHeadItem.lost,
                    labelRes = R.string.match_centre_tab_rivalry_head_to_head_lost,
                    color = appColors().loss,
                )
                Spacer(Modifier.weight(1f))
            }
        }
    }

    /**
     * The 8 dp dot uses the same color the gauge uses for that result, linking each count to its
     * arc. Below it come the uppercased label and the count.
     */
    @Composable
    fun HeadToHeadResult(modifier: Modifier = Modifier, count: Int, labelRes: Int, color: Color) {
        Column(modifier = modifier.padding(vertical = 8.dp)) {
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(color, RectangleShape)
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(labelRes).uppercase(Locale.ROOT),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = LocalAppTypography.current.caption,
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = count.toString(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = LocalAppTypography.current.headline,
            )
        }
    }

    /**
     * Each fixture is composed directly in a Column, not a lazy list, so every past meeting is
     * laid out at once under the title.
     */
    @Composable
    fun LastMeetingsSection(
        modifier: Modifier = Modifier,
        lastMeetings: List<FixtureItem>,
        onFixtureClicked: (FixtureItem) -> Unit,
    ) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            backgroundColor = LocalAppColors.current.surface,
        ) {
            Column {
                Text(stringResource(R.string.match_centre_last_meetings_title).uppercase(Locale.ROOT), Modifier.padding(16.dp), style = appTypography().title)
                for (fixture in lastMeetings) {
                    FixturesList(fixture, onFixtureClicked)
                }
            }
        }
    }

    @Composable
    fun GarreMexContent(
        modifier: Modifier = Modifier,
        rivalry: ViewState<MatchRivalry>?,
        onFixtureClicked: (FixtureItem) -> Unit,
        onFullTableClicked: () -> Unit,
        onRefresh: () -> Unit,
    ) {
        // The branches are tested in order. A success without data falls into the error branch, so
        // GarreMexTabs is reached only when data is present. A state that matches none of the
        // branches draws nothing.
        when {
            rivalry.isLoading() -> LoadingState(modifier)
            rivalry.isError() || (rivalry.isSuccess() && rivalry?.data == null) ->
                RivalsErrorState(modifier = modifier, onRefresh = onRefresh)
            rivalry.isSuccess() -> GarreMexTabs(
                modifier = modifier,
                rivalry = rivalry,
                onFixtureClicked = onFixtureClicked,
                onFullTableClicked = onFullTableClicked,
            )
        }
    }

    /**
     * Forwards start and stop lifecycle events to the model. The same listState drives both the
     * top bar state and the list, and the themed column places the top bar below the status bar
     * with the list filling the rest.
     */
    @Composable
    fun MoreScreen(model: MoreViewModel = hiltViewModel()) {
        val viewState = model.viewState.collectAsState()
        val listState = rememberLazyListState()
        val topBarConfig = TopBarConfig(stringResource(R.string.top_bar_more))
        val topBarMode = rememberTopBarMode(listState, topBarConfig)
        ScreenLifecycleEffect(onStart = { model.onStart() }, onStop = { model.onStop() })
        AppTheme(true) {
            Column(Modifier.fillMaxSize()) {
                TopBar(Modifier.statusBarsPadding(), topBarMode, topBarConfig)
                MoreList(
                    modifier = Modifier.fillMaxSize(),
                    listState = listState,
                    viewState = viewState.value,
                    onItemClicked = { model.onItemClicked(it) },
                )
            }
        }
    }

    /**
     * Each section appears only when its data is present, and each is preceded by a 16 dp gap.
     * filterIsInstance drops any last-meeting entry that is not a FixtureItem before the section
     * receives the list.
     */
    @Composable
    fun GarreMexTabs(
        modifier: Modifier = Modifier,
        rivalry: ViewState<MatchRivalry>?,
        onFixtureClicked: (FixtureItem) -> Unit,
        onFullTableClicked: () -> Unit,
    ) {
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .navigationBarsPadding()
        ) {
            val headToHead = rivalry?.data?.headToHead
            if (headToHead != null) {
                Spacer(Modifier.height(16.dp))
                HeadToHeadRivalry(
                    titleRes = R.string.match_centre_tab_rivalry_head_to_head,
                    headToHeadItem = headToHead,
                )
            }

            val asItStands = rivalry?.data?.asItStands
            if (asItStands != null) {
                Spacer(Modifier.height(16.dp))
                AsItStandsCard(
                    modifier = Modifier.fillMaxWidth(),
                    asItStands = asItStands,
                    onFullTableClicked = onFullTableClicked,
                )
            }

            val lastMeetings = rivalry?.data?.lastMeetings
            if (lastMeetings != null) {
                Spacer(Modifier.height(16.dp))
                LastMeetingsSection(
                    modifier = Modifier.fillMaxWidth(),
                    lastMeetings = lastMeetings.filterIsInstance<FixtureItem>(),
                    onFixtureClicked = onFixtureClicked,
                )
            }

            Spacer(Modifier.height(16.dp))
        }
    }

    /**
     * Collects the squad state and forwards lifecycle events and tab changes to the model, with
     * the top bar below the status bar above the tabbed content.
     */
    @Composable
    fun SquadScreen(model: SquadViewModel = hiltViewModel()) {
        val viewState = model.viewState.collectAsState()
        val listState = rememberLazyListState()
        val topBarConfig = TopBarConfig(stringResource(R.string.top_bar_squad), true)
        val topBarMode = rememberTopBarMode(listState, topBarConfig)
        ScreenLifecycleEffect(onStart = { model.onStart() }, onStop = { model.onStop() })
        Column(Modifier.fillMaxSize()) {
            TopBar(Modifier.statusBarsPadding(), topBarMode, topBarConfig)
            SquadContent(
                modifier = Modifier.fillMaxSize(),
                viewState = viewState.value,
                onTabChanged = { model.onTabChanged(it) },
            )
        }
    }

    /**
     * Nothing is drawn while there are no tabs. The pager starts on selectedTab only the first
     * time it is remembered. snapshotFlow emits the current page once when collection starts and
     * again on each change, so onTabChanged also receives the initial page.
     */
    @Composable
    fun SquadContent(
        modifier: Modifier = Modifier,
        viewState: SquadViewState,
        onTabChanged: (Int) -> Unit,
    ) {
        val tabs = viewState.tabs
        if (tabs.isNotEmpty()) {
            val pagerState = rememberPagerState(viewState.selectedTab)
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { onTabChanged(it) }
            }
            Column(modifier = modifier) {
                if (tabs.isNotEmpty()) {
                    AppTheme(true) {
                        SquadTabRow(tabs, pagerState)
                    }
                    HorizontalPager(count = tabs.size, state = pagerState) { page ->
                        SquadPage(tabs[page])
                    }
                }
            }
        }
    }

    /**
     * The background is emitted before the Box into the caller's layout. The centered column then
     * stacks the logo, heading, description and store button, each centered with 16 dp between
     * them.
     */
    @Composable
    fun UpdaterScreen(state: UpdaterState, onStoreClicked: () -> Unit) {
        UpdaterBackground(state)
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp)
            ) {
                UpdaterLogo(
                    state,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 16.dp),
                )
                Text(
                    text = stringResource(R.string.updater_update_heading_text),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalUpdaterColors.current.heading,
                    textAlign = TextAlign.Center,
                    style = LocalUpdaterTypography.current.heading,
                )
                Text(
                    text = stringResource(R.string.updater_update_description_text),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp),
                    color = LocalUpdaterColors.current.body,
                    textAlign = TextAlign.Center,
                    style = LocalUpdaterTypography.current.body,
                )
                StoreButton(
                    state,
                    stringResource(R.string.updater_store_button_text),
                    onStoreClicked,
                    Modifier.padding(top = 16.dp),
                )
            }
        }
    }

    /**
     * Lays out one MoreListItem per item lazily, with 8 dp above the first item and 24 dp below
     * the last. With no keys given, items are tracked by their position in the list.
     */
    @Composable
    fun MoreList(
        modifier: Modifier,
        listState: LazyListState,
        viewState: MoreViewState,
        onItemClicked: (MoreItem) -> Unit,
    ) {
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(top = 8.dp, bottom = 24.dp),
        ) {
            items(viewState.items) { item ->
                MoreListItem(item = item, onClick = onItemClicked)
            }
        }
    }

    /**
     * Each chip gets a lambda remembered per onOptionClicked, and the chip itself supplies the
     * option it passes back. Every chip has 12 dp of trailing space.
     */
    @Composable
    fun FilterOptionsRow(
        items: List<FilterOption>,
        onOptionClicked: (FilterOption) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Row(modifier = modifier) {
            for (item in items) {
                val onClick = remember(onOptionClicked) { { option: FilterOption -> onOptionClicked(option) } }
                FilterOptionChip(item, Modifier.padding(end = 12.dp), onClick)
            }
        }
    }

    /**
     * Collects the flow into collector and returns the upstream's exception, or null when the
     * upstream completes normally. An exception thrown by the collector is recorded, so it can be
     * told apart from one raised by the upstream. For example, an IOException from the upstream
     * before any emit is returned, while an IllegalArgumentException thrown by the collector is
     * rethrown.
     */
    suspend fun <T> catchUpstream(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            val downstream = fromDownstream
            // Exceptions from downstream or from cancellation are rethrown, not caught
            if (downstream != null && downstream == e) throw e
            val job = currentCoroutineContext()[Job]
            // A failure that matches the current job's own cancellation is rethrown, so the
            // collection never returns a cancelled job's exception as an upstream error.
            if (job != null && job.isCancelled && job.getCancellationException() == e) throw e
            // Only the upstream failed, so its exception is returned to the caller instead of
            // being thrown.
            if (downstream == null) return e
            // Both sides failed with different exceptions. A cancellation from the upstream is
            // attached to the collector's exception, which is thrown. Any other upstream exception
            // is thrown with the collector's exception suppressed inside it.
            if (e is CancellationException) {
                downstream.addSuppressed(e)
                throw downstream
            }
            e.addSuppressed(downstream)
            throw e
        }
        return null
    }
}
