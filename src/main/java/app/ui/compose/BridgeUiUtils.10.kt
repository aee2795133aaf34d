// Needed to reach Room's internal TransactionElement.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.os.Parcel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.model.MatchLineups
import app.parcel.ParcelOverreadException
import app.resource.Resource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.android.gms.internal.measurement.ByteString
import com.google.android.gms.internal.measurement.IntArrayList
import com.google.android.gms.internal.measurement.InvalidProtocolBufferException
import com.google.android.gms.internal.measurement.MessageList
import com.google.android.gms.internal.measurement.MessageReader
import com.google.android.gms.internal.measurement.ParseContext
import com.google.android.gms.internal.measurement.ProtoCharsets
import com.google.android.gms.internal.measurement.UnknownFieldSetBuilder
import com.google.android.gms.internal.measurement.Utf8
import encoding.Bytes
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

fun hexToBytes(hex: String): ByteArray {
    // Each byte needs exactly two digits.
    if (hex.length % 2 != 0) {
        throw IllegalArgumentException("Expected a string of even length")
    }
    val size = hex.length / 2
    val result = ByteArray(size)
    for (i in 0 until size) {
        val index = i * 2
        val high = Character.digit(hex[index], 16)
        val low = Character.digit(hex[index + 1], 16)
        if (high == -1 || low == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }
        // For example, "4f" gives 4 * 16 + 15 = 79.
        result[i] = (high * 16 + low).toByte()
    }
    return result
}

fun ByteArray.toHex(): String {
    val hexArray = "0123456789abcdef"
    val result = StringBuilder(size * 2)
    for (byte in this) {
        // The mask turns the signed byte into 0 to 255. For example, -1 becomes 255 and is written
        // "ff".
        val value = byte.toInt() and 0xFF
        result.append(hexArray[value / 16])
        result.append(hexArray[value % 16])
    }
    return result.toString()
}

@Composable
fun DividerOrSpacer(
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8),
        backgroundColor = RugbyTheme.colors.surface,
    ) {
        Spacer(modifier)
    }
}

@Composable
fun MediaContent(
    modifier: Modifier = Modifier,
    resource: Resource<List<MediaUi>>?,
    onMediaClicked: (MediaUi) -> Unit,
    onRefresh: () -> Unit
) {
    when {
        isLoading(resource) -> {
            LoadingIndicator(modifier)
        }

        // A success holding no items is shown as an error. If none of the branches holds, nothing
        // is drawn.
        isError(resource) || (isSuccess(resource) && resource?.data.isNullOrEmpty()) -> {
            NewsErrorView(modifier, onRefresh)
        }

        isSuccess(resource) -> {
            ScrollableList(
                modifier = modifier,
                list = resource?.data ?: emptyList(),
                onClick = onMediaClicked
            )
        }
    }
}

@Composable
fun ResultContent(
    modifier: Modifier = Modifier,
    tabs: List<ResultTab>,
    state: Resource<MatchLineups>?,
    onRefresh: () -> Unit
) {
    when {
        isLoading(state) -> {
            LoadingIndicator(modifier)
        }

        // A success without lineups data is shown as an error.
        isError(state) || (isSuccess(state) && state?.data == null) -> {
            LineupsErrorState(modifier, onRefresh)
        }

        isSuccess(state) -> {
            TabsContent(modifier, tabs, state)
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabsContent(
    modifier: Modifier = Modifier,
    tabs: List<ResultTab>,
    state: Resource<MatchLineups>?,
) {
    val pagerState = rememberPagerState()

    Column(
        modifier = modifier
    ) {
        if (tabs.isNotEmpty()) {
            Tabs(Modifier.fillMaxWidth(), tabs, pagerState)
            // The page count follows tabs.size, so pages and tabs stay paired by index.
            HorizontalPager(
                count = tabs.size,
                state = pagerState
            ) { page ->
                tabs[page].content(state)
            }
        } else {
            ThemedSurface(Modifier.fillMaxWidth())
        }
    }
}

fun parseRepeatedMessage(
    reader: MessageReader,
    tag: Int,
    bytes: ByteArray,
    offset: Int,
    limit: Int,
    list: MessageList<Any>,
    context: ParseContext,
): Int {
    val first = reader.newInstance()
    var pos = parseMessage(first, reader, bytes, offset, limit, context)
    reader.makeImmutable(first)
    // objectValue always holds the last message added.
    context.objectValue = first
    list.add(first)
    // Keep reading elements while the next tag repeats the same field.
    while (pos < limit) {
        // The tag goes into next, but pos is left before it, so a different tag is read again by
        // the caller.
        val next = readVarint32(bytes, pos, context)
        if (tag != context.intValue) {
            break
        }
        val message = reader.newInstance()
        pos = parseMessage(message, reader, bytes, next, limit, context)
        reader.makeImmutable(message)
        context.objectValue = message
        list.add(message)
    }
    return pos
}

fun parsePackedVarints(
    bytes: ByteArray,
    offset: Int,
    list: MessageList<*>,
    context: ParseContext,
): Int {
    val ints = list as IntArrayList
    var pos = readVarint32(bytes, offset, context)
    // The packed run ends at its byte length past the length prefix.
    val end = context.intValue + pos
    while (pos < end) {
        pos = readVarint32(bytes, pos, context)
        ints.addInt(context.intValue)
    }
    // A last varint that runs past the declared length makes pos overshoot end.
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

fun <T> ArrayList<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null,
): String {
    val sb = StringBuilder()
    sb.append(prefix)
    var count = 0
    for (index in 0 until size) {
        val element = get(index)
        ++count

        if (count > 1) {
            sb.append(separator)
        }
        // The separator is added before this check, so limit 2 over a, b, c gives "a, b, ...". A
        // negative limit means no limit.
        if (limit >= 0 && count > limit) {
            break
        }

        when {
            transform != null -> sb.append(transform(element))
            // A null element appends "null".
            element == null || element is CharSequence -> sb.append(element as CharSequence?)
            element is Char -> sb.append(element)
            else -> sb.append(element.toString())
        }
    }
    if (limit >= 0 && count > limit) {
        sb.append(truncated)
    }
    sb.append(postfix)
    return sb.toString()
}

fun checkParcelEnd(parcel: Parcel, end: Int) {
    // Throws whenever the position differs from end, so reading too little fails too.
    if (parcel.dataPosition() != end) {
        throw ParcelOverreadException("Overread allowed size end=$end", parcel)
    }
}

fun readString(bytes: ByteArray, offset: Int, context: ParseContext): Int {
    val pos = readVarint32(bytes, offset, context)
    val size = context.intValue
    if (size < 0) {
        throw InvalidProtocolBufferException.negativeSize()
    }
    // An empty string returns without touching the bytes after pos.
    if (size == 0) {
        context.objectValue = ""
        return pos
    }
    context.objectValue = String(bytes, pos, size, ProtoCharsets.UTF_8)
    return pos + size
}

fun readUtf8String(bytes: ByteArray, offset: Int, context: ParseContext): Int {
    var pos = readVarint32(bytes, offset, context)
    val size = context.intValue
    if (size < 0) {
        throw InvalidProtocolBufferException.negativeSize()
    }
    if (size == 0) {
        context.objectValue = ""
        return pos
    }
    val processor = Utf8.processor
    val length = bytes.size
    // One sign test catches a negative pos, a negative size or a run past the array end.
    if ((pos or size or (length - pos - size)) < 0) {
        throw ArrayIndexOutOfBoundsException(
            String.format("buffer length=%d, index=%d, size=%d", length, pos, size)
        )
    }
    val limit = pos + size
    // Each input byte yields at most one char (four bytes yield two), so size chars always
    // suffice.
    val chars = CharArray(size)
    var count = 0
    // Fast path for a leading run of ASCII bytes.
    while (pos < limit) {
        val b = bytes[pos]
        if (b < 0) {
            break
        }
        pos++
        chars[count++] = b.toInt().toChar()
    }
    while (pos < limit) {
        val next = pos + 1
        val first = bytes[pos].toInt()
        if (first >= 0) {
            chars[count++] = first.toChar()
            pos = next
            while (pos < limit) {
                val b = bytes[pos]
                if (b < 0) {
                    break
                }
                pos++
                chars[count++] = b.toInt().toChar()
            }
        } else if (first < -32) {
            // Two-byte sequence.
            if (next >= limit) {
                throw InvalidProtocolBufferException.invalidUtf8()
            }
            pos += 2
            val second = bytes[next]
            // Leads 0xC0 and 0xC1 (below -62) could only encode overlong ASCII. For example, 0xC3
            // 0xA9 decodes to 0xE9.
            if (first < -62 || Bytes.isNotTrailingByte(second)) {
                throw InvalidProtocolBufferException.invalidUtf8()
            }
            chars[count++] = ((second.toInt() and 0x3f) or ((first and 0x1f) shl 6)).toChar()
        } else if (first < -16) {
            // Three-byte sequence; rejects overlong forms and surrogates.
            if (next >= limit - 1) {
                throw InvalidProtocolBufferException.invalidUtf8()
            }
            val thirdIndex = pos + 2
            pos += 3
            val second = bytes[next]
            val third = bytes[thirdIndex]
            if (Bytes.isNotTrailingByte(second) ||
                (first == -32 && second < -96) ||
                (first == -19 && second >= -96) ||
                Bytes.isNotTrailingByte(third)
            ) {
                throw InvalidProtocolBufferException.invalidUtf8()
            }
            chars[count++] = (((second.toInt() and 0x3f) shl 6) or ((first and 0xf) shl 12) or
                (third.toInt() and 0x3f)).toChar()
        } else {
            // Four-byte sequence, written as a surrogate pair.
            if (next >= limit - 2) {
                throw InvalidProtocolBufferException.invalidUtf8()
            }
            val second = bytes[next]
            val third = bytes[pos + 2]
            val fourth = bytes[pos + 3]
            pos += 4
            if (Bytes.isNotTrailingByte(second) ||
                ((second + 112 + (first shl 28)) shr 30) != 0 ||
                Bytes.isNotTrailingByte(third) ||
                Bytes.isNotTrailingByte(fourth)
            ) {
                throw InvalidProtocolBufferException.invalidUtf8()
            }
            val codePoint = ((second.toInt() and 0x3f) shl 12) or ((first and 7) shl 18) or
                ((third.toInt() and 0x3f) shl 6) or (fourth.toInt() and 0x3f)
            // Splits the code point into a surrogate pair, since 55232 is 0xD800 minus (0x10000
            // shr 10) and 56320 is 0xDC00. For example, U+1F600 gives 0xD83D then 0xDE00.
            chars[count] = ((codePoint ushr 10) + 55232).toChar()
            chars[count + 1] = ((codePoint and 0x3ff) + 56320).toChar()
            count += 2
        }
    }
    context.objectValue = String(chars, 0, count)
    return limit
}

fun parseUnknownField(
    tag: Int,
    bytes: ByteArray,
    offset: Int,
    limit: Int,
    unknownFields: UnknownFieldSetBuilder,
    context: ParseContext,
): Int {
    // Field number zero is not allowed in any tag.
    if (tag ushr 3 == 0) {
        throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
    }
    // Dispatches on the wire type in the low three bits: 0 varint, 1 fixed 8 bytes, 2
    // length-delimited, 3 group start, 5 fixed 4 bytes.
    return when (tag and 7) {
        0 -> {
            val pos = readVarint64(bytes, offset, context)
            unknownFields.storeField(tag, context.longValue)
            pos
        }

        1 -> {
            unknownFields.storeField(tag, readLong(offset, bytes))
            offset + 8
        }

        2 -> {
            val pos = readVarint32(bytes, offset, context)
            val size = context.intValue
            if (size < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            // Written as a subtraction so that pos plus size cannot overflow.
            if (size > bytes.size - pos) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            if (size == 0) {
                unknownFields.storeField(tag, ByteString.EMPTY)
            } else {
                unknownFields.storeField(tag, ByteString.copyFrom(pos, bytes, size))
            }
            pos + size
        }

        3 -> {
            // A group runs until the matching end-group tag.
            val endTag = (tag and 7.inv()) or 4
            val group = UnknownFieldSetBuilder.newInstance()
            var lastTag = 0
            var pos = offset
            while (pos < limit) {
                pos = readVarint32(bytes, pos, context)
                lastTag = context.intValue
                if (lastTag == endTag) {
                    break
                }
                pos = parseUnknownField(lastTag, bytes, pos, limit, group, context)
            }
            // Fails if the input ran out or overran limit before the end-group tag.
            if (pos > limit || lastTag != endTag) {
                throw InvalidProtocolBufferException.parseFailure()
            }
            unknownFields.storeField(tag, group)
            pos
        }

        5 -> {
            unknownFields.storeField(tag, readLittleEndianInt(offset, bytes))
            offset + 4
        }

        else -> throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
    }
}

suspend fun <R> RoomDatabase.withTransaction(callable: Callable<R>): R {
    // Inside a running transaction the callable runs at once on the current thread, with no
    // dispatcher switch.
    if (isOpen && inTransaction()) {
        return callable.call()
    }
    // Reuse the dispatcher of an enclosing transaction, else the database's shared one.
    val dispatcher = coroutineContext[TransactionElement]?.transactionDispatcher
        ?: backingFieldMap.getOrPut("TransactionDispatcher") {
            transactionExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    return withContext(dispatcher) {
        callable.call()
    }
}
