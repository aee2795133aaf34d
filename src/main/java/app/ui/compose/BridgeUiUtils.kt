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
import graphics.Color
import graphics.SolidColor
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
import ui.Modifier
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

abstract class BridgeUiUtils {

    companion object {

        @JvmField
        var cachedCheckIcon: ImageVector? = null

        @JvmStatic
        fun FixtureItem(
            item: Fixture,
            isScoresCardRequired: Boolean,
            modifier: Modifier?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(863150534)
            var cardModifier = modifier
            // Bit 4 of defaults means no modifier was supplied, so the plain Modifier is used
            // instead.
            if ((defaults and 4) != 0) {
                cardModifier = Modifier
            }
            val shape: RoundedCornerShape = Shapes.roundedCorners(8)
            composerImpl.startReplaceableGroup(-2023737966)
            val colors = composerImpl.consume(ThemeLocals.LocalTeamColors) as TeamColors
            composerImpl.end(false)
            Surfaces.surface(
                cardModifier, shape, colors.surface, 0.0f,
                ComposeHelpers.composableLambda(
                    composerImpl, -1089092157,
                    FixtureItemContent(1, item, isScoresCardRequired)
                ),
                composerImpl, ((changed shr 6) and 0xe) or 0x180000, 56
            )
            // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise
            // the block lets the runtime rerun just this function with the same arguments.
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { c, _ ->
                    FixtureItem(item, isScoresCardRequired, cardModifier, c, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun checkIcon(): ImageVector {
            val cached = cachedCheckIcon
            if (cached != null) {
                return cached
            }
            // The icon is built on first use and stored in cachedCheckIcon, so later calls return
            // the same instance.
            val builder = ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidColor(Color.Black)
            val pathNodes = ArrayList<Any>()
            pathNodes.add(MoveTo(9.0f, 16.17f))
            pathNodes.add(LineTo(4.83f, 12.0f))
            // This relative step from (4.83, 12) lands at (3.41, 13.41).
            pathNodes.add(RelativeLineTo(-1.42f, 1.41f))
            pathNodes.add(LineTo(9.0f, 19.0f))
            pathNodes.add(LineTo(21.0f, 7.0f))
            pathNodes.add(RelativeLineTo(-1.41f, -1.41f))
            pathNodes.add(Close)
            // The path is added to the last group in nodes, so the builder must not have been
            // built yet.
            builder.ensureNotConsumed()
            val nodes = builder.nodes
            (nodes[nodes.size - 1] as GroupParams).children
                .add(VectorPath("", pathNodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f))
            val icon = builder.build()
            cachedCheckIcon = icon
            return icon
        }

        // Decodes a protobuf varint32 starting at position; returns the position after it.
        @JvmStatic
        fun decodeVarint32(bytes: ByteArray, position: Int, registers: e4_2): Int {
            // Bytes 0 to 127 are complete one-byte values and take the fast path, while a negative
            // byte has its continuation bit set. No bound is checked, so the caller must ensure
            // the whole varint lies inside bytes.
            val next = position + 1
            val first = bytes[position]
            if (first >= 0) {
                registers.a = first.toInt()
                return next
            }
            return decodeVarint32Tail(first.toInt(), bytes, next, registers)
        }

        @JvmStatic
        fun MatchCard(
            modifier: Modifier,
            item: Fixture,
            onFixtureClicked: Function1<*, *>,
            onMatchReportClicked: Function1<*, *>,
            onMatchPreviewClicked: Function1<*, *>,
            onBuyTicketsClicked: Function0<*>,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(630288201)
            val shape: RoundedCornerShape = Shapes.roundedCorners(8)
            composerImpl.startReplaceableGroup(-2023737966)
            val colors = composerImpl.consume(ThemeLocals.LocalTeamColors) as TeamColors
            composerImpl.end(false)
            Surfaces.surface(
                modifier, shape, colors.surface, 0.0f,
                ComposeHelpers.composableLambda(
                    composerImpl, 1323389958,
                    MatchCardContent(
                        item, onFixtureClicked, onBuyTicketsClicked, onMatchPreviewClicked,
                        onMatchReportClicked
                    )
                ),
                composerImpl, (changed and 0xe) or 0x180000, 56
            )
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { c, _ ->
                    MatchCard(
                        modifier, item, onFixtureClicked, onMatchReportClicked, onMatchPreviewClicked,
                        onBuyTicketsClicked, c, changed or 1
                    )
                }
            }
        }

        @JvmStatic
        fun toColorStateList(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            // ColorStateListDrawable exists only from API 29. On older devices, or for any other
            // drawable or null, this returns null.
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        // Continues a varint32 whose first byte had the continuation bit set.
        @JvmStatic
        fun decodeVarint32Tail(firstByte: Int, bytes: ByteArray, position: Int, registers: e4_2): Int {
            // Each byte carries seven payload bits, lowest group first, and a clear top bit ends
            // the value. For example, bytes 0xAC 0x02 give 0x2C or (2 shl 7) = 300, and the
            // returned position is two past the start.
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
            val fourBytes = threeBytes or ((fourth.toInt() and 0x7f) shl 21)
            var cursor = position + 4
            val fifth = bytes[afterFourth]
            if (fifth >= 0) {
                registers.a = fourBytes or (fifth.toInt() shl 28)
                return cursor
            }
            // Bits of the fifth byte above its fourth shift past bit 31 and are lost, so only the
            // low 32 bits are kept. A negative int32 is written as ten bytes, and the loop below
            // consumes the trailing ones without using them.
            val value = fourBytes or ((fifth.toInt() and 0x7f) shl 28)
            var next: Int
            // Skip the remaining bytes of an over-long encoding.
            while (true) {
                next = cursor + 1
                // The loop ends on the first byte whose top bit is clear, and next then points
                // just past it.
                if (bytes[cursor] >= 0) {
                    break
                }
                cursor = next
            }
            registers.a = value
            return next
        }

        @JvmStatic
        fun MatchesScreen(
            model: MatchesViewModel?,
            newSubScribed: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            var subscribed = newSubScribed
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(184989488)
            val modelDefault = defaults and 1
            var dirty: Int
            if (modelDefault != 0) {
                dirty = changed or 2
            } else {
                dirty = changed
            }
            val subscribedDefault = defaults and 2
            if (subscribedDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(subscribed)) 32 else 16)
            }
            val viewModel: MatchesViewModel?
            if (modelDefault == 1 && (dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                viewModel = model
            } else {
                composerImpl.startDefaults()
                // Restart blocks pass changed or 1, so the defaults below are computed once. A
                // restarted call then reuses the resolved view model unless the composer reports
                // defaults as invalid.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    viewModel = model
                } else {
                    if (modelDefault != 0) {
                        composerImpl.startReplaceableGroup(1890788296)
                        // Resolving the view model needs a store owner in the composition, and
                        // this throws when there is none.
                        val owner: ViewModelStoreOwner = ViewModelStoreOwners.current(composerImpl)
                            ?: throw IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            )
                        val koinScope: Scope = ScopeHelpers.currentScope(owner, composerImpl)
                        composerImpl.startReplaceableGroup(1729797275)
                        // Owners with a default factory supply their own creation extras, and any
                        // other owner gets the empty set.
                        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras
                        }
                        val resolved: ViewModel = Helpers.resolveViewModel(
                            MatchesViewModel::class.java, owner, null, koinScope, extras, composerImpl
                        )
                        // These close the two groups opened above; both must close on this path to
                        // keep the group structure balanced.
                        composerImpl.end(false)
                        composerImpl.end(false)
                        viewModel = resolved as MatchesViewModel
                    } else {
                        viewModel = model
                    }
                    if (subscribedDefault != 0) {
                        // When subscribed is omitted it defaults to false.
                        subscribed = false
                    }
                }
                composerImpl.endDefaults()
                val uiState = FlowStates.collectAsState(viewModel!!.uiState, composerImpl)
                val collapsingState: CollapsingState = Components.rememberCollapsingState(composerImpl)
                val controller = CollapsingController(collapsingState)
                val topBar = TopBarConfig(
                    stringResource(R.string.top_bar_matches, composerImpl), true, R.drawable.ic_filter,
                    FilterClickAction(uiState, viewModel)
                )
                // This is read on every composition, so the top bar state follows the collapsing
                // layout.
                val topBarState = if (collapsingState.expanded.value as Boolean) {
                    TopBarState.EXPANDED
                } else {
                    TopBarState.COLLAPSED
                }
                CollapsingLayouts.collapsingLayout(
                    controller,
                    ComposeHelpers.composableLambda(
                        composerImpl, 1136291312,
                        MatchesScreenContent(controller, topBarState, topBar, viewModel, uiState, 2)
                    ),
                    composerImpl, 48
                )
                // The effect is keyed on viewModel only, so a new subscribed value alone does not
                // restart the load.
                Effects.launchedEffect(viewModel, LoadMatchesEffect(viewModel, subscribed, null), composerImpl)
            }
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { c, _ ->
                    MatchesScreen(viewModel, subscribed, c, changed or 1, defaults)
                }
            }
        }

        // Maps a type projection to its Java reflection type; a missing variance means a star projection.
        @JvmStatic
        fun projectionJavaType(projection: TypeProjection): Type {
            // A null variance is a star projection and returns before type is read, so type must
            // be non-null for every other variance.
            val variance = projection.variance ?: return WildcardTypeImpl.STAR
            val type = projection.type!!
            val ordinal = variance.ordinal
            val javaType: Type
            // Ordinal 0 uses the type as is. Ordinals 1 and 2 wrap it in a wildcard, with the type
            // as the second or first constructor argument respectively, and any other ordinal
            // throws.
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
            val intList = list as w4_2
            var cursor = decodeVarint32(bytes, position, registers)
            intList.m(registers.a)
            // The first value is read without a tag because the caller has already consumed it.
            // Each later value must be preceded by the same tag, and the loop also stops at limit.
            while (cursor < limit) {
                val afterTag = decodeVarint32(bytes, cursor, registers)
                // On a different tag the cursor is left before that tag, so the caller reads it
                // again as the next field.
                if (tag != registers.a) {
                    break
                }
                cursor = decodeVarint32(bytes, afterTag, registers)
                intList.m(registers.a)
            }
            return cursor
        }

        @JvmStatic
        fun SpacedList(
            changed: Int,
            defaults: Int,
            composer: Composer?,
            modifier: Modifier?,
            items: List<*>?,
            onItemClick: Function1<*, *>?
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1305025163)
            val listModifier: Modifier?
            if ((defaults and 1) != 0) {
                listModifier = Modifier
            } else {
                listModifier = modifier
            }
            val listState: LazyListState = Remembers.rememberLazyListState(composerImpl)
            val arrangement: SpacedArrangement = Arrangements.spacedBy(8)
            val verticalPadding = 16f
            ComposeHelpers.lazyColumn(
                listModifier, listState,
                androidx.compose.foundation.layout.a_2.c(0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                false, arrangement, null, null, false,
                ListItemsContent(items, onItemClick, 9), composerImpl, (changed and 0xe) or 0x6000, 232
            )
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { c, _ ->
                    SpacedList(changed or 1, defaults, c, listModifier, items, onItemClick)
                }
            }
        }

        @JvmStatic
        fun monotonicFrameClock(context: CoroutineContext): MonotonicFrameClock {
            // This throws when the context carries no clock, rather than returning null.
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
            val next = position + 1
            val first = bytes[position].toLong()
            if (first >= 0L) {
                registers.b = first
                return next
            }
            var cursor = position + 2
            var current = bytes[next]
            // The value is built as a Long so bits above 31 survive. Each further byte adds seven
            // bits at the next shift (7, 14, 21 and so on) until a byte with a clear top bit.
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
        fun NewsError(
            modifier: Modifier?,
            onRefresh: Function0<*>,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1531003483)
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                // Bits 0xe describe modifier: 6 when the default is used, 4 when changed and 2
                // when unchanged. Bits 0x70 do the same for onRefresh with 32 and 16.
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onRefresh)) 32 else 16)
            }
            val errorModifier: Modifier?
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                errorModifier = modifier
            } else {
                if (modifierDefault != 0) {
                    errorModifier = Modifier
                } else {
                    errorModifier = modifier
                }
                val content = ErrorContent(
                    R.drawable.error_news, R.string.match_centre_news_error_title,
                    R.string.match_centre_news_error_message
                )
                Components.errorScreen(
                    androidx.compose.foundation.a_2.m(errorModifier, androidx.compose.foundation.a_2.k(composerImpl)),
                    androidx.compose.foundation.layout.c_2.j(90, 112), content, onRefresh, composerImpl,
                    ((dirty shl 6) and 0x1c00) or 0x30, 0
                )
            }
            val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { c, _ ->
                    NewsError(errorModifier, onRefresh, c, changed or 1, defaults)
                }
            }
        }

        // Classifies a notification tag by its name prefix, then by membership in the sport alert lists.
        @JvmStatic
        fun toTagCategory(tag: NotificationTag): TagCategory {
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
            // Any match prefix wins, and the alert lists are consulted only for names with neither
            // kind of prefix.
            if (matchId != null) {
                return MatchTag(matchId)
            }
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
            val notFootball = footBallAlertList.none { it == tag.name }
            val notRugby = rugbyAlertList.none { it == tag.name }
            val notFootballOrRugby = notFootball and notRugby
            val notCricket = cricketAlertList.none { it == tag.name }
            // A name found in any of the three sport lists becomes an AlertTag, and everything
            // else becomes OtherTag.
            if (notFootballOrRugby and notCricket) {
                return OtherTag
            }
            return AlertTag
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
            val end = (schema as v5_2).E(message, bytes, position, limit, endGroup, registers)
            // The parsed message is left in registers.c for the caller, and the returned value is
            // the position after the group.
            registers.c = message
            return end
        }
    }
}
