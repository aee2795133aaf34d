/*
 * Groups unrelated static helpers in one object: protobuf wire readers, Parcel field readers,
 * Kotlin-to-Java reflection type builders, pointer drag and fling helpers, trace header creation,
 * a notification tag classifier and a few composables. Every byte reader follows one protocol: it
 * reads at the given offset, leaves its result in a shared registers or `ParseContext` object (int
 * in `a`/`intValue`, long in `b`/`longValue`, object in `c`/`objectValue`), and returns the offset
 * just past what it consumed. Callers therefore chain reads by feeding each returned offset into
 * the next call. The Parcel readers instead move the parcel's own data position and check sizes
 * taken from field headers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import arrangement.Arrangements
import arrangement.SpacedArrangement
import collapsing.CollapsingController
import collapsing.CollapsingLayouts
import collapsing.CollapsingState
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.v5_2
import com.google.android.gms.internal.measurement.w4_2
import com.cysanix.notification.tags.core.data.models.cricketAlertList
import com.cysanix.notification.tags.core.data.models.footBallAlertList
import com.cysanix.notification.tags.core.data.models.rugbyAlertList
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import components.Components
import compose.ComposeHelpers
import coroutines.CoroutineContext
import errors.UnexpectedCaseException
import fixtureitem.FixtureItemContent
import fixtures.Fixture
import flows.FlowStates
import androidx.compose.ui.graphics.SolidColor
import injection.ScopeHelpers
import java.lang.reflect.Type
import lazylist.LazyListState
import listitems.ListItemsContent
import matchcard.MatchCardContent
import matchesscreen.MatchesScreenContent
import lorrilio.FilterClickAction
import lorrilio.LoadMatchesEffect
import material.Surfaces
import remember.Remembers
import runtime.Composer
import runtime.ComposerImpl
import runtime.Effects
import runtime.FrameClocks
import runtime.MonotonicFrameClock
import runtime.RecomposeScopeImpl
import scope.Scope
import shape.RoundedCornerShape
import shape.Shapes
import support.Helpers
import tags.AlertTag
import tags.MatchTag
import tags.NotificationTag
import tags.OtherTag
import tags.SubscribedMatchTag
import tags.TagCategory
import se.TeamColors
import theme.ThemeLocals
import vector.Close
import vector.GroupParams
import vector.ImageVector
import vector.ImageVectorBuilder
import vector.LineTo
import vector.MoveTo
import vector.RelativeLineTo
import vector.VectorDefaults
import vector.VectorPath
import widgets.ErrorContent
import widgets.TopBarConfig
import widgets.TopBarState
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.features.onboarding.location.OnboardingLocationViewModel
import app.image.ImageStyle
import app.theme.OnboardingStyles
import app.theme.appColors
import app.theme.appTypography
import app.theme.headline
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import android.content.res.Configuration
import android.graphics.Typeface
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.model.StandingsItem
import app.model.StandingsRowItem
import app.resource.Resource
import app.resource.ResourceStatus
import app.standings.StandingsUiState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel
import kotlinx.coroutines.launch
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import android.util.Xml
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.cysanix.rugby.leinster.features.video.TrackingEvent
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import countdown.CountdownTime
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lists.rememberListState
import app.model.FormResult
import app.model.LineupsPlayerItem
import se.RugbyTheme
import app.ui.compose2.TopBar
import topbar.TopBarConfig
import topbar.rememberTopBarState
import app.video.ViewState
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import app.matches.ui.MatchesListContent
import app.matches.ui.MatchesSection
import app.ui.screens.ComposeBlockRenderer
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import java.io.FileInputStream
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.channels.SendChannel
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.compose.n_2
import app.compose.o_2
import app.compose.r_2
import android.text.Spanned
import androidx.compose.animation.AnimatedContentMeasurePolicy
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastForEach
import app.image.ImageLoaderParams
import app.image.ImageParameters
import app.image.adapter.ImageAdapter
import app.image.adapter.ImageResource
import app.image.adapter.NoImage
import app.image.adapter.UrlImage
import app.image.setup.ImageSetup
import app.main.HomeTab
import app.main.MatchesTab
import app.main.MoreTab
import app.main.NewsTab
import app.main.SquadTab
import app.view.ViewRef
import com.cysanix.rugby.leinster.navigation.Screen
import android.content.Intent
import android.graphics.Color as AndroidColor
import android.widget.TextView
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.model.FixtureItem
import app.ui.common.ErrorView
import app.ui.garremex.ErrorInfo
import app.ui.theme.LocalColors
import app.ui.theme.LocalTypography
import app.ui.theme.fontHelper
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel
import java.security.GeneralSecurityException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance
import com.google.crypto.tink.proto.EllipticCurveType as e1_2
import com.google.crypto.tink.proto.HashType as h1_2
import com.google.crypto.tink.proto.EcdsaSignatureEncoding as q0_2
import com.google.crypto.tink.subtle.EllipticCurves.EcdsaEncoding as s_2
import com.google.crypto.tink.subtle.Enums.HashType as w_2
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.ui.draw.alpha
import app.callback.ScopeCallback
import app.commentary.LineupsContent
import com.google.crypto.tink.proto.EcdsaParams as EcdsaKeyParams
import com.google.crypto.tink.proto.HashType as HashAlgorithm
import com.google.crypto.tink.proto.RsaSsaPssParams as RsaPssKeyParams
import app.model.FixtureTeamItem
import app.model.MatchState
import app.parcel.ParcelParseException
import app.propagation.PropagationContext
import app.script.Interpreter
import se.GradientColors
import app.trace.TraceHeader
import app.util.ArgumentChecks
import app.util.ValueHolder
import app.work.store.TraceHeaders
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.q_2
import com.cysanix.analytics.core.domain.models.PCBAnalyticsEvent
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgePlacement
import files.ScopeResolver
import kotlin.coroutines.EmptyCoroutineContext
import com.google.android.gms.internal.measurement.v4_2
import d5.i0_2
import files.a1_2
import app.tabrow.f1_2
import app.tabrow.l6_2
import java.lang.reflect.Modifier as JavaModifier
import l0.c2_2
import l0.u2_2
import l0.w1_2
import o1.h0_2
import app.ui2.s1_2
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.model.MatchLineups
import app.parcel.ParcelOverreadException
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

/**
 * Copies of library internals (protobuf and Parcel readers, reflection types, trace headers,
 * coroutine and fling helpers, a permission check, a view reference, a tag classifier and two
 * list renderers) that stood among BridgeUiUtils' members; no app code calls them, and the
 * libraries that own them are used as packages instead. Not compiled (compile-excludes.txt).
 */
object BridgeUiUtilsLibraryCopies {
    // Decodes a protobuf varint32 starting at position; returns the position after it.
    @JvmStatic
    fun decodeVarint32(bytes: ByteArray, position: Int, registers: e4_2): Int {
        // Fast path: a non-negative signed byte has its top bit clear, so it is the whole value.
        // Example: byte 5 leaves 5 in `a` and returns position + 1.
        val next = position + 1
        val first = bytes[position]
        if (first >= 0) {
            registers.a = first.toInt()
            return next
        }
        // The continuation bit is set, so decoding continues from the next byte, with the first
        // byte's value passed along.
        return decodeVarint32Tail(first.toInt(), bytes, next, registers)
    }

    // Continues a varint32 whose first byte had the continuation bit set.
    @JvmStatic
    fun decodeVarint32Tail(firstByte: Int, bytes: ByteArray, position: Int, registers: e4_2): Int {
        // Each further byte adds its low 7 bits at shifts 7, 14, 21 and 28. Example: 0xAC then
        // 0x02 give low = 44, then 44 | (2 shl 7) = 300 in `a`, with the offset after the second
        // byte returned.
        val low = firstByte and 0x7f
        val afterSecond = position + 1
        val second = bytes[position]
        if (second >= 0) {
            registers.a = low or (second.toInt() shl 7)
            return afterSecond
        }
        val twoBytes = low or ((second.toInt() and 0x7f) shl 7)
        val afterThird = position + 2
        val third = bytes[afterSecond]
        if (third >= 0) {
            registers.a = twoBytes or (third.toInt() shl 14)
            return afterThird
        }
        val threeBytes = twoBytes or ((third.toInt() and 0x7f) shl 14)
        val afterFourth = position + 3
        val fourth = bytes[afterThird]
        if (fourth >= 0) {
            registers.a = threeBytes or (fourth.toInt() shl 21)
            return afterFourth
        }
        // The fifth byte is shifted by 28, so only its low 4 bits fit in the `Int`; higher bits
        // fall off.
        val fourBytes = threeBytes or ((fourth.toInt() and 0x7f) shl 21)
        var cursor = position + 4
        val fifth = bytes[afterFourth]
        if (fifth >= 0) {
            registers.a = fourBytes or (fifth.toInt() shl 28)
            return cursor
        }
        // An encoding longer than five bytes, such as a negative int32 written as ten bytes, keeps
        // the 32 bits already built. The loop only steps past bytes up to the first one with its
        // top bit clear. Reading past the array end throws `ArrayIndexOutOfBoundsException`.
        val value = fourBytes or ((fifth.toInt() and 0x7f) shl 28)
        var next: Int
        // Skip the remaining bytes of an over-long encoding.
        while (true) {
            next = cursor + 1
            if (bytes[cursor] >= 0) {
                break
            }
            cursor = next
        }
        registers.a = value
        return next
    }

    // Maps a type projection to its Java reflection type; a missing variance means a star projection.
    @JvmStatic
    fun projectionJavaType(projection: TypeProjection): Type {
        // Ordinal 0 yields the plain Java type. Ordinal 1 passes it as the second
        // `WildcardTypeImpl` argument, ordinal 2 as the first, and any other ordinal throws
        // `UnexpectedCaseException(9)`.
        val variance = projection.variance ?: return WildcardTypeImpl.STAR
        // A projection with a variance must carry a type; `!!` throws otherwise.
        val type = projection.type!!
        val ordinal = variance.ordinal
        val javaType: Type
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw UnexpectedCaseException(9)
                }
                javaType = WildcardTypeImpl(computeJavaType(type, true), null)
            } else {
                javaType = WildcardTypeImpl(null, computeJavaType(type, true))
            }
        } else {
            javaType = computeJavaType(type, true)
        }
        return javaType
    }

    // Reads consecutive varints carrying the same tag into a packed int list.
    @JvmStatic
    fun decodeVarint32List(
        tag: Int,
        bytes: ByteArray,
        position: Int,
        limit: Int,
        list: a5_2,
        registers: e4_2
    ): Int {
        // The caller has already consumed the first tag. After each value, the next tag is peeked:
        // if it equals `tag`, another value is read. Otherwise the loop stops and returns the
        // offset before that tag, so the caller reads it again. Example: tag 8 followed by [8, 3,
        // 8, 4, 16 …] appends the first value, then 3 and 4, and returns the index of 16.
        val intList = list as w4_2
        var cursor = decodeVarint32(bytes, position, registers)
        intList.m(registers.a)
        while (cursor < limit) {
            val afterTag = decodeVarint32(bytes, cursor, registers)
            if (tag != registers.a) {
                break
            }
            cursor = decodeVarint32(bytes, afterTag, registers)
            intList.m(registers.a)
        }
        return cursor
    }

    @JvmStatic
    fun monotonicFrameClock(context: CoroutineContext): MonotonicFrameClock {
        // The clock is looked up under `FrameClocks.key`. A context without one makes this throw
        // rather than return null.
        val clock = context.get(FrameClocks.key) as MonotonicFrameClock?
        if (clock == null) {
            throw IllegalStateException(
                "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext."
            )
        }
        return clock
    }

    // Decodes a protobuf varint64 starting at position; returns the position after it.
    @JvmStatic
    fun decodeVarint64(bytes: ByteArray, position: Int, registers: e4_2): Int {
        // Example: 0x96 0x01 gives (0x96 and 0x7f) = 22, then 22 | (1 shl 7) = 150 in `b`,
        // returning position + 2. There is no length cap; the loop ends only at a byte whose top
        // bit is clear.
        val next = position + 1
        val first = bytes[position].toLong()
        if (first >= 0L) {
            registers.b = first
            return next
        }
        var cursor = position + 2
        var current = bytes[next]
        var value = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
        var shift = 7
        while (current < 0) {
            current = bytes[cursor]
            shift += 7
            value = value or ((current.toInt() and 0x7f).toLong() shl shift)
            cursor++
        }
        registers.b = value
        return cursor
    }

    @JvmStatic
    fun decodeGroupField(
        message: Any?,
        schema: d6_2,
        bytes: ByteArray,
        position: Int,
        limit: Int,
        endGroup: Int,
        registers: e4_2
    ): Int {
        // Parsing is left to the schema's `E`, which stops at `endGroup`. The message is then
        // stored in `c` so callers find it where the other readers leave their objects.
        val end = (schema as v5_2).E(message, bytes, position, limit, endGroup, registers)
        registers.c = message
        return end
    }

    // Reads a varint length prefix, merges that many bytes into the message through the
    // schema and returns the offset just past the message.
    @Throws(d5_2::class)
    fun decodeMessageField(
        message: Any?,
        schema: d6_2,
        data: ByteArray,
        position: Int,
        limit: Int,
        registers: e4_2,
    ): Int {
        // The length prefix is usually one byte; a negative byte means it spans more bytes and is
        // decoded further starting from that byte.
        var offset = position + 1
        var length = data[position].toInt()
        if (length < 0) {
            offset = decodeVarint32(length, data, offset, registers)
            length = registers.a
        }
        // A negative length or one longer than the bytes left before `limit` is rejected. Example:
        // `limit` 20, offset 10, length 15 throws `d5_2.d()`.
        if (length < 0 || length > limit - offset) {
            throw d5_2.d()
        }
        // `end` bounds the schema's merge, so it cannot read into the next field.
        val end = length + offset
        schema.d(message, data, offset, end, registers)
        registers.c = message
        return end
    }

    /**
     * Follows the pointer [pointerId] and calls [onDrag] for every change that moves along
     * [orientation]. Returns true when the pointer was lifted, false when the drag was
     * cancelled or consumed elsewhere.
     */
    suspend fun AwaitPointerEventScope.trackDrag(
        orientation: Orientation,
        pointerId: PointerId,
        onDrag: (PointerInputChange) -> Unit,
    ): Boolean {
        // Only motion along the chosen axis counts; consumption is ignored when measuring it.
        val motionFromChange: (PointerInputChange) -> Float = if (orientation == Orientation.Vertical) {
            { change -> change.positionChangeIgnoreConsumed().y }
        } else {
            { change -> change.positionChangeIgnoreConsumed().x }
        }
        // If `isPointerUp` already reports the pointer up in the current event, the method returns
        // `false` without waiting.
        if (isPointerUp(currentEvent, pointerId)) {
            return false
        }
        var trackedPointerId = pointerId
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // The tracked pointer is missing from the event, so the drag ends as cancelled.
            val dragEvent = event.changes.firstOrNull { it.id == trackedPointerId } ?: return false
            if (dragEvent.changedToUpIgnoreConsumed()) {
                val otherDown = event.changes.firstOrNull { it.pressed }
                // The tracked pointer lifted while another is still pressed. Tracking switches to
                // that pointer, and `onDrag` is not called for the lift.
                if (otherDown != null) {
                    // The tracked pointer went up while another one is still down: follow that one
                    trackedPointerId = otherDown.id
                    continue
                }
            } else if (motionFromChange(dragEvent) == 0f) {
                // A change with no motion along the axis is skipped, even if it moved across the
                // axis.
                continue
            }
            // The consumption check comes after the pointer switch, so a consumed lift can still
            // hand over to another pressed pointer.
            if (dragEvent.isConsumed) {
                return false
            }
            // The final lift is delivered to `onDrag` before returning `true`.
            if (dragEvent.changedToUpIgnoreConsumed()) {
                onDrag(dragEvent)
                return true
            }
            onDrag(dragEvent)
            trackedPointerId = dragEvent.id
        }
    }

    /**
     * Requires the field size to be exactly 4; any non-zero int reads as `true`.
     */
    fun readBooleanFromParcel(parcel: Parcel, sizeHeader: Int): Boolean {
        enforceSizeFromHeader(parcel, sizeHeader, 4)
        return parcel.readInt() != 0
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
        // The first down is awaited in the `Initial` pass even if already consumed, so `canDrag`
        // sees it before children do.
        val initialDown = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        if (!canDrag(initialDown)) return null
        // Dragging starts at once, with no slop: the down is consumed and recorded, and the delta
        // is zero.
        if (startDragImmediately()) {
            initialDown.consume()
            velocityTracker.addPointerInputChange(initialDown)
            return Pair(initialDown, Offset.Zero)
        }
        // Otherwise a down is awaited again in the default `Main` pass, and slop tracking starts
        // from it.
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        velocityTracker.addPointerInputChange(down)
        var initialDelta = Offset.Zero
        // Stores the over-slop offset in `initialDelta`, which the caller receives in the returned
        // pair, after recording and consuming the change.
        val onSlopReached = { change: PointerInputChange, overSlop: Offset ->
            velocityTracker.addPointerInputChange(change)
            change.consume()
            initialDelta = overSlop
        }

        // These map offsets to the drag axis and back; for vertical drags the main axis is y.
        val vertical = orientation == Orientation.Vertical
        fun mainAxis(offset: Offset): Float = if (vertical) offset.y else offset.x
        fun crossAxis(offset: Offset): Float = if (vertical) offset.x else offset.y
        fun toOffset(main: Float, cross: Float): Offset =
            if (vertical) Offset(cross, main) else Offset(main, cross)

        val pointerId = down.id
        if (r_2.a(scope.currentEvent, pointerId.value)) return null
        // A mouse uses the view's touch slop multiplied by `r_2.c`.
        val touchSlop = if (down.type == PointerType.Mouse) {
            scope.viewConfiguration.touchSlop * r_2.c
        } else {
            scope.viewConfiguration.touchSlop
        }
        // With this set to true, only the distance along the main axis is compared against the
        // slop.
        val triggerOnMainAxisSlop = true
        var pointer = pointerId
        var totalMain = 0f
        var totalCross = 0f
        // Follow the tracked pointer until its movement exceeds the touch slop.
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            // The tracked pointer vanishing from the event, or its change being consumed
            // elsewhere, cancels the gesture.
            val dragEvent = event.changes.firstOrNull { it.id == pointer } ?: return null
            if (dragEvent.isConsumed) return null
            if (dragEvent.changedToUpIgnoreConsumed()) {
                // The tracked pointer was lifted: continue with another pressed pointer, if any.
                val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
                // After switching pointers, the running totals are kept, so movement already made
                // still counts toward the slop.
                pointer = otherDown.id
            } else {
                totalMain += mainAxis(dragEvent.position) - mainAxis(dragEvent.previousPosition)
                totalCross += crossAxis(dragEvent.position) - crossAxis(dragEvent.previousPosition)
                val inDirection = if (triggerOnMainAxisSlop) {
                    abs(totalMain)
                } else {
                    toOffset(totalMain, totalCross).getDistance()
                }
                // Below the slop, the method waits for the same event's `Final` pass and gives up
                // if another handler consumed the change in between.
                if (inDirection < touchSlop) {
                    scope.awaitPointerEvent(PointerEventPass.Final)
                    if (dragEvent.isConsumed) return null
                } else {
                    // Only the part beyond the slop is kept. Example: slop 8 and `totalMain` −11
                    // give main −11 − (−1 × 8) = −3; for a vertical drag that is
                    // `Offset(totalCross, −3)`.
                    val postSlopOffset = if (triggerOnMainAxisSlop) {
                        toOffset(totalMain - sign(totalMain) * touchSlop, totalCross)
                    } else {
                        val offset = toOffset(totalMain, totalCross)
                        offset - Offset(offset.x / inDirection, offset.y / inDirection) * touchSlop
                    }
                    onSlopReached(dragEvent, postSlopOffset)
                    // `onSlopReached` has just consumed the change, so this returns the change
                    // with the over-slop offset.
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
        // Each coordinate of the start is moved back by the matching coordinate of `initialDelta`,
        // times the sign of the position coordinate. Example: position (100, 200) and delta (0, 3)
        // give start (100, 197). A coordinate of 0 has sign 0 and is not moved.
        val sx = sign(downChange.position.x)
        val sy = sign(downChange.position.y)
        val adjustedStart = downChange.position - Offset(initialDelta.x * sx, initialDelta.y * sy)
        // The start event is sent before the first delta, and both before the pointer is followed.
        // `trySend` never suspends, and a failed send is not checked.
        channel.trySend(o_2(adjustedStart))
        channel.trySend(n_2(if (reverseDirection) initialDelta * -1.0f else initialDelta))
        // Every later change is recorded for velocity, consumed and sent as a delta, negated when
        // `reverseDirection` is set. The method returns whatever `settleScroll` returns.
        return settleScroll(scope, orientation, downChange.id) { event: PointerInputChange ->
            velocityTracker.addPointerInputChange(event)
            val delta = event.positionChange()
            event.consume()
            channel.trySend(n_2(if (reverseDirection) delta * -1.0f else delta))
        }
    }

    /** Reads an int-valued field from [parcel]. */
    @JvmStatic
    fun readIntField(parcel: Parcel, fieldId: Int): Int {
        // Requires the field to be exactly 4 bytes before reading.
        enforceSizeFromHeader(parcel, fieldId, 4)
        return parcel.readInt()
    }

    /** Reads a long-valued field from [parcel]. */
    @JvmStatic
    fun readLongField(parcel: Parcel, fieldId: Int): Long {
        // Requires the field to be exactly 8 bytes before reading.
        enforceSizeFromHeader(parcel, fieldId, 8)
        return parcel.readLong()
    }

    fun skipUnknownField(
        parcel: Parcel,
        header: Int,
    ) {
        // Jumps the data position past the field's body without reading it.
        val size = readSize(parcel, header)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    fun registerIntegrationName(integrationClass: Class<*>) {
        // Strips the listed words from the simple class name. Example: "SentryTimberIntegration"
        // becomes "Timber", which is passed to `io.sentry.e3_2.i().d`.
        val name = integrationClass.simpleName
            .replace("Sentry", "")
            .replace("Integration", "")
            .replace("Interceptor", "")
            .replace("EventProcessor", "")
        io.sentry.e3_2.i().d(name)
    }

    /**
     * Type parameters go to `dh.c0_2`. For classes, `isArray` selects the boxed `javaObjectType`,
     * used for array elements, over `java`. Example: `Int` gives `java.lang.Integer` when
     * `isArray` is true and `int` otherwise.
     */
    fun KType.toJavaType(
        isArray: Boolean,
    ): Type =
        when (val classifier = classifier) {
            is KTypeParameter -> dh.c0_2(classifier)
            is KClass<*> -> {
                val javaClass =
                    if (isArray)
                        classifier.javaObjectType
                    else
                        classifier.java
                var javaType: Type = javaClass
                val arguments = arguments
                if (arguments.isNotEmpty()) {
                    // Arrays of primitives keep their class. Arrays of objects need exactly one
                    // type argument.
                    if (javaClass.isArray) {
                        if (!javaClass.componentType.isPrimitive) {
                            val argument = arguments.singleOrNull()
                                ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")
                            // Projected element types that are not plain classes become generic array types.
                            when (argument.variance) {
                                // A null variance is a star projection. It and a contravariant argument
                                // both keep the plain array class.
                                KVariance.IN, null -> {}
                                // The element type is converted first. Only an element that is not
                                // a plain class, such as `List<String>`, is wrapped by `dh.a_2`;
                                // `Array<String>` stays the `String[]` class.
                                KVariance.INVARIANT, KVariance.OUT -> {
                                    val elementType = argument.type!!.toJavaType(false)
                                    if (elementType !is Class<*>) {
                                        javaType = dh.a_2(elementType)
                                    }
                                }
                            }
                        }
                    } else {
                        // A non-array class with type arguments becomes a parameterized type.
                        javaType = createParameterizedType(javaClass, arguments)
                    }
                }
                javaType
            }
            else -> throw UnsupportedOperationException("Unsupported type classifier: $this")
        }

    fun createTraceHeaders(
        hub: io.sentry.j0,
        url: String,
        existingTraceFlags: List<*>?,
        span: io.sentry.s0_2?,
    ): TraceHeaders? {
        // No headers are made when trace sampling is off or when `l3_2.a0` does not match the URL
        // against the propagation targets.
        val options = hub.options
        if (!options.isTraceSampling || !l3_2.a0(url, options.tracePropagationTargets)) {
            return null
        }
        val scopeOptions = hub.options

        // If we have an active span that is not a no-op, create headers from it.
        if (span != null && !span.p()) {
            // An active span whose `p()` is false supplies both headers itself.
            return TraceHeaders(
                17,
                span.e(),
                span.t(existingTraceFlags)
            )
        }

        // No usable span — fall back to the scope's propagation context
        val isQueriesCached = ValueHolder(null)
        // Otherwise, callback kind 15 runs on the hub's scope and writes the `PropagationContext`
        // into the holder. If it leaves null, the method returns null.
        hub.l(
            ScopeCallback(
                15,
                isQueriesCached,
                scopeOptions
            )
        )
        val headerData = isQueriesCached.value as PropagationContext? ?: return null
        val context = headerData.traceId as io.sentry.protocol.s_2
        val traceContext = headerData.spanId as io.sentry.c4_2
        // With no baggage, the third part of the headers is null.
        val sentryTrace =
            (headerData.baggage as io.sentry.c_2?)?.let { io.sentry.d_2.a(it, existingTraceFlags) }

        return TraceHeaders(
            17,
            TraceHeader(context, traceContext, null),
            sentryTrace
        )
    }

    fun createCoroutine(
        receiver: Any?,
        completion: Continuation<Any?>,
        block: Function2<Any?, Continuation<Any?>, Any?>,
    ): Continuation<*> {
        // A block that is a `pg.a_2` creates the continuation itself. Otherwise `og.b_2` is chosen
        // for an empty completion context and `og.c_2` for any other context, with the arguments
        // in different orders.
        return if (block is pg.a_2) {
            (block as pg.a_2).create(
                receiver,
                completion
            )
        } else {
            val context = completion.context
            if (context === EmptyCoroutineContext) og.b_2(
                receiver,
                completion,
                block
            ) else og.c_2(
                completion,
                context,
                block,
                receiver
            )
        }
    }

    /**
     * Returns the end offset of the object body. `start` is taken after the size is read, so `end`
     * is measured from the first body byte.
     */
    fun Parcel.readSizeHeader(): Int = run {
        val header = readInt()
        val bodySize = readSizeField(this, header)
        val start = dataPosition()
        // The low 16 bits of the header must carry the object header id
        if (header.toChar() != '\u4f45') throw ParcelParseException(
            "Expected object header. Got 0x".plus(
                Integer.toHexString(
                    header
                )
            ), this
        )
        // Rejects sizes that overflow (`end` < `start`) or run past the parcel. Example: start 40,
        // size 24, `dataSize()` 60 gives end 64 > 60, which throws.
        val end = start + bodySize
        if (end < start || end > dataSize()) throw ParcelParseException(
            "Size read is invalid start=".plus(start).plus(
                " end="
            ).plus(end), this
        )
        end
    }

    /**
     * Example: a length byte 3 at offset 10 gives position 11; bytes 11 to 13 become the value,
     * and 14 is returned.
     */
    @Throws(d5_2::class)
    fun readBytesField(bs: ByteArray, offset: Int, registers: e4_2): Int {
        val position = readVarint32(bs, offset, registers)
        val size = registers.a
        // the decoded length must be non-negative and fit in the remaining bytes
        return when {
            size < 0 -> throw d5_2.b()
            size > bs.size - position -> throw d5_2.d()
            // A zero length stores the shared empty value `i4_2.B` instead of building one.
            size == 0 -> {
                registers.c = i4_2.B
                position
            }
            else -> {
                registers.c = i4_2.A(position, bs, size)
                position + size
            }
        }
    }

    /**
     * Calls the function named by `A` of `call` on `obj` with the given arguments. When the object
     * has no member of that name, only `hasOwnProperty` is supported.
     *
     * @param obj the object to look for the function on
     * @param call holds the name of the function to call
     * @param interpreter evaluates arguments and is passed on to the function
     * @param arguments arguments to be passed to the function call
     */
    fun callFunction(
        obj: j_2,
        call: q_2,
        interpreter: Interpreter,
        arguments: ArrayList<n_2>
    ): n_2 {
        // A member with the name must be an `h_2`, or an `IllegalArgumentException` is thrown.
        val functionName = call.A
        if (obj.m(functionName)) {
            val function = obj.r(functionName)
            if (function !is h_2) {
                throw IllegalArgumentException(String.format("%s is not a function", functionName))
            }
            return function.a(interpreter, arguments)
        } else if ("hasOwnProperty" != functionName) {
            throw IllegalArgumentException(String.format("Object has no function %s", functionName))
        }
        // `hasOwnProperty` takes its one argument, evaluates it, turns the result into a name
        // through `g()`, and returns `n_2.i` if the object has that name, `n_2.j` if not.
        ArgumentChecks.requireArgumentCount("hasOwnProperty", 1, arguments)
        return if (obj.m(interpreter.evaluate(arguments[0]).g()))
            n_2.i
        else
            n_2.j
    }

    @JvmStatic
    fun buildParameterizedType(rawClass: Class<*>, arguments: List<*>): b0_2 {
        // A top-level class has no owner type, and a static nested class has its declaring class
        // as a plain owner. Both convert every argument.
        val declaringClass = rawClass.declaringClass
        if (declaringClass == null) {
            val argumentTypes = ArrayList<Type>(kg.r_2.C0(arguments, 10))
            for (projection in arguments) {
                argumentTypes.add(toJavaType(projection as x_2))
            }
            return b0_2(rawClass, null, argumentTypes)
        }
        if (JavaModifier.isStatic(rawClass.modifiers)) {
            val argumentTypes = ArrayList<Type>(kg.r_2.C0(arguments, 10))
            for (projection in arguments) {
                argumentTypes.add(toJavaType(projection as x_2))
            }
            return b0_2(rawClass, declaringClass, argumentTypes)
        }
        // Inner class: the trailing arguments belong to the enclosing class
        val count = rawClass.typeParameters.size
        val owner = buildParameterizedType(declaringClass, arguments.subList(count, arguments.size))
        val ownArguments = arguments.subList(0, count)
        val argumentTypes = ArrayList<Type>(kg.r_2.C0(ownArguments, 10))
        for (projection in ownArguments) {
            argumentTypes.add(toJavaType(projection as x_2))
        }
        return b0_2(rawClass, owner, argumentTypes)
    }

    @JvmStatic
    fun checkSizeMatches(parcel: Parcel, size: Int, expected: Int) {
        // The message states the expected size and the actual size, with the actual size also in
        // hex. The exception carries the parcel.
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = ac.c_2.l(
                StringBuilder("Expected size ").append(expected).append(" got ").append(size)
                    .append(" (0x"), hex, ")"
            )
            throw m7.b_2(message, parcel)
        }
    }

    @JvmStatic
    fun readString(parcel: Parcel, header: Int): String? {
        // A zero size returns null without reading. Otherwise the position is set to `start +
        // size` after the read, whatever `readString` consumed, so any padding in the field is
        // skipped.
        val size = readSizeField(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val value = parcel.readString()
        parcel.setDataPosition(start + size)
        return value
    }

    @JvmStatic
    fun checkFieldSize(parcel: Parcel, header: Int, expected: Int) {
        // Same check as `checkSizeMatches`, but the actual size is first read from the header.
        val size = readSizeField(parcel, header)
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = ac.c_2.l(
                StringBuilder("Expected size ").append(expected).append(" got ").append(size)
                    .append(" (0x"), hex, ")"
            )
            throw m7.b_2(message, parcel)
        }
    }

    @JvmStatic
    fun parseGroupMessage(
        schema: d6_2,
        bytes: ByteArray,
        position: Int,
        limit: Int,
        endGroupTag: Int,
        registers: e4_2
    ): Int {
        // A fresh message from `schema.h()` is filled up to the end-group tag, passed to
        // `schema.a`, and only then stored in `c`.
        val message: v4_2 = schema.h()
        val newPosition = readGroupField(message, schema, bytes, position, limit, endGroupTag, registers)
        schema.a(message)
        registers.c = message
        return newPosition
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
        // Each element is made immutable before it is added. As in `decodeVarint32List`, a
        // different tag stops the loop with the offset before that tag.
        val first = reader.newInstance()
        var pos = parseMessage(first, reader, bytes, offset, limit, context)
        reader.makeImmutable(first)
        context.objectValue = first
        list.add(first)
        // Keep reading elements while the next tag repeats the same field.
        while (pos < limit) {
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
        // The length prefix fixes `end`; values are read until the offset reaches it. Example:
        // length 3 then [1, 0x96, 0x01] adds 1 and 150, ending exactly at `end`.
        val ints = list as IntArrayList
        var pos = readVarint32(bytes, offset, context)
        val end = context.intValue + pos
        while (pos < end) {
            pos = readVarint32(bytes, pos, context)
            ints.addInt(context.intValue)
        }
        // A last varint that runs past `end` leaves `pos` beyond it, which is reported as a
        // truncated message.
        if (pos != end) {
            throw InvalidProtocolBufferException.truncatedMessage()
        }
        return pos
    }

    fun checkParcelEnd(parcel: Parcel, end: Int) {
        // Requires the position to equal `end` exactly, so stopping short throws as well as
        // reading past it.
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
        // A zero length yields an empty string and consumes only the length prefix.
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
        // OR-ing `pos`, `size` and the bytes left after the string sets the sign bit if any is
        // negative. Example: array length 10, `pos` 8, `size` 5 gives 10 − 8 − 5 = −3, which
        // throws.
        if ((pos or size or (length - pos - size)) < 0) {
            throw ArrayIndexOutOfBoundsException(
                String.format("buffer length=%d, index=%d, size=%d", length, pos, size)
            )
        }
        val limit = pos + size
        // UTF-8 never needs more UTF-16 chars than bytes; four bytes become two chars. So `size`
        // chars always suffice, and `count` marks how many were used.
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
        // Multi-byte sequences are told apart by the signed value of the lead byte. A plain ASCII
        // byte re-enters the ASCII run loop.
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
                if (first < -62 || Bytes.isNotTrailingByte(second)) {
                    throw InvalidProtocolBufferException.invalidUtf8()
                }
                // Example: é is 0xC3 0xA9. (0xA9 and 0x3f) = 41 and ((0xC3 and 0x1f) shl 6) = 192,
                // giving 233.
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
                // Example: € is 0xE2 0x82 0xAC. (2 shl 6) + (2 shl 12) + 44 = 128 + 8192 + 44 =
                // 8364.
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
                // Example: 😀 is 0xF0 0x9F 0x98 0x80. (31 shl 12) + (24 shl 6) = 126976 + 1536 =
                // 128512.
                val codePoint = ((second.toInt() and 0x3f) shl 12) or ((first and 7) shl 18) or
                    ((third.toInt() and 0x3f) shl 6) or (fourth.toInt() and 0x3f)
                // The high surrogate comes from the bits above the low 10, and the low surrogate
                // from the low 10 bits. Example: 128512 gives 125 + 55232 = 55357 and 512 + 56320
                // = 56832.
                chars[count] = ((codePoint ushr 10) + 55232).toChar()
                chars[count + 1] = ((codePoint and 0x3ff) + 56320).toChar()
                count += 2
            }
        }
        // Returns `limit`; `count` may be below `size` when multi-byte sequences were present.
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
        // The tag's top bits are the field number, and field 0 is rejected. The low 3 bits select
        // the wire type; types 4, 6 and 7 throw.
        if (tag ushr 3 == 0) {
            throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
        }
        return when (tag and 7) {
            0 -> {
                val pos = readVarint64(bytes, offset, context)
                unknownFields.storeField(tag, context.longValue)
                pos
            }

            1 -> {
                // A fixed 64-bit field always takes 8 bytes.
                unknownFields.storeField(tag, readLong(offset, bytes))
                offset + 8
            }

            // A negative length or one past the array end is rejected before copying. A zero
            // length stores `ByteString.EMPTY`.
            2 -> {
                val pos = readVarint32(bytes, offset, context)
                val size = context.intValue
                if (size < 0) {
                    throw InvalidProtocolBufferException.negativeSize()
                }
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

            // The end tag keeps the field number with wire type 4. Example: tag 19 (field 2, type
            // 3) ends at tag 20. Nested fields are parsed recursively into their own builder, and
            // reaching `limit` without the end tag fails.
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
                if (pos > limit || lastTag != endTag) {
                    throw InvalidProtocolBufferException.parseFailure()
                }
                unknownFields.storeField(tag, group)
                pos
            }

            5 -> {
                // A fixed 32-bit field always takes 4 bytes.
                unknownFields.storeField(tag, readLittleEndianInt(offset, bytes))
                offset + 4
            }

            else -> throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
        }
    }

    // Classifies a notification tag by its name prefix, then by membership in the sport alert lists.
    @JvmStatic
    fun toTagCategory(tag: NotificationTag): TagCategory {
        // Each of six prefixes yields a `MatchTag` holding the rest of the name. Example:
        // "b-fs-42" gives `MatchTag("42")`. None of the subscribed prefixes starts with any of
        // these, so they cannot match here.
        val name = tag.name
        val matchId: String?
        if (name.startsWith("c-cricviz-")) {
            matchId = name.substringAfter("c-cricviz-", name)
        } else if (name.startsWith("c-opta-")) {
            matchId = name.substringAfter("c-opta-", name)
        } else if (name.startsWith("f-opta-")) {
            matchId = name.substringAfter("f-opta-", name)
        } else if (name.startsWith("ru-opta-")) {
            matchId = name.substringAfter("ru-opta-", name)
        } else if (name.startsWith("ru-rugbyviz-")) {
            matchId = name.substringAfter("ru-rugbyviz-", name)
        } else if (name.startsWith("b-fs-")) {
            matchId = name.substringAfter("b-fs-", name)
        } else {
            matchId = null
        }
        if (matchId != null) {
            return MatchTag(matchId)
        }
        // The subscribed prefixes are tried only when no plain prefix matched, giving a
        // `SubscribedMatchTag` with the rest of the name.
        val name1 = tag.name
        var subscribedId: String? = null
        if (name1.startsWith("c-subscribed-cricviz-")) {
            subscribedId = name1.substringAfter("c-subscribed-cricviz-", name1)
        } else if (name1.startsWith("c-subscribed-opta-")) {
            subscribedId = name1.substringAfter("c-subscribed-opta-", name1)
        } else if (name1.startsWith("f-subscribed-opta-")) {
            subscribedId = name1.substringAfter("f-subscribed-opta-", name1)
        } else if (name1.startsWith("ru-subscribed-opta-")) {
            subscribedId = name1.substringAfter("ru-subscribed-opta-", name1)
        } else if (name1.startsWith("ru-subscribed-rugbyviz-")) {
            subscribedId = name1.substringAfter("ru-subscribed-rugbyviz-", name1)
        } else if (name1.startsWith("b-subscribed-fs-")) {
            subscribedId = name1.substringAfter("b-subscribed-fs-", name1)
        }
        if (subscribedId != null) {
            return SubscribedMatchTag(subscribedId)
        }
        // A name equal to an entry in any of the three alert lists is an `AlertTag`; any other
        // name is an `OtherTag`.
        val notFootball = footBallAlertList.none { it == tag.name }
        val notRugby = rugbyAlertList.none { it == tag.name }
        val notFootballOrRugby = notFootball and notRugby
        val notCricket = cricketAlertList.none { it == tag.name }
        if (notFootballOrRugby and notCricket) {
            return OtherTag
        }
        return AlertTag
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        l3_2.P0(context, "The application context is required.")
        // Checks the permission for this process's pid and uid; only `PERMISSION_GRANTED` yields
        // `true`.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) ==
            PackageManager.PERMISSION_GRANTED
    }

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
        // An empty section returns before any state is remembered, so nothing is drawn.
        if (items.isEmpty()) return

        val flow = rememberPagerState(section.dataSource)

        // `snapshotFlow` emits the current page at once and again on each change, so `onItemClick`
        // is called with the start page and every page after it. The effect restarts only when the
        // pager state changes.
        LaunchedEffect(flow) {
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
                // One page per item, with the page index passed to `ComposeBlockRenderer`.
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

    @Composable
    fun rememberCurrentView(): ViewRef {
        val current = LocalView.current
        // A new `ViewRef` is made only when `LocalView` supplies a different view.
        return remember(current) { ViewRef(current) }
    }

    @JvmStatic
    fun wrapWithDelay(source: pj.t_2): h5.g_2 {
        val delayConfig = dd.c_2(0, 250L)
        // Builds `pj.n_2` from `dd.c_2(0, 250L)` and `source`, then wraps it in `h5.g_2` with 3.
        val block = pj.n_2(delayConfig, source, null)
        return h5.g_2(block, 3)
    }
}
