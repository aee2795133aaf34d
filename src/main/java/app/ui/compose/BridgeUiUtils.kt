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
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import components.Components
import compose.ComposeHelpers
import fixtureitem.FixtureItemContent
import fixtures.Fixture
import flows.FlowStates
import androidx.compose.ui.graphics.SolidColor
import injection.ScopeHelpers
import java.lang.reflect.Type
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
import runtime.MonotonicFrameClock
import runtime.RecomposeScopeImpl
import runtime.block
import scope.Scope
import shape.Shapes
import support.Helpers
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
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.leinster.features.onboarding.location.OnboardingLocationViewModel
import app.image.ImageStyle
import app.image.RemoteImage
import app.image.AppImage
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
import androidx.compose.runtime.currentComposer
import app.model.NewsItemBase
import app.news.NewsLazyColumnContent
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
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import java.io.FileInputStream
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.channels.SendChannel
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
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
import runtime.block
import runtime.end
import injection.ViewModelStoreOwners
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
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
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection as rememberNestedScrollConnection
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
import com.google.crypto.tink.proto.EcdsaParams as EcdsaKeyParams
import com.google.crypto.tink.proto.HashType as HashAlgorithm
import com.google.crypto.tink.proto.RsaSsaPssParams as RsaPssKeyParams
import app.model.FixtureTeamItem
import app.model.MatchState
import se.GradientColors
import com.cysanix.analytics.core.domain.models.PCBAnalyticsEvent
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgePlacement
import files.ScopeResolver
import kotlin.coroutines.EmptyCoroutineContext
import d5.i0_2
import java.lang.reflect.Modifier as JavaModifier
import l0.c2_2
import l0.u2_2
import l0.w1_2
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.model.MatchLineups
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The object's var fields live as long as the process and are shared by every caller on any
 * thread; none of the functions here synchronise on them.
 */
object BridgeUiUtils {

    @JvmField
    var cachedCheckIcon: ImageVector? = null

    /**
     * Draws one fixture inside a rounded surface coloured from LocalTeamColors, driving the
     * composer itself. In defaults, bit value 4 marks the third parameter, modifier, as not
     * passed. In changed, each parameter owns three bits starting at bit 1, so modifier's bits are
     * 7 to 9. There is no skip check, so every call, restarts included, emits the surface again.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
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
        // Opens the restart group that endRestartGroup closes at the bottom, and the pair must
        // stay balanced on every path. The integer key identifies this group, so changing it makes
        // the runtime treat the content as new and drop the state remembered inside.
        composerImpl.startRestartGroup(863150534)
        var cardModifier = modifier
        // Example: a caller that omits modifier passes defaults = 4, so cardModifier becomes the
        // empty Modifier. With defaults = 0 the passed value is used as it is, even when it is
        // null.
        if ((defaults and 4) != 0) {
            cardModifier = Modifier
        }
        val shape: RoundedCornerShape = Shapes.roundedCorners(8)
        // The theme read sits in its own replaceable group, which end(false) closes just below.
        // The consumed value is cast to TeamColors, so providing LocalTeamColors with any other
        // type throws ClassCastException here.
        composerImpl.startReplaceableGroup(-2023737966)
        val colors = composerImpl.consume(ThemeLocals.LocalTeamColors) as TeamColors
        composerImpl.end(false)
        // Moves the modifier's change bits into the slot of the surface's first argument. Shifting
        // right by 6 turns bits 7 to 9 into bits 1 to 3, and the 0xe mask keeps only those.
        // Example: changed = 0x100 becomes 0x4. The constant 0x180000 and the final 56 are passed
        // unchanged on every call.
        Surfaces.surface(
            cardModifier, shape, colors.surface, 0.0f,
            ComposeHelpers.composableLambda(
                composerImpl, -1089092157,
                FixtureItemContent(1, item, isScoresCardRequired)
            ),
            composerImpl, ((changed shr 6) and 0xe) or 0x180000, 56
        )
        // endRestartGroup returns a scope only when something read inside the group can invalidate
        // it. The stored block calls this method again with the same arguments and with bit 0 of
        // changed set. It passes cardModifier as it stands after defaulting, and passes defaults
        // on unchanged.
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = { c, _ ->
                FixtureItem(item, isScoresCardRequired, cardModifier, c, changed or 1, defaults)
            }
        }
    }

    /**
     * Builds the 24 by 24 check-mark vector once and then returns the cached copy. The null check
     * and the store are separate steps, so two first calls racing on different threads can each
     * build an icon. Both icons are equal, and the one stored later remains.
     */
    @JvmStatic
    fun checkIcon(): ImageVector {
        val cached = cachedCheckIcon
        if (cached != null) {
            return cached
        }
        // The default size and the viewport are both 24, so at the default size one path unit maps
        // to one dp. The remaining arguments are fixed values.
        val builder = ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fillType = VectorDefaults.defaultFillType
        val fill = SolidColor(Color.Black)
        val pathNodes = ArrayList<Any>()
        // Traced points: start at (9, 16.17); line to (4.83, 12); relative (-1.42, 1.41) to (3.41,
        // 13.41); line to (9, 19); line to (21, 7); relative (-1.41, -1.41) to (19.59, 5.59); then
        // Close back to the start. The result is the closed outline of a tick.
        pathNodes.add(MoveTo(9.0f, 16.17f))
        pathNodes.add(LineTo(4.83f, 12.0f))
        pathNodes.add(RelativeLineTo(-1.42f, 1.41f))
        pathNodes.add(LineTo(9.0f, 19.0f))
        pathNodes.add(LineTo(21.0f, 7.0f))
        pathNodes.add(RelativeLineTo(-1.41f, -1.41f))
        pathNodes.add(Close)
        // ensureNotConsumed throws if build has already run on this builder. The last entry of
        // nodes is the group currently open, which here is the root, so the path becomes a direct
        // child of the root group.
        builder.ensureNotConsumed()
        val nodes = builder.nodes
        (nodes[nodes.size - 1] as GroupParams).children
            .add(VectorPath("", pathNodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f))
        val icon = builder.build()
        // Stores the finished icon so that later calls return this same instance.
        cachedCheckIcon = icon
        return icon
    }

    /**
     * Draws a match card, with the same rounded surface and team-colour read as FixtureItem and
     * MatchCardContent inside. It has no default parameters, so there is no defaults mask, and
     * like FixtureItem it never skips. The four callbacks reach MatchCardContent in a different
     * order from this signature (buy tickets comes second), so any change to either list must keep
     * each callback paired with the right slot.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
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
        // The restart block runs the card again with the same arguments and with bit 0 of changed
        // set.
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
        // A ColorDrawable yields a one-colour list that uses its colour for every state.
        // ColorStateListDrawable exists only from API 29, so the version test comes before the
        // type test. On older devices, and for any other drawable (including null or a gradient),
        // the result is null.
        if (drawable is ColorDrawable) {
            return ColorStateList.valueOf(drawable.color)
        }
        if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
            return drawable.colorStateList
        }
        return null
    }

    /**
     * Draws the Matches screen using the explicit composer protocol. When model is omitted it
     * resolves MatchesViewModel from the current ViewModelStoreOwner. It then collects the model's
     * state, builds a collapsing layout with a filter top bar, and starts LoadMatchesEffect keyed
     * on the view model. Defaults bit value 1 marks model as omitted; bit value 2 marks
     * newSubScribed as omitted, which makes it false.
     */
    @JvmStatic
    fun MatchesScreen(
        model: MatchesViewModel?,
        newSubScribed: Boolean,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        // Copied into a var because the defaults step below can replace it with false, and the
        // restart lambda captures the final value.
        var subscribed = newSubScribed
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(184989488)
        // Each parameter's change field is three bits wide. For model, bits 1 to 3 hold 2 for
        // unchanged and 4 for changed. For newSubScribed the same codes sit three bits higher, as
        // 16 and 32, and 48 (0x30) marks a static value. An omitted model is recorded as
        // unchanged.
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
            // Defaults are worked out between startDefaults and endDefaults. On a restart (bit 0
            // of changed set), and while the runtime reports the defaults still valid, this group
            // is skipped. The model passed in, already resolved, is then reused rather than
            // resolved again.
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                viewModel = model
            } else {
                if (modelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296)
                    // Resolving the model needs a ViewModelStoreOwner in the composition; without
                    // one this throws IllegalStateException.
                    val owner: ViewModelStoreOwner = ViewModelStoreOwners.current(composerImpl)
                        ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        )
                    // koinScope is taken from the owner and handed to the resolver along with the
                    // extras. The two replaceable groups opened here are closed by the two
                    // end(false) calls after resolution, innermost first.
                    val koinScope: Scope = ScopeHelpers.currentScope(owner, composerImpl)
                    composerImpl.startReplaceableGroup(1729797275)
                    // Owners that supply default creation extras, such as activities and
                    // navigation back-stack entries, pass them on; any other owner gets the empty
                    // extras.
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras
                    }
                    // The resolved ViewModel is cast to MatchesViewModel, so a resolver returning
                    // any other type throws ClassCastException.
                    val resolved: ViewModel = Helpers.resolveViewModel(
                        MatchesViewModel::class.java, owner, null, koinScope, extras, composerImpl
                    )
                    composerImpl.end(false)
                    composerImpl.end(false)
                    viewModel = resolved as MatchesViewModel
                } else {
                    viewModel = model
                }
                // An omitted newSubScribed becomes false; an explicit value is kept.
                if (subscribedDefault != 0) {
                    subscribed = false
                }
            }
            composerImpl.endDefaults()
            // From here on, the body runs on every pass that is not skipped. A null model passed
            // explicitly, with defaults bit value 1 clear, reaches this !! and throws
            // NullPointerException.
            val uiState = FlowStates.collectAsState(viewModel!!.state, composerImpl)
            // The collapsing state is remembered across recompositions. The controller that wraps
            // it is created anew on each pass but holds the same state.
            val collapsingState: CollapsingState = Components.rememberCollapsingState(composerImpl)
            val controller = CollapsingController(collapsingState)
            // The top bar shows the matches title, a true flag and the filter icon. Its click
            // action receives the collected state and the view model.
            val topBar = TopBarConfig(
                stringResource(R.string.top_bar_matches, composerImpl), true, R.drawable.ic_filter,
                FilterClickAction(uiState, viewModel)
            )
            // The top bar mode follows the collapsing state: expanded.value true gives EXPANDED
            // and false gives COLLAPSED. The value is read untyped and then cast, so a non-Boolean
            // value throws here.
            val topBarState = if (collapsingState.expanded.value as Boolean) {
                TopBarState.EXPANDED
            } else {
                TopBarState.COLLAPSED
            }
            // The layout's content receives the controller, the derived top bar mode and config,
            // the view model and the collected state. Because expanded is read in this scope, a
            // scroll that flips it recomposes this body and passes the new mode down.
            CollapsingLayouts.collapsingLayout(
                controller,
                ComposeHelpers.composableLambda(
                    composerImpl, 1136291312,
                    MatchesScreenContent(controller, topBarState, topBar, viewModel, uiState, 2)
                ),
                composerImpl, 48
            )
            // The effect is keyed only on the view model, so it runs once per model instance. A
            // later change of subscribed alone does not restart LoadMatchesEffect, which keeps the
            // value it was built with.
            Effects.launchedEffect(viewModel, LoadMatchesEffect(viewModel, subscribed, null), composerImpl)
        }
        // The restart block passes the resolved model and the subscription flag with bit 0 set, so
        // the defaults step reuses them instead of resolving a new model.
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = { c, _ ->
                MatchesScreen(viewModel, subscribed, c, changed or 1, defaults)
            }
        }
    }

    /** The Matches screen as the navigation graph calls it: the screen above with the composer of the caller. */
    @Composable
    fun MatchesScreen(model: MatchesViewModel?, newSubScribed: Boolean) = MatchesScreen(model, newSubScribed, androidx.compose.runtime.currentComposer, 0, 0)

    /**
     * Shows items in a lazy column spaced 8 apart, with the same verticalPadding value given in
     * two of the padding arguments. Unlike the other composer-driven functions, changed comes
     * first and modifier comes fourth. Defaults bit value 1 replaces the modifier with the empty
     * Modifier, and there is no skip check.
     */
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
        // The list state is remembered, so the scroll position survives recomposition but not
        // leaving the composition.
        val listState: LazyListState = Remembers.rememberLazyListState(composerImpl)
        val arrangement: SpacedArrangement = Arrangements.spacedBy(8)
        val verticalPadding = 16f
        // ListItemsContent receives the items and the click callback; the 9 passed with them is a
        // fixed value. Bits 1 to 3 of changed are forwarded as the field of the first argument,
        // listModifier, with 0x6000 added.
        ComposeHelpers.lazyColumn(
            listModifier, listState,
            androidx.compose.foundation.layout.a_2.c(0.0f, verticalPadding, 0.0f, verticalPadding, 5),
            false, arrangement, null, null, false,
            ListItemsContent(items, onItemClick, 9), composerImpl, (changed and 0xe) or 0x6000, 232
        )
        // The restart block passes listModifier as it stands after defaulting, with bit 0 of
        // changed set.
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = { c, _ ->
                SpacedList(changed or 1, defaults, c, listModifier, items, onItemClick)
            }
        }
    }

    /**
     * Shows the news error screen (image, title, message and a refresh action) using the explicit
     * composer protocol. Defaults bit value 1 makes modifier the empty Modifier, and bit value 2
     * marks onRefresh as omitted. The body is skipped when both parameters read unchanged.
     */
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
        // An omitted modifier is recorded as static (6). Otherwise, when the caller gave no bits
        // for it, the slot comparison stores 4 for a changed modifier and 2 for the same one.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            // onRefresh is compared by instance: a new lambda object counts as changed (32), and
            // the same object counts as unchanged (16).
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
            // The error content pairs the news error drawable with its title and message strings.
            val content = ErrorContent(
                R.drawable.error_news, R.string.match_centre_news_error_title,
                R.string.match_centre_news_error_message
            )
            // onRefresh's change bits move from bits 4 to 6 up to bits 10 to 12 (left shift of 6,
            // masked by 0x1c00), matching its place as the fourth argument. 0x30 is added as
            // static bits for the second argument. Example: dirty 0x20, a changed callback,
            // becomes 0x800.
            Components.errorScreen(
                androidx.compose.foundation.a_2.m(errorModifier, androidx.compose.foundation.a_2.k(composerImpl)),
                androidx.compose.foundation.layout.c_2.j(90, 112), content, onRefresh, composerImpl,
                ((dirty shl 6) and 0x1c00) or 0x30, 0
            )
        }
        // The restart block runs again with the resolved modifier and with bit 0 of changed set.
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = { c, _ ->
                NewsError(errorModifier, onRefresh, c, changed or 1, defaults)
            }
        }
    }

    @Composable
    fun StandingsHeaderLabels(modifier: Modifier) {
        // Lays out the standings header labels in a row.
        Row(
            modifier = modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Row weights split the width 0.4 : 3.0 : 3.3. Out of 6.7 in all, the position label
            // gets about 6 percent, the team label about 45 percent and the numeric group about 49
            // percent, all after the 8 dp gaps.
            Text(
                text = localizedString(R.string.matches_standings_header_position),
                modifier = Modifier.weight(0.4f),
                color = appColors().textSecondary,
                style = appTypography().caption,
            )
            Text(
                text = localizedString(R.string.matches_standings_header_team),
                modifier = Modifier.weight(3.0f),
                color = appColors().textSecondary,
                style = appTypography().caption,
            )
            // The numeric columns are packed towards the end of the row.
            Row(
                modifier = Modifier.fillMaxWidth().weight(3.3f),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            ) {
                // The six numeric labels share weights 1, 1, 1, 1, 1.5 and 1.5 (7 in all). Each of
                // the first four gets one seventh of the group, while points difference and points
                // each get three fourteenths, minus the 4 dp gaps.
                Text(
                    text = localizedString(R.string.matches_standings_header_played),
                    modifier = Modifier.weight(1.0f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                Text(
                    text = localizedString(R.string.matches_standings_header_wins),
                    modifier = Modifier.weight(1.0f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                Text(
                    text = localizedString(R.string.matches_standings_header_losses),
                    modifier = Modifier.weight(1.0f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                Text(
                    text = localizedString(R.string.matches_standings_header_draws),
                    modifier = Modifier.weight(1.0f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                Text(
                    text = localizedString(R.string.matches_standings_header_points_difference),
                    modifier = Modifier.weight(1.5f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
                Text(
                    text = localizedString(R.string.matches_standings_header_points),
                    modifier = Modifier.weight(1.5f),
                    color = appColors().textSecondary,
                    style = appTypography().caption,
                )
            }
        }
    }

    @Composable
    fun LocationOnboardingContent(modifier: Modifier = Modifier, onContinue: () -> Unit) {
        // Lays out the location onboarding column: header image with a gradient overlay,
        // then title, description and continue button.
        Column(modifier = modifier) {
            // Weight 1 gives the image box all the height the text column below does not take, so
            // longer texts shrink the image area.
            Box(modifier = Modifier.weight(1f)) {
                // The image fills the box, aligned to the top centre and scaled to the box width
                // through the ImageStyle.
                RemoteImage(
                    modifier = Modifier.matchParentSize(),
                    url = localizedString(R.string.bridge_onboarding_location_asset),
                    crossfade = true,
                    style = ImageStyle(null, Alignment.TopCenter, ContentScale.FillWidth, 24),
                )
                // Declared after the image so it draws on top of it: a 291 dp band at the bottom
                // of the box, filled with OnboardingStyles.imageScrim.
                Box(
                    modifier = Modifier
                        .height(291.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(OnboardingStyles.imageScrim),
                )
            }
            // wrapContentHeight keeps the text column at its natural height, which leaves the
            // remaining space to the weighted image box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                // The 32 dp end padding keeps the title and the description short of the right
                // edge, narrower than the full-width button.
                Text(
                    text = localizedString(R.string.onboarding_location_title),
                    modifier = Modifier.padding(end = 32.dp),
                    color = appColors().textPrimary,
                    style = appTypography().headline,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = localizedString(R.string.onboarding_location_description),
                    modifier = Modifier.padding(end = 32.dp),
                    color = appColors().textSecondary,
                    style = appTypography().body,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The label is upper-cased with Locale.ROOT so the result does not change with the
                // device locale (for example, the Turkish dotted i).
                l3_2.b(
                    localizedString(R.string.onboarding_notifications_continue_button).uppercase(Locale.ROOT),
                    Modifier.fillMaxWidth(),
                    onContinue,
                )
            }
        }
    }

    // Builds a US-locale formatter from java.text.DateFormat style constants (FULL..SHORT).
    fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        // Styles 0 to 3 run from the longest date pattern to the shortest. Any other value throws
        // IllegalArgumentException before a formatter is built.
        val datePattern = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        // Styles 0 and 1 share the pattern that includes the time zone; style 2 drops the zone,
        // and style 3 also drops the seconds.
        val timePattern = when (timeStyle) {
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        // The date and time patterns are joined by one space and always formatted with US rules.
        // Example: dateStyle 2 and timeStyle 3 give the pattern "MMM d, yyyy h:mm a".
        return SimpleDateFormat("$datePattern $timePattern", Locale.US)
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun OnboardingLocationScreen(viewModel: OnboardingLocationViewModel = hiltViewModel()) {
        // Shows the location onboarding content for the view model's permission state.
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            app.lambdas.ActionDispatcher(viewModel, 19)::invoke,
        )
        // Asks about coarse location only. The status is read from the remembered permission state
        // on each composition.
        val isPermissionGranted =
            rememberPermissionState("android.permission.ACCESS_COARSE_LOCATION").status.isGranted
        // Starts tracking when the screen enters the composition and ends it when the screen
        // leaves.
        ObserveDragTracking(
            startTracking = { viewModel.startTracking() },
            endTracking = { viewModel.endTracking() },
        )
        // The content fills the screen, padded above the navigation bar inset.
        LocationOnboardingContent(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            onContinue = {
                if (isPermissionGranted) {
                    viewModel.onContinue()
                } else {
                    // This does not continue right away. The grant result goes to
                    // ActionDispatcher kind 19, which finishes onboarding whatever the answer.
                    permissionLauncher.launch("android.permission.ACCESS_COARSE_LOCATION")
                }
            },
        )
    }

    // Reads the 8 bytes at p as a little-endian long, masking each byte against
    // sign-extension before widening into the long.
    fun decodeDouble(p: Int, buffer: ByteArray): Long {
        // Example: the bytes 01 00 00 00 00 00 00 80, starting at p, give 0x8000000000000001. The
        // terms can be OR-ed in any order, since each fills its own byte. p + 7 must be inside
        // buffer, or the read throws ArrayIndexOutOfBoundsException.
        val bits = ((buffer[p + 1].toLong() and 0xFFL) shl 8) or
            (buffer[p].toLong() and 0xFFL) or
            ((buffer[p + 2].toLong() and 0xFFL) shl 16) or
            ((buffer[p + 3].toLong() and 0xFFL) shl 24) or
            ((buffer[p + 4].toLong() and 0xFFL) shl 32) or
            ((buffer[p + 5].toLong() and 0xFFL) shl 40) or
            ((buffer[p + 6].toLong() and 0xFFL) shl 48) or
            ((buffer[p + 7].toLong() and 0xFFL) shl 56)
        return bits
    }

    /**
     * Right and bottom are the offset plus the size. Example: offset (10, 20) and size (30, 40)
     * give Rect(10, 20, 40, 60). A negative size yields a rect whose right edge lies left of its
     * left edge.
     */
    fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect =
        Rect(offset.x, offset.y, size.width + offset.x, size.height + offset.y)

    // Extracts the 5-bit trie index of the given level from an index.
    fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

    /**
     * With the default key, Unit, the effect starts once per entry into the composition. When
     * isDragged changes, the old effect's endTracking runs before startTracking for the new key,
     * so the calls always alternate start, end, start.
     */
    @Composable
    fun ObserveDragTracking(
        isDragged: Any? = Unit,
        startTracking: () -> Unit,
        endTracking: () -> Unit
    ) {
        // Calls startTracking when entering the composition or when the key changes,
        // and endTracking when the effect is disposed.
        DisposableEffect(isDragged) {
            startTracking()
            onDispose { endTracking() }
        }
    }

    /**
     * Returns the continuation wrapped by the context's ContinuationInterceptor, such as a
     * dispatcher, or the same continuation when the context has none. Resuming the result resumes
     * on that dispatcher.
     */
    fun Continuation<Any?>.resolveIntercepted(): Continuation<Any?> = intercepted()

    @JvmField
    var cachedVector: f1.g_2? = null

    @JvmStatic
    fun isSuccessEmpty(resource: Resource<out List<*>>?): Boolean {
        // True only for a SUCCESS resource whose list is present and empty. Examples: SUCCESS with
        // an empty list gives true. SUCCESS with null data, LOADING with an empty list, or a null
        // resource give false.
        if (resource != null && resource.status == ResourceStatus.SUCCESS) {
            val list = resource.data
            if (list != null && list.isEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * These three checks return false for a null resource.
     */
    @JvmStatic
    fun isError(resource: Resource<*>?): Boolean = resource?.status == ResourceStatus.ERROR

    @JvmStatic
    fun isLoading(resource: Resource<*>?): Boolean = resource?.status == ResourceStatus.LOADING

    @JvmStatic
    fun isSuccess(resource: Resource<*>?): Boolean = resource?.status == ResourceStatus.SUCCESS

    @Composable
    fun SectionedList(
        item: StandingsItem,
    ) {
        Column {
            // A single pool is drawn without its name. Any other count, zero included, takes the
            // named-pool branch, which draws nothing when there are no pools.
            val isSinglePool = item.pools.size == 1

            if (isSinglePool) {
                // In the single-pool case the header is drawn only once, above all the rows.
                StandingsHeader(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                )
                // With exactly one pool, lastOrNull returns that pool. Rows whose teamId equals
                // the fixed id are drawn with the selected background.
                item.pools.lastOrNull()?.let { pool ->
                    pool.teams.forEach { team ->
                        StandingsRow(
                            selected = team.teamId == "2300",
                            item = team
                        )
                    }
                }
            } else {
                // Each pool gets its upper-cased name (uppercase() is locale-invariant), then a
                // header, then its team rows. All of this sits in one Column with no lazy layout,
                // so every row is composed.
                item.pools.forEach { pool ->
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(16.dp),
                        text = pool.name.uppercase(),
                        style = RugbyTheme.typography.h1Bold,
                        color = RugbyTheme.colors.onBackground,
                    )
                    StandingsHeader(
                        modifier = Modifier
                            .fillMaxWidth(1f),
                    )
                    pool.teams.forEach { team ->
                        StandingsRow(
                            selected = team.teamId == "2300",
                            item = team
                        )
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun StandingsRow(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        item: StandingsRowItem,
    ) {
        // selected gives the whole row the accent colour; otherwise it uses the theme background.
        val backgroundColor = if (selected) {
            RugbyTheme.colors.accent
        } else {
            RugbyTheme.colors.background
        }
        androidx.compose.material.Surface(
            modifier = modifier,
            shape = RectangleShape,
            color = backgroundColor,
        ) {
            // The row scrolls horizontally. The sticky header keeps the position and team name
            // pinned at the start while the numeric cells slide under it.
            LazyRow(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(1f),
            ) {
                stickyHeader {
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 24 dp box centres the position number; the team name follows with 16
                        // dp padding.
                        Box(
                            modifier = Modifier
                                .width(24.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(vertical = 16.dp),
                                textAlign = TextAlign.Center,
                                text = "${item.position}",
                                style = RugbyTheme.typography.bodyBold,
                                color = RugbyTheme.colors.onBackground,
                            )
                        }
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = item.teamName,
                            style = RugbyTheme.typography.bodyBold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                // Five cells follow, in the order played, wins, draws, losses, points. Each is 32
                // dp wide with 12 dp padding, except points at 56 dp; these widths match the
                // StandingsHeader slots.
                item {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "${item.played}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                item {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = "${item.wins}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                item {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = "${item.draws}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                item {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = "${item.losses}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }
                item {
                    Box(
                        modifier = Modifier
                            .width(56.dp)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(16.dp),
                            text = "${item.points}",
                            style = RugbyTheme.typography.h1Bold,
                            color = RugbyTheme.colors.onBackground,
                        )
                    }
                }

            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun StandingsHeader(modifier: Modifier) {
        // Lays out header slots with the same widths as StandingsRow: a sticky 24 dp slot, a
        // full-width slot, four 32 dp slots and one 56 dp slot. Each slot shows the rectangle
        // drawable tinted with the accent colour at 38 percent alpha, and none shows label text.
        LazyRow(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier,
        ) {
            stickyHeader {
                Row(modifier = Modifier.fillMaxWidth(1f)) {
                    Box(
                        modifier = Modifier
                            .width(24.dp)
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.rectangle_14),
                            tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                            contentDescription = null,
                        )
                    }
                    // fillParentMaxWidth makes this slot as wide as the LazyRow's viewport, so the
                    // sticky header spans the visible width with the icon at its start.
                    Box(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.rectangle_14),
                            tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                            contentDescription = null,
                        )
                    }
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
            item {
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.rectangle_14),
                        tint = RugbyTheme.colors.accent.copy(alpha = 0.38f),
                        contentDescription = null,
                    )
                }
            }
        }
    }

    @Composable
    fun StandingsScreen(
        compId: String,
        model: StandingsViewModel = hiltViewModel(),
    ) {
        // The data source flow is collected into Compose state, and each new value recomposes the
        // screen.
        val bridgeDataSource = model.dataSource.collectAsState()
        // Remembered, so the list keeps its scroll position across recompositions.
        val uiState = rememberLazyListState()

        // Keyed on compId: the load runs on first composition and again whenever the competition
        // id changes, with true as the second argument each time. When the key changes, the
        // effect's coroutine for the old id is cancelled.
        LaunchedEffect(key1 = compId) {
            model.loadStandings(compId, true)
        }

        // Pull-to-refresh goes through DispatchLambda with kind 24, the model and the same compId.
        RefreshableContent(
            modifier = Modifier.fillMaxSize(),
            listState = uiState,
            resource = bridgeDataSource.value,
            onRefresh = app.ui.DispatchLambda(24, model, compId)::dispatch
        )
    }

    @Composable
    fun RefreshableContent(
        modifier: Modifier = Modifier,
        listState: LazyListState,
        resource: StandingsUiState,
        onRefresh: () -> Unit,
    ) {
        val standings = resource.standings
        // Empty and error content is centred vertically
        val arrangement = if (!resource.isEmpty && !resource.isError) {
            Arrangement.Top
        } else {
            Arrangement.Center
        }
        // The indicator state follows resource.isRefreshing, so the spinner shows exactly while
        // the state says it is refreshing.
        val swipeRefreshState = rememberSwipeRefreshState(resource.isRefreshing)

        // Swiping is disabled while the standings resource is loading, so a refresh cannot start
        // during a load.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = { onRefresh() },
            modifier = modifier,
            swipeEnabled = !isLoading(standings),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = arrangement,
            ) {
                // Null standings data shows no rows; each standings item becomes one
                // SectionedList.
                items(resource.standings.data.orEmpty()) { standingsItem ->
                    SectionedList(standingsItem)
                }
            }
        }
    }

    fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
        // Applies only when four conditions hold: API 31 or later, the user's font-weight
        // adjustment is set (Int.MAX_VALUE marks it undefined), the adjustment is non-zero, and a
        // typeface is given. Example: weight 400 with +300 gives 700, and weight 900 with +300 is
        // clamped to 1000. In every other case the result is null, meaning no adjusted typeface.
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
            && configuration.fontWeightAdjustment != 0 && typeface != null
        ) {
            val weight = typeface.weight
            return Typeface.create(
                typeface,
                (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
                typeface.isItalic
            )
        }
        return null
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun Tabs(
        modifier: Modifier = Modifier,
        tabs: List<String>,
        pagerState: PagerState,
    ) {
        // The coroutine scope is tied to this composition, so an animation still running is
        // cancelled when the tabs leave it.
        val scope = rememberCoroutineScope()
        PagerTabs(
            modifier = modifier,
            pagerState = pagerState,
            tabs = tabs,
            currentTabPosition = pagerState.currentPage,
            onTabSelected = { tab ->
                // Call a function in scope to execute suspended function
                scope.launch {
                    // The page is found by title with indexOf, so with duplicate titles a tap on
                    // any of them scrolls to the first one.
                    pagerState.animateScrollToPage(tabs.indexOf(tab))
                }
            },
        )
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun PagerTabs(
        modifier: Modifier = Modifier,
        pagerState: PagerState,
        tabs: List<String>,
        currentTabPosition: Int,
        onTabSelected: (String) -> Unit,
    ) {
        // Box containing the tabs and divider
        Box {
            // The selected index comes from the caller rather than the pager. The highlight
            // therefore follows currentTabPosition, while the indicator follows the pager's scroll
            // offset.
            ScrollableTabRow(
                selectedTabIndex = currentTabPosition,
                modifier = modifier.fillMaxWidth(),
                backgroundColor = RugbyTheme.colors.primary,
                edgePadding = 16.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                        color = RugbyTheme.colors.onBackground
                    )
                },
                divider = {}
            ) {
                // Display each tab
                tabs.forEachIndexed { position, title ->
                    Tab(
                        selected = position == currentTabPosition,
                        onClick = {
                            onTabSelected.invoke(title)
                        },
                        text = {
                            Text(
                                text = title,
                                style = RugbyTheme.typography.bodyBold,
                                color = if (position == currentTabPosition) {
                                    RugbyTheme.colors.onBackground
                                } else {
                                    RugbyTheme.colors.secondaryText
                                }
                            )
                        }
                    )
                }
            }

            // Display a divider with custom styling
            Divider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp),
                color = RugbyTheme.colors.onPrimary.copy(alpha = 0.38f)
            )
        }
    }

    fun reportUncaughtError(error: Throwable?) {
        var delivered: Throwable
        if (error == null) {
            // A null error is replaced by a NullPointerException with the fixed message, so the
            // handler below always receives a non-null Throwable.
            delivered = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        } else if (error !is io.reactivex.exceptions.OnErrorNotImplementedException && error !is IllegalStateException
            && error !is NullPointerException && error !is IllegalArgumentException
            && error !is io.reactivex.exceptions.CompositeException
        ) {
            // Any error outside the listed types is wrapped in UndeliverableException, with the original
            // kept as the cause and its text appended to the message; the listed types pass through
            // unchanged.
            delivered = io.reactivex.exceptions.UndeliverableException(error)
        } else {
            delivered = error
        }
        // The stack trace is printed first. The error then goes to the current thread's
        // uncaught-exception handler, or to its thread group when no handler is set. Nothing here
        // catches or returns the error, so what happens next is up to that handler.
        delivered.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, delivered)
    }

    var sharedState: f1.g_2? = null

    /**
     * Log tag used by persistAppLocales; readStoredLocales writes the same tag as a literal.
     */
    private const val TAG = "AppLocalesStorageHelper"

    /**
     * File name, element and attribute used by the writer. readStoredLocales repeats the same
     * three values as literals, so a change here must be made there too, or stored locales are no
     * longer found.
     */
    private object AutoBackupFilesContract {
        const val APP_LOCALES_META_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
        const val TAG_LOCALES = "locales"
        const val ATTRIBUTE_APP_LOCALES = "application_locales"
    }

    @Composable
    fun StatusBadge(
        status: FormResult,
        modifier: Modifier = Modifier
    ) {
        // The when over FormResult is exhaustive, so adding a value without a colour fails to
        // compile. B uses black at 0x99 alpha, a semi-transparent grey; W and L use opaque
        // colours.
        val backgroundColor = when (status) {
            FormResult.W -> Color(0xFF288375)
            FormResult.B -> Color(0x99000000)
            FormResult.L -> Color(0xFFDA171A)
        }

        // A 16 dp circle. The label is the enum value's name, one letter for each of W, B and L,
        // centred in white.
        Box(
            modifier = modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = status.name,
                modifier = Modifier.fillMaxSize(),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = RugbyTheme.typography.meta,
            )
        }
    }

    // Edge-effect overscroll when an overscroll configuration is provided, no overscroll otherwise.
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Composable
    fun resolveWindowMetrics(): OverscrollEffect {
        // Remembered per context and configuration: the same effect object is kept while both stay
        // the same, and a new one is created if either changes.
        val context = LocalContext.current
        val configuration = LocalOverscrollConfiguration.current
        return if (configuration != null) {
            remember(context, configuration) {
                androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect(context, configuration)
            }
        } else {
            androidx.compose.foundation.NoOpOverscrollEffect
        }
    }

    @Composable
    fun VideoScreen(
        viewModel: VideoViewModel = hiltViewModel()
    ) {
        // With the Unit key, load runs once when the screen enters the composition, not on
        // recompositions.
        LaunchedEffect(Unit) {
            viewModel.load()
        }

        val viewState by viewModel.uiState.collectAsState()

        // The remembered list state is shared by the top bar and the list, so scrolling the list
        // drives the top bar state.
        val windowMetrics = rememberListState()

        val config = TopBarConfig(
            title = localizedString(R.string.top_bar_video),
            hasBackButton = true
        )

        val topBarState = rememberTopBarState(
            windowMetrics = windowMetrics,
            config = config
        )

        // Entering the composition reports a touch-started tracking event, and leaving it reports
        // touch-ended.
        ObserveDragTracking(
            startTracking = { viewModel.trackTouch(TrackingEvent.TOUCH_STARTED) },
            endTracking = { viewModel.trackTouch(TrackingEvent.TOUCH_ENDED) }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(RugbyTheme.colors.background)
        ) {
            // The top bar comes first, with status bar padding; the list then fills the rest of
            // the column.
            TopBar(Modifier.statusBarsPadding(), topBarState, config)

            // Pulling to refresh in the list calls onScrollToTop, which here reports a SCROLL_TOP
            // tracking event. Item clicks go to ActionDispatcher with kind 21.
            ExpandableListSection(
                modifier = Modifier.fillMaxSize(),
                scrollState = windowMetrics,
                viewState = viewState,
                actionDispatcher = {
                    viewModel.dispatch(it)
                },
                onScrollToTop = {
                    viewModel.trackTouch(TrackingEvent.SCROLL_TOP)
                },
                onBackClick = {
                    viewModel.trackTouch(TrackingEvent.BACK)
                },
                onItemClick = app.lambdas.ActionDispatcher(viewModel, 21)::invoke
            )
        }
    }

    fun persistAppLocales(context: Context, locales: String) {
        // An empty string means no stored locales, so the record file is removed instead of
        // written.
        if (locales == "") {
            context.deleteFile(AutoBackupFilesContract.APP_LOCALES_META_FILE)
        } else {
            var fos: FileOutputStream
            try {
                // MODE_PRIVATE creates or truncates the file, so each call replaces the previous
                // record. If the file cannot be opened, the method logs and returns without
                // writing.
                fos = context.openFileOutput(
                    AutoBackupFilesContract.APP_LOCALES_META_FILE,
                    Context.MODE_PRIVATE
                )
            } catch (e: FileNotFoundException) {
                Log.w(
                    TAG,
                    "Storing App Locales : FileNotFoundException: Cannot open file " + AutoBackupFilesContract.APP_LOCALES_META_FILE + " for writing "
                )
                return
            }

            val xmlSerializer = Xml.newSerializer()
            try {
                // Writes, in UTF-8 with standalone set to yes, a single locales element whose
                // application_locales attribute holds the string as given. Example: "en-US,fr" is
                // stored as exactly that attribute value.
                xmlSerializer.setOutput(fos, null)

                xmlSerializer.startDocument("UTF-8", true)
                xmlSerializer.startTag(null, AutoBackupFilesContract.TAG_LOCALES)

                xmlSerializer.attribute(
                    null,
                    AutoBackupFilesContract.ATTRIBUTE_APP_LOCALES, locales
                )
                xmlSerializer.endTag(null, AutoBackupFilesContract.TAG_LOCALES)
                xmlSerializer.endDocument()
                Log.d(
                    TAG, "Storing App Locales : app-locales: "
                            + locales + " persisted successfully."
                )
            } catch (e: Exception) {
                // Any failure while writing is logged with the locales and is not rethrown.
                Log.w(TAG, "Storing App Locales : Failed to persist app-locales: $locales", e)
            } finally {
                // The stream is always closed, and a failure to close it is ignored.
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
    }

    @Composable
    fun ExpandableListSection(
        modifier: Modifier,
        scrollState: LazyListState,
        viewState: ViewState,
        actionDispatcher: (ViewState) -> Unit,
        onScrollToTop: () -> Unit,
        onBackClick: () -> Unit,
        onItemClick: (NewsItemBase) -> Unit
    ) {
        // Null video data is shown as an empty list.
        val items = viewState.videos?.data ?: emptyList()
        val showExpandButton = viewState.isRefreshing

        // Loading more while items are already shown and no pull-to-refresh is running.
        val collapseButtonVisible = remember(viewState) {
            isLoading(viewState.videos) &&
                    items.isNotEmpty() &&
                    !showExpandButton
        }

        // The swipe indicator follows viewState.isRefreshing through showExpandButton, and swiping
        // is disabled while the videos are loading.
        SwipeRefresh(
            state = rememberSwipeRefreshState(showExpandButton),
            onRefresh = onScrollToTop,
            modifier = modifier,
            swipeEnabled = !isLoading(viewState.videos)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // A fixed 64 dp gap sits above the list inside the refresh area.
                Spacer(modifier = Modifier.height(64.dp))
                // weight(1f) lets the list take all the remaining height below the spacer.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    state = scrollState,
                    userScrollEnabled = true
                ) {
                    // The video rows (or the empty, error and loading rows); the progress row goes after the last item.
                    with(NewsLazyColumnContent(1, items, showExpandButton, collapseButtonVisible, onItemClick, viewState)) { invoke() }
                }
            }
        }
    }

    fun countdownFlow(durationSeconds: Int, tick: Int, onComplete: () -> Unit): Flow<CountdownTime> {
        return flow {
            // Counts down by one unit per emission. Example: 90061 seconds first emits 1 day, 1
            // hour, 1 minute and 1 second (90061 / 86400 = 1, then 3661 / 3600 = 1, 61 / 60 = 1
            // and 61 % 60 = 1).
            var remainingSeconds = durationSeconds
            // The last value emitted shows 1 second; zero is never emitted. A zero or negative
            // duration emits nothing and calls onComplete at once.
            while (remainingSeconds > 0) {
                emit(
                    CountdownTime(
                        days = remainingSeconds / 86400,
                        hours = (remainingSeconds % 86400) / 3600,
                        minutes = (remainingSeconds % 3600) / 60,
                        seconds = remainingSeconds % 60
                    )
                )
                // tick is in seconds and only sets the wait; remainingSeconds still drops by one
                // per emission, so with tick 2 the display counts down at half speed. A tick of
                // zero or less does not wait between emissions.
                delay(tick * 1000L)
                remainingSeconds--
            }
            // onComplete runs in the collector's coroutine after the last wait. If collection is
            // cancelled first, it never runs.
            onComplete()
        }
    }

    @Composable
    fun CountdownTimer(
        modifier: Modifier = Modifier,
        futureTime: LocalDateTime // The time the countdown runs to
    ) {
        val scope = rememberCoroutineScope()
        // Remembered without a key, so it keeps its last value through a change of futureTime
        // until the new countdown emits.
        val countdown = remember { mutableStateOf(CountdownTime(0, 0, 0, 0)) }

        // Keyed on futureTime: a new target cancels the previous job through onDispose and starts
        // a fresh countdown. Leaving the composition cancels it too.
        DisposableEffect(futureTime) {
            val job = scope.launch {
                // The duration is measured once from the current local time and truncated to Int;
                // from then on the flow counts it down instead of re-reading the clock. A past
                // futureTime gives a non-positive duration, so nothing is emitted and the display
                // keeps its current values.
                val durationInSeconds = ChronoUnit.SECONDS.between(LocalDateTime.now(), futureTime).toInt()
                // onComplete does nothing here. Each emission replaces the state, which recomposes
                // the four labels.
                countdownFlow(durationInSeconds, 1) {}.collect { countdown.value = it }
            }
            onDispose { job.cancel() }
        }

        Row(modifier = modifier) {
            // Days, hours, minutes and seconds, each a number over its label, separated by 3 dp
            // gaps.
            LabeledText(
                label = R.string.fixture_countdown_timer_days,
                text = countdown.value.days
            )
            Spacer(modifier = Modifier.width(3.dp))
            LabeledText(
                label = R.string.fixture_countdown_timer_hours,
                text = countdown.value.hours
            )
            Spacer(modifier = Modifier.width(3.dp))
            LabeledText(
                label = R.string.fixture_countdown_timer_minutes,
                text = countdown.value.minutes
            )
            Spacer(modifier = Modifier.width(3.dp))
            LabeledText(
                label = R.string.fixture_countdown_timer_seconds,
                text = countdown.value.seconds
            )
        }
    }

    /** One countdown unit: the number over its label. */
    @Composable
    fun LabeledText(label: Int, text: Int) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "$text", style = RugbyTheme.typography.h4, color = RugbyTheme.colors.onBackground)
            Text(text = localizedString(label), style = RugbyTheme.typography.meta, color = RugbyTheme.colors.secondaryText)
        }
    }

    @Composable
    fun FixtureRowGroup(
        modifier: Modifier = Modifier,
        state: Int,
        players: List<LineupsPlayerItem>
    ) {
        // Arrangement plus empty slots before and after the cards, per row state.
        val (alignment, infoRows, middleRows) = when (state) {
            // Worked example: state 3 with two players gives SpaceBetween, no leading spacer and
            // two trailing 72 dp spacers. Four 72 dp slots are then spread across the row, with
            // the cards in the first two. State 6 puts one empty slot before the cards. States 5
            // and 8 centre the cards, 1 and 4 space them evenly, and any other value uses
            // SpaceBetween with no spacers.
            1 -> Triple(Arrangement.SpaceEvenly, 0, 0)
            3 -> Triple(Arrangement.SpaceBetween, 0, 2)
            4 -> Triple(Arrangement.SpaceEvenly, 0, 1)
            5 -> Triple(Arrangement.Center, 0, 0)
            6 -> Triple(Arrangement.SpaceEvenly, 1, 0)
            8 -> Triple(Arrangement.Center, 0, 0)
            else -> Triple(Arrangement.SpaceBetween, 0, 0)
        }

        // State 7 pins the first player to the start and the last to the end, with a flexible gap
        // between; anyone in between is not shown. An empty list throws NoSuchElementException,
        // and a single player appears at both ends.
        if (state == 7) {
            Row(modifier = modifier) {
                MatchItemCard(
                    modifier = Modifier.width(72.dp),
                    player = players.first()
                )
                Spacer(modifier = Modifier.weight(1f))
                MatchItemCard(
                    modifier = Modifier.width(72.dp),
                    player = players.last()
                )
            }
        } else {
            Row(
                modifier = modifier,
                horizontalArrangement = alignment,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // infoRows empty 72 dp slots go before the cards and middleRows slots after them.
                // Each card is also 72 dp wide, so the arrangement counts spacers as slots.
                repeat(infoRows) {
                    Spacer(modifier = Modifier.width(72.dp))
                }
                players.forEach { player ->
                    MatchItemCard(
                        modifier = Modifier.width(72.dp),
                        player = player
                    )
                }
                repeat(middleRows) {
                    Spacer(modifier = Modifier.width(72.dp))
                }
            }
        }
    }

    /** A player on the pitch: shirt number over the name. */
    @Composable
    fun MatchItemCard(modifier: Modifier = Modifier, player: LineupsPlayerItem) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = player.playerNumber.orEmpty(), style = RugbyTheme.typography.bodyBold, color = RugbyTheme.colors.onBackground)
            Text(text = player.playerName.orEmpty(), style = RugbyTheme.typography.meta, color = RugbyTheme.colors.onBackground, textAlign = TextAlign.Center)
        }
    }

    fun readStrongBinderFromParcel(parcel: Parcel, sizeHeader: Int): IBinder? {
        // Reads a field framed by its size. readSizeField gives the field's length, reading an
        // extra int only when the header does not hold it, and start marks where the value begins.
        // After the read, the position moves to start + size, skipping any bytes beyond what
        // readStrongBinder consumed. A zero size returns null without reading the value.
        val size = readSizeField(parcel, sizeHeader)
        val startPos = parcel.dataPosition()
        if (size == 0) return null
        val binder = parcel.readStrongBinder()
        parcel.setDataPosition(startPos + size)
        return binder
    }

    /**
     * Compose content helpers, Parcel readers, locale storage, and drag-start detection.
     */
    @JvmField
    var cachedValue: f1.g_2? = null

    /** Returns bit 1 when |x| >= 0.5 and bit 2 when |y| >= 0.5. */
    @JvmStatic
    fun thresholdMask(offset: Offset): Int {
        // Bit value 1 is for x and 2 for y. Examples: (0.7, -0.2) gives 1, (-0.5, 0.5) gives 3,
        // and (0.49, 0.0) gives 0; the 0.5 limit is inclusive.
        var mask = 0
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
        // Example: [a, b, c, d] with minimumCapacity 2 gives [a, b, key, value, c, d].
        // minimumCapacity must lie within 0 to array.size, or copyInto throws
        // IndexOutOfBoundsException. The input array is left unchanged.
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
        // Only the string is a key. A different transform passed later with the same string is
        // ignored until the string changes.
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
        // A Transition is created for the target state and handed to animatedContent below, which
        // keeps both the leaving and the arriving content composed while they animate.
        val transition = updateTransition(targetState = targetState, label = label)
        transition.animatedContent(modifier, transitionSpec, contentAlignment, contentKey, content)
    }

    /** Reads the declared size for [fieldId] from the sub-header. */
    @JvmStatic
    fun readSizeField(parcel: Parcel, fieldId: Int): Int {
        // -65536 is 0xFFFF0000. When the upper 16 bits are not all set, they are the size: header
        // 0x00080003 gives 8 without reading anything. When they are all set, the size follows as
        // a separate int, read from the current position.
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
        // The file name here, and the element and attribute names below, are the same values as in
        // AutoBackupFilesContract, which persistAppLocales writes.
        val fileName = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
        var stream: FileInputStream
        try {
            stream = context.openFileInput(fileName)
        } catch (e: FileNotFoundException) {
            // A missing file returns the empty string, and there is nothing to delete.
            Log.w(
                "AppLocalesStorageHelper",
                "Reading app Locales : Locales record file not found: $fileName"
            )
            return ""
        }

        var appLocales = ""
        try {
            val xmlParser = Xml.newPullParser()
            xmlParser.setInput(stream, "UTF-8")
            // outerDepth is read before the first event, so the loop ends at the end of the
            // document or at an end tag back at that depth. End tags and text are skipped, and the
            // first locales element found wins.
            val outerDepth = xmlParser.depth
            var type: Int
            while ((xmlParser.next().also { type = it } != XmlPullParser.END_DOCUMENT) &&
                (type != XmlPullParser.END_TAG || xmlParser.depth > outerDepth)
            ) {
                if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                    continue
                }
                if (xmlParser.name == "locales") {
                    // The attribute value becomes the result, and the loop stops at once.
                    appLocales =
                        xmlParser.getAttributeValue(null, "application_locales")
                    break
                }
            }
        } catch (e: XmlPullParserException) {
            // A parse or read error is logged and the result stays empty, which makes the method
            // delete the file below.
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
            try {
                // The stream is always closed, and a failure to close it is ignored.
                stream.close()
            } catch (e2: IOException) {
            }
        }

        // Only a non-empty value is returned as read. An empty result, for example from a file
        // without a locales element or from a parse error, deletes the record file before
        // returning the empty string.
        if (appLocales.isNotEmpty()) {
            Log.d(
                "AppLocalesStorageHelper",
                "Reading app Locales : Locales read from file: $fileName , appLocales: $appLocales"
            )
            return appLocales
        }
        context.deleteFile(fileName)
        return appLocales
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun <T> Transition<T>.animatedContent(
        modifier: Modifier = Modifier,
        transitionSpec: AnimatedContentTransitionScope<T>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
        contentAlignment: Alignment = Alignment.TopStart,
        contentKey: (targetState: T) -> Any? = { it },
        content: @Composable AnimatedContentScope.(targetState: T) -> Unit
    ) {
        // The layout direction is captured for the root scope now and refreshed whenever the
        // transition settles.
        val layoutDirection = LocalLayoutDirection.current
        // The root scope, the list of shown states and the content map are remembered per
        // Transition, so a new Transition starts from scratch.
        val rootScope = remember(this) {
            AnimatedContentTransitionScopeImpl(this, contentAlignment, layoutDirection)
        }
        // keySet is a snapshot list of the states whose content is composed, in drawing order.
        // Removing a state after its exit animation recomposes the Layout below without it.
        val keySet = remember(this) { mutableStateListOf(currentState) }
        val itemFor = remember(this) { LinkedHashMap<T, @Composable () -> Unit>() }
        // If the current state is no longer in the list, the list is reset to hold only that
        // state.
        if (!keySet.contains(currentState)) {
            keySet.clear()
            keySet.add(currentState)
        }
        // Once the transition has settled, the list is cut back to the current state alone, and
        // the root scope takes the latest alignment and layout direction.
        if (currentState == targetState) {
            if (keySet.size != 1 || keySet[0] != currentState) {
                keySet.clear()
                keySet.add(currentState)
            }
            if (itemFor.size != 1 || itemFor.containsKey(currentState)) {
                itemFor.clear()
            }
            rootScope.contentAlignment = contentAlignment
            rootScope.layoutDirection = layoutDirection
        }

        // The target state is kept last in the list; an entry with the same key is replaced by it.
        if (currentState != targetState && !keySet.contains(targetState)) {
            val baseKeyIndex = keySet.indexOfFirst { contentKey(it) == contentKey(targetState) }
            if (baseKeyIndex == -1) keySet.add(targetState) else keySet[baseKeyIndex] = targetState
        }
        // Content lambdas are rebuilt for every listed state whenever the target or the current
        // state has none. Each lambda remembers its enter and exit spec and stays visible while
        // the transition's state equals its own. It removes itself from keySet when its
        // AnimatedVisibility leaves the composition after exiting.
        if (!itemFor.containsKey(targetState) || !itemFor.containsKey(currentState)) {
            itemFor.clear()
            keySet.fastForEach { stateForContent ->
                itemFor[stateForContent] = {
                    val specOnEnter = remember { rootScope.transitionSpec() }
                    AnimatedVisibility(
                        visible = { it == stateForContent },
                        enter = specOnEnter.targetContentEnter,
                        exit = specOnEnter.initialContentExit,
                    ) {
                        DisposableEffect(this) {
                            onDispose { keySet.remove(stateForContent) }
                        }
                        with(AnimatedContentScopeImpl(this)) {
                            content(stateForContent)
                        }
                    }
                }
            }
        }

        // The transform is remembered per segment, the initial-to-target pair, so transitionSpec
        // runs again for each new change of state.
        val contentTransform = remember(rootScope, segment) { rootScope.transitionSpec() }
        val shouldAnimateSize = remember(rootScope) { mutableStateOf(false) }
        // Kept as updated state so the size modifier, remembered once per animation, always reads
        // the newest sizeTransform.
        val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
        // Size animation switches on when a change starts with a non-null sizeTransform, and off
        // when the transition settles; in between it stays on.
        if (currentState == targetState) {
            shouldAnimateSize.value = false
        } else if (sizeTransform.value != null) {
            shouldAnimateSize.value = true
        }
        val sizeModifier = if (shouldAnimateSize.value) {
            // A deferred IntSize animation lets the container's size move from one content's size
            // to the next during the transition.
            val sizeAnimation = createDeferredAnimation(IntSize.VectorConverter)
            remember(sizeAnimation) {
                // Content is clipped unless the size transform turns clipping off.
                val base = if (sizeTransform.value?.clip == false) Modifier else Modifier.clipToBounds()
                base.then(rootScope.SizeModifier(sizeAnimation, sizeTransform))
            }
        } else {
            Modifier
        }

        // Every listed state's content is placed in one Layout under key(contentKey(state)), so
        // states with equal keys share identity. The measure policy is remembered once and built
        // on the root scope.
        Layout(
            modifier = modifier.then(sizeModifier),
            content = {
                keySet.forEach { state ->
                    key(contentKey(state)) {
                        itemFor[state]?.invoke()
                    }
                }
            },
            measurePolicy = remember { AnimatedContentMeasurePolicy(rootScope) }
        )
    }

    /**
     * Returns a copy of [array] without the two elements at [index] and [index] + 1.
     */
    internal fun removeTwoAt(index: Int, array: Array<Any?>): Array<Any?> {
        // Example: [a, b, c, d, e] with index 1 gives [a, d, e]. index + 2 must not exceed the
        // size, or arraycopy throws; an array shorter than 2 fails when the new array is created.
        val result = arrayOfNulls<Any?>(array.size - 2)
        System.arraycopy(array, 0, result, 0, index)
        System.arraycopy(array, index + 2, result, index, array.size - index - 2)
        return result
    }

    /**
     * Helper function that replaces all elements in the [from, to) range of the source array with null
     */
    fun clearRange(from: Int, to: Int, source: Array<Any?>) {
        // from is inclusive and to is exclusive. from >= to clears nothing, and indices outside
        // the array throw.
        for (i in from until to) { source[i] = null }
    }

    @Composable
    fun NavigationBar(
        selectedTab: Screen?,
        onSelectTab: (Screen) -> Unit,
    ) {
        // The five tabs appear in this fixed order. A tab is selected when its screen equals
        // selectedTab, so a null selectedTab selects none.
        val tabs = listOf(HomeTab.HOME, MatchesTab.MATCHES, NewsTab.NEWS, SquadTab.SQUAD, MoreTab.MORE)
        // The padding comes from the navigation bar insets, so the items sit above the system bar;
        // elevation 0 removes the shadow.
        BottomNavigation(
            modifier = Modifier.padding(WindowInsets.navigationBars.asPaddingValues()),
            backgroundColor = RugbyTheme.colors.surface,
            elevation = 0.dp,
        ) {
            tabs.forEach { tab ->
                BottomNavigationItem(
                    selected = selectedTab == tab.screen,
                    onClick = { onSelectTab(tab.screen) },
                    icon = { Icon(painterResource(tab.icon), contentDescription = localizedString(tab.label)) },
                    label = { Text(localizedString(tab.label)) },
                )
            }
        }
    }

    /**
     * Returns a copy of [array] without the element at [index].
     */
    internal fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
        // Example: [a, b, c] with index 0 gives [b, c]. index must lie inside the array, or
        // arraycopy throws.
        val result = arrayOfNulls<Any?>(array.size - 1)
        System.arraycopy(array, 0, result, 0, index)
        System.arraycopy(array, index + 1, result, index, array.size - index - 1)
        return result
    }

    fun Modifier.selectable(
        selected: Boolean,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ) = inspectable(inspectorInfo = NoInspectorInfo) {
        // Click handling and the selected semantics property are built on a fresh Modifier inside
        // the inspectable block. That block attaches them to the receiver with no inspector
        // information.
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick
        ).semantics {
            this.selected = selected
        }
    }

    @Composable
    fun loadImageRequest(
        modifier: Modifier = Modifier,
        imageAdapter: ImageAdapter = ImageSetup.imageAdapter,
        loaderParameters: ImageLoaderParams,
        imageParameters: ImageParameters,
        content: (@Composable () -> Unit)? = null,
    ) {
        // Drawing is left to the adapter. The default adapter is read from ImageSetup at each
        // call, so replacing ImageSetup.imageAdapter changes every caller that omits the argument.
        imageAdapter.Image(modifier, loaderParameters, imageParameters, content)
    }

    /**
     * Negates both values of a two-element array and clamps each one towards the matching axis of [offset].
     */
    fun IntArray.mirrorOffset(offset: Offset): Offset {
        // require throws IllegalArgumentException unless the array holds exactly two values.
        // Example: [10, -4] with offset (-6, 8). x = -10 is raised to -6 because offset.x is
        // negative, and y = 4 stays under 8, giving (-6, 4).
        require(size == 2)
        val x = this[0] * -1f
        val y = this[1] * -1f
        return Offset(
            x = if (offset.x >= 0f) x.coerceAtMost(offset.x) else x.coerceAtLeast(offset.x),
            y = if (offset.y >= 0f) y.coerceAtMost(offset.y) else y.coerceAtLeast(offset.y)
        )
    }

    /**
     * False for any text that is not Spanned. getSpanStart returns -1 for a span that is not
     * attached, so a start of -1 matches a missing span.
     */
    internal fun CharSequence.hasSpanStartAt(span: Any, start: Int) =
        this is Spanned && getSpanStart(span) == start

    @Composable
    fun loadImageFromUrl(
        modifier: Modifier = Modifier,
        imageAdapter: ImageAdapter = ImageSetup.imageAdapter,
        url: String?,
        placeholder: ImageResource = NoImage,
        error: ImageResource = NoImage,
        fadeIn: Boolean = true,
        useCache: Boolean,
        imageParameters: ImageParameters,
        content: (@Composable () -> Unit)? = null,
    ) {
        // The URL, null included, is wrapped in UrlImage together with the placeholder, error
        // image, fade and cache flags, and then drawn through loadImageRequest.
        loadImageRequest(
            modifier = modifier,
            imageAdapter = imageAdapter,
            loaderParameters = ImageLoaderParams(UrlImage(url), placeholder, error, fadeIn, useCache),
            imageParameters = imageParameters,
            content = content,
        )
    }


    fun Type.typeName(): String {
        return when (this) {
            is Class<*> -> {
                // Arrays are walked down to their innermost component. Example: for
                // Array<IntArray> the sequence is [[I, [I, int; the last element is int and the
                // count is 3, so the result is int[][]. Other classes use their binary name, and
                // other kinds of Type use toString.
                if (isArray) {
                    val componentTypes = generateSequence(this, Class<*>::getComponentType)
                    componentTypes.last().name + "[]".repeat(componentTypes.count() - 1)
                } else {
                    name
                }
            }
            else -> {
                toString()
            }
        }
    }

    @Composable
    fun SelriTiaContent(
        viewModel: BridgeSelriTiaViewModel,
        selriTiaId: String,
        clientId: String,
    ) {
        // Keyed on both ids, so loading restarts whenever either one changes. The view model
        // receives clientId first and selriTiaId second.
        LaunchedEffect(selriTiaId, clientId) {
            viewModel.load(clientId, selriTiaId)
        }
        val state by viewModel.uiState.collectAsState()
        // The nested-scroll connection lets scrolling inside the wrapped Android view take part in
        // the enclosing Compose nested scrolling.
        Box(
            modifier = Modifier.nestedScroll(rememberNestedScrollConnection()),
        ) {
            // Missing content is shown as an empty page.
            SelriTiaBody(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = state.content.orEmpty(),
            )
        }
    }

    /**
     * Resolves through the resources of LocalContext; an unknown id throws
     * Resources.NotFoundException.
     */
    @Composable
    fun localizedString(id: Int): String = id.getStringRes()

    /** The string resource [id]: the call form of [Int.getStringRes] used outside this object. */
    @Composable
    @JvmName("getStringResource")
    fun getStringRes(id: Int): String = id.getStringRes()

    /**
     * Reads LocalContext on each call, so the string comes from the current context's resources
     * during composition.
     */
    @Composable
    fun Int.getStringRes(): String =
        LocalContext
            .current
            .resources
            .getString(this)

    @Composable
    fun SelriTiaBody(
        modifier: Modifier = Modifier,
        text: String,
    ) {
        // The factory creates the live blog's WebView once (its page runs the blog script). The update
        // block loads the page on the first composition and again on any recomposition.
        AndroidView(
            factory = app.selritia.WebViewFactory,
            modifier = modifier.verticalScroll(rememberScrollState()),
            update = { view -> view.loadDataWithBaseURL(null, text, "text/html", "utf-8", null) },
        )
    }

    /** The theme's button style in [color], with [font]'s size and, once loaded, its typeface (as for the poll sheet's button). */
    @Composable
    fun textStyleForFont(font: BridgeThemeFont?, color: Color): TextStyle {
        // The theme's button style is recoloured first. Example: a font of size 14 with no loaded
        // typeface keeps the theme's family at 14 sp.
        val style = app.theme3.AppTheme.typography.button.copy(color = color)
        return if (font == null) style else style.copy(fontFamily = font.loadedTypeface?.let { FontFamily(it) } ?: style.fontFamily, fontSize = font.size.sp)
    }

    @JvmStatic
    fun parseColorOrNull(color: String): androidx.compose.ui.graphics.Color? =
        runCatching {
            // parseColor accepts #RRGGBB, #AARRGGBB and a few colour names. Anything else, such as
            // "#F00", throws IllegalArgumentException, which becomes null here.
            androidx.compose.ui.graphics.Color(AndroidColor.parseColor(color))
        }
        .getOrNull()

    @Throws(GeneralSecurityException::class)
    fun e1_2.getCurveId(): Int {
        // Maps the enum's ordinal, not its name. Ordinals 1, 2 and 3 return the same number; any
        // other ordinal, 0 included, throws GeneralSecurityException naming the value.
        return when (ordinal) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw GeneralSecurityException("unknown curve type: $name")
        }
    }

    @Composable
    fun ThemedSurface(
        modifier: Modifier = Modifier,
    ) {
        // An empty card in the theme's card background. The Int passed to RoundedCornerShape is a
        // percentage of the shape's size, not dp. LineupsContent and TabsContent use this card as
        // a placeholder.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8),
            backgroundColor = LocalColors.current.cardBackground,
            content = {},
        )
    }

    @Composable
    fun rememberTextStyle(
        font: BridgeThemeFont?,
        color: androidx.compose.ui.graphics.Color,
    ): TextStyle {
        // The base style is remembered per font and colour; without a font, the size stays
        // unspecified.
        var textStyle = remember(font, color) {
            TextStyle(
                color = color,
                fontSize = if (font != null) font.size.sp else TextUnit.Unspecified,
            )
        }
        if (font != null) {
            val fontName = font.name
            // Loads the font from its downloaded file; falls back to the default family on failure.
            val fontFamily = remember(fontName) {
                // The family is remembered per font name only, so a failed load is kept as null
                // and not retried until the name changes. A null family falls back to the default.
                runCatching {
                    val file = fontHelper.getFontFile(fontName)
                    if (!file.exists()) {
                        throw Exception("Font file not found")
                    }
                    FontFamily(Font(file))
                }
                    .onFailure {
                        Timber.e(it)
                    }
                    .getOrNull()
            }
            textStyle = textStyle.copy(fontFamily = fontFamily)
        }
        return textStyle
    }

    @Throws(GeneralSecurityException::class)
    fun q0_2.toSignatureEncoding(): s_2 {
        // Ordinal 1 gives IEEE_P1363 and ordinal 2 gives DER; every other ordinal throws. These
        // are the same two ordinals that validateEcdsaParams accepts.
        return when (ordinal) {
            1 -> s_2.IEEE_P1363
            2 -> s_2.DER
            else ->
                throw GeneralSecurityException("unknown ECDSA encoding: $name")
        }
    }

    @Composable
    fun LineupsErrorState(
        modifier: Modifier = Modifier,
        onRefresh: () -> Unit,
    ) {
        // The error view scrolls vertically, shows a 112 dp image and the line-up error texts, and
        // hands onRefresh to the view.
        ErrorView(
            modifier.verticalScroll(rememberScrollState()),
            Modifier.size(112.dp),
            ErrorInfo(
                R.drawable.error_lineups,
                R.string.match_centre_lineups_error_title,
                R.string.match_centre_lineups_error_message,
            ),
            onRefresh,
        )
    }

    fun Context.hasBroadcastReceiver(
        intent: Intent,
    ): Boolean {
        // Asks the package manager for receivers matching the intent, with no flags, and returns
        // true when at least one comes back. From API 30, only receivers in packages visible to
        // this app are returned.
        val receivers = packageManager.queryBroadcastReceivers(intent, 0)
        return receivers != null && receivers.size > 0
    }

    @Throws(GeneralSecurityException::class)
    fun h1_2.toSignatureHash(): w_2 =
        when (ordinal) {
            // Ordinals 2, 3 and 4 map to SHA384, SHA256 and SHA512, in that order. Every other
            // ordinal throws GeneralSecurityException naming the value.
            2 -> w_2.SHA384
            3 -> w_2.SHA256
            4 -> w_2.SHA512
            else ->
                throw GeneralSecurityException("unsupported hash type: $name")
        }

    @Composable
    fun LabeledText(
        modifier: Modifier = Modifier,
        name: Int,
        icon: Int,
    ) {
        // This LabeledText overload takes a modifier, a string id and an image model, and shows
        // the heading text followed by the image in a row. Calls that name label and text resolve
        // to the countdown overload instead.
        Row(
            modifier = modifier,
        ) {
            val text = name.getStringRes()
            val style = LocalTypography.current.heading
            Text(
                text = text,
                color = LocalColors.current.textPrimary,
                style = style,
            )
            AppImage(
                model = icon,
                transform = { it },
                content = {},
            )
        }
    }

    fun checkArgument(expression: Boolean) {
        // Throws IllegalArgumentException, with no message, when expression is false.
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    fun EnterTransition.exitTransition(
        exit: ExitTransition,
    ): ContentTransform {
        // Pairs this enter transition with the exit, as togetherWith does, using the constructor's
        // default z-index and size transform.
        return ContentTransform(this, exit)
    }

    @Composable
    fun LineupItem(
        item: FixtureItem,
        isHomeTeam: Boolean,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
        ) {
            // The date appears only for the home team, fading in and expanding from the centre. It
            // shrinks back towards the centre when isHomeTeam turns false.
            AnimatedVisibility(
                visible = isHomeTeam,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.CenterVertically),
                exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.CenterVertically),
            ) {
                Text(text = item.formattedDate.orEmpty())
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A missing team draws no card, but the 4 dp spacer is still drawn.
                item.homeTeam?.let { ResultCard(it) }
                Spacer(modifier = Modifier.height(4.dp))
                item.awayTeam?.let { ResultCard(it) }
            }
        }
    }

    @Composable
    fun ResultCard(team: FixtureTeamItem?) {
        // A null team, or one not in the result state, is drawn fully opaque. In a result, only
        // the team with won == true keeps full opacity.
        val alpha = if (team?.state == MatchState.RESULT) {
            if (team.won == true) {
                1f // Winner (not greyed out)
            } else {
                0.38f // Loser (greyed out)
            }
        } else {
            1f // In-progress or fixture (full opacity)
        }
        Row(
            modifier = Modifier.alpha(alpha),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing crest URL is passed as an empty string.
            l3_2.h(team?.crestUrl ?: "")
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = team?.name ?: "",
                style = ScopeResolver.typography().body,
                color = ScopeResolver.colors().success,
            )
            // The flexible spacer pushes the form badges or the score to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // For upcoming games, show form badges; for live/completed games, show the score
            if (team?.state == MatchState.FIXTURE) {
                // Null entries are skipped and the rest are cast to FormResult, so any other type
                // in form throws ClassCastException.
                team.form.forEach { FormItem ->
                    if (FormItem != null) {
                        StatusBadge(
                            FormItem as FormResult,
                            modifier = Modifier.padding(end = 2.dp),
                        )
                    }
                }
            } else {
                // Live games and results show the score; a null team shows empty text.
                Text(
                    text = team?.score ?: "",
                    style = ScopeResolver.typography().heading,
                    color = ScopeResolver.colors().success,
                )
            }
        }
    }

    fun checkToIndex(toIndex: Int, size: Int) {
        // toIndex equal to size is allowed, since the end of a range is exclusive; only a larger
        // value throws.
        if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }

    @JvmStatic
    fun <T, R> mapResult(resource: Resource<T>, transform: (T?) -> R): Resource<R> {
        // Status and error are copied. transform runs on the data in every status, null data
        // included, so it must accept null.
        return Resource(
            status = resource.status,
            data = transform(resource.data),
            error = resource.error
        )
    }

    @Composable
    fun LoadingIndicator(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier,
        ) {
            // The spinner keeps its own size and is centred in the box.
            CircularProgressIndicator(
                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                color = RugbyTheme.localColors.current.primary,
            )
        }
    }

    fun readBundleFromParcel(parcel: Parcel, pos: Int): Bundle? {
        // Same framing as readStrongBinderFromParcel: the size comes from readSizeField, zero
        // gives null, and after readBundle the position moves to start + size, whatever that read
        // consumed.
        val size = readSizeField(parcel, pos)
        val start = parcel.dataPosition()
        if (size == 0) return null
        val bundle = parcel.readBundle()
        parcel.setDataPosition(start + size)
        return bundle
    }

    @Throws(GeneralSecurityException::class)
    fun EcdsaKeyParams.validateEcdsaParams() {
        val encoding = this.encoding
        val hash = this.hashType
        val curve = this.curve
        // Only the encodings with ordinal 1 and 2 are supported
        if (encoding.ordinal == 1 || encoding.ordinal == 2) {
            // Each curve allows only the listed hash types
            when (curve.ordinal) {
                // Per curve ordinal: 1 accepts only SHA256, 2 accepts SHA384 or SHA512, 3 accepts
                // only SHA512, and any other ordinal is rejected. The encoding is checked first,
                // so a bad encoding reports its own message even when the curve is also bad.
                1 -> {
                    if (hash != HashAlgorithm.SHA256) throw GeneralSecurityException("Invalid ECDSA parameters")
                }
                2 -> {
                    if (hash != HashAlgorithm.SHA384 && hash != HashAlgorithm.SHA512) throw GeneralSecurityException(
                        "Invalid ECDSA parameters"
                    )
                }
                3 -> {
                    if (hash != HashAlgorithm.SHA512) throw GeneralSecurityException("Invalid ECDSA parameters")
                }
                else -> throw GeneralSecurityException("Invalid ECDSA parameters")
            }
        } else {
            throw GeneralSecurityException("unsupported signature encoding")
        }
    }

    @Composable
    fun CoachName(modifier: Modifier = Modifier, coach: String) {
        // The coach's name, with 16 dp padding, styled from localShapes.body and coloured with
        // success.
        Text(
            text = coach,
            modifier = modifier.padding(16.dp),
            style = RugbyTheme.localShapes.current.body,
            color = RugbyTheme.localColors.current.success
        )
    }

    @Composable
    fun CoachesList(modifier: Modifier = Modifier, coaches: List<*>) {
        androidx.compose.material.Surface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = RugbyTheme.localColors.current.surface,
            content = {
                // The coaches header, then a divider and a row per coach.
                Column(Modifier.fillMaxWidth()) {
                    // The header text is upper-cased with Locale.ROOT.
                    Text(
                        text = androidx.compose.ui.res.stringResource(R.string.match_centre_lineups_coaches).uppercase(Locale.ROOT),
                        modifier = Modifier.padding(16.dp),
                        style = RugbyTheme.localShapes.current.caption,
                        color = RugbyTheme.localColors.current.success
                    )
                    // Each coach is preceded by a divider and shown with toString, so a null entry
                    // shows as "null".
                    for (coach in coaches) {
                        Divider(Modifier.fillMaxWidth(), color = RugbyTheme.localColors.current.divider)
                        CoachName(Modifier.fillMaxWidth(), coach.toString())
                    }
                }
            })
    }

    fun readParcelableFromParcel(
        parcel: Parcel,
        outerPos: Int,
        creator: Parcelable.Creator<*>,
    ): Parcelable? {
        // Same framing as the other Parcel readers. The creator's result is cast to Parcelable, so
        // a creator producing another type throws ClassCastException.
        val size = readSizeField(parcel, outerPos)
        val start = parcel.dataPosition()
        if (size == 0) return null
        val parcelable = creator.createFromParcel(parcel) as Parcelable
        parcel.setDataPosition(start + size)
        return parcelable
    }

    @Throws(GeneralSecurityException::class)
    fun RsaPssKeyParams.validatePssParams() {
        sigHash.toSignatureHash() // Ensures the hash is supported.
        // The MGF1 hash must equal the signature hash exactly.
        if (sigHash != mgf1Hash) throw GeneralSecurityException("MGF1 hash is different from signature hash")
        // A salt length of zero is allowed; only negative lengths throw.
        if (saltLength < 0) {
            throw GeneralSecurityException("salt length is negative")
        }
    }

    @Composable
    fun PlayersList(modifier: Modifier = Modifier, players: List<*>) {
        // The pitch view is drawn on a surface in the gradient end colour, with 8 dp rounded
        // corners.
        androidx.compose.material.Surface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = GradientColors.gradientEnd,
            content = {
                PlayersColumn(Modifier.fillMaxWidth(), players)
            })
    }

    fun campaignToAnalyticsEvent(campaign: BridgeCampaign): PCBAnalyticsEvent? {
        // only track if tracking flag is enabled
        if (!campaign.campaignMetadata.trackingEnabled) return null

        // placementId is null because this event describes a campaign with no placement;
        // contentType is the enum's name, or null.
        return PCBAnalyticsEvent(
            sourceSystemId = campaign.campaignMetadata.id,
            placementId = null,
            campaignCodes = campaign.campaignCodes,
            contentType = campaign.contentBlock.contentType?.name,
            rulesetId = campaign.rulesetId,
            rulesetName = campaign.rulesetName
        )
    }

    @Composable
    fun PlayersColumn(modifier: Modifier = Modifier, players: List<*>) {
        BoxWithConstraints(modifier = modifier) {
            // The pitch lines fill the box, stretched to its bounds, behind the rows drawn next.
            androidx.compose.foundation.Image(
                painter = painterResource(R.drawable.lineups_pitch_lines),
                contentDescription = null,
                modifier = Modifier.matchParentSize().padding(16.dp),
                contentScale = ContentScale.FillBounds,
            )
            // Only LineupsPlayerItem entries count, so the 15 the rows need is checked after other
            // types are dropped.
            val starters = players.filterIsInstance<LineupsPlayerItem>()
            // Each badge is a quarter of the available width, so up to four fit in a row.
            val badgeWidth = maxWidth / 4
            Column(Modifier.fillMaxWidth().padding(32.dp)) {
                // Nine pitch rows from the front row back; a full line-up of 15 fills them 3, 2, 3, 1, 1,
                // 1, 1, 2, 1 (number 8 between the flankers, the wings together); any other count leaves
                // the rows empty.
                for (row in 0 until 9) {
                    // Example with indexes 0 to 14: row 2 shows 5, 7 and 6 (7 in the middle), row
                    // 7 shows 10 and 13, and row 8 shows 14. Each row is 56 dp high and spaces its
                    // badges evenly, so the nine rows take 504 dp before padding.
                    val rowPlayers = if (starters.size != 15) emptyList() else when (row) {
                        0 -> starters.take(3)
                        1 -> starters.subList(3, 5)
                        2 -> listOf(starters[5], starters[7], starters[6])
                        3 -> listOf(starters[8])
                        4 -> listOf(starters[9])
                        5 -> listOf(starters[11])
                        6 -> listOf(starters[12])
                        7 -> listOf(starters[10], starters[13])
                        else -> starters.takeLast(1)
                    }
                    Row(
                        Modifier.fillMaxWidth().height(56.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        for (player in rowPlayers) PlayerBadgeCard(Modifier.width(badgeWidth), player)
                    }
                }
            }
        }
    }

    fun placementToAnalyticsEvent(
        placement: BridgePlacement,
    ): PCBAnalyticsEvent? {
        val campaign = placement.campaign
        // only track if tracking flag is enabled
        if (campaign == null || !campaign.campaignMetadata.trackingEnabled) return null

        // Same fields as campaignToAnalyticsEvent, with the placement's id added.
        return PCBAnalyticsEvent(
            sourceSystemId = campaign.campaignMetadata.id,
            placementId = placement.id,
            campaignCodes = campaign.campaignCodes,
            contentType = campaign.contentBlock.contentType?.name,
            rulesetId = campaign.rulesetId,
            rulesetName = campaign.rulesetName

        )
    }

    @JvmField
    var cachedIcon: f1.g_2? = null

    /** A player's badge on the pitch: the shirt number on a tab (a second, plain tab when subbed) over the name. */
    @Composable
    fun PlayerBadgeCard(modifier: Modifier = Modifier, item: LineupsPlayerItem) {
        val colors = RugbyTheme.colors
        Column(modifier = modifier) {
            Row {
                // The number tab comes first; a null number shows an empty tab.
                TopRoundedLabel(Modifier.height(16.dp), item.playerNumber, colors.primary, colors.onPrimary)
                // A substituted player gets a second, empty tab beside the number.
                if (item.subEvent != null) {
                    Spacer(Modifier.width(2.dp))
                    TopRoundedLabel(Modifier.height(16.dp), null, colors.surface, colors.surface)
                }
            }
            // Every corner except the top-start one is rounded, so the name card meets the number
            // tab flush on the left.
            androidx.compose.material.Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(0.dp, 4.dp, 4.dp, 4.dp),
                color = colors.surface,
                elevation = 4.dp,
            ) {
                Text(
                    text = item.playerName.orEmpty(),
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                    color = colors.textPrimary,
                    style = RugbyTheme.typography.small,
                    maxLines = 1,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                )
            }
        }
    }

    /** A player's row in a line-up list: headshot (when shown), number, name and the substitution line. */
    @Composable
    fun LineupPlayerCard(item: LineupsPlayerItem, modifier: Modifier = Modifier, showHeadshot: Boolean = false) {
        val colors = RugbyTheme.colors
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (showHeadshot) {
                // The headshot is loaded asynchronously and cropped to a 32 dp circle over the
                // background colour.
                coil.compose.AsyncImage(
                    model = item.headshot,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp).clip(CircleShape).background(colors.background),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(8.dp))
            }
            Text(text = item.playerNumber.orEmpty(), color = colors.textSecondary, style = RugbyTheme.typography.button)
            Spacer(Modifier.width(8.dp))
            Column {
                Text(
                    text = item.playerName.orEmpty(),
                    color = colors.textPrimary,
                    style = RugbyTheme.typography.button,
                    maxLines = 1,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                )
                // The substitution line ("52' Name") only for a player who was subbed.
                if (item.subEvent != null) {
                    // The substitution icon, then the event text on a single line.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        androidx.compose.foundation.Image(painterResource(R.drawable.ic_sub), contentDescription = null)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = item.subEvent,
                            color = colors.textSecondary,
                            style = RugbyTheme.typography.caption,
                            maxLines = 1,
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }

    // Reads a little-endian 32-bit integer
    @JvmStatic
    fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int {
        // Example: the bytes 78 56 34 12 give 0x12345678. Masking with 0xff stops sign extension,
        // so the byte 0x80 (-128) adds 128, not -128. offset + 3 must be inside the array.
        val low = (bytes[offset].toInt() and 0xff) or
            ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16)
        return ((bytes[offset + 3].toInt() and 0xff) shl 24) or low
    }

    /** A card of line-up rows under an optional title, a divider above each player. */
    @Composable
    fun LineupSection(modifier: Modifier = Modifier, titleRes: Int?, players: List<*>, showHeadshot: Boolean) {
        androidx.compose.material.Surface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = RugbyTheme.colors.surface,
        ) {
            Column(Modifier.fillMaxWidth()) {
                // A null title leaves the card without a header, so the first divider opens the
                // first row.
                if (titleRes != null) {
                    Text(
                        text = androidx.compose.ui.res.stringResource(titleRes).uppercase(Locale.ROOT),
                        modifier = Modifier.padding(16.dp),
                        color = RugbyTheme.colors.textPrimary,
                        style = RugbyTheme.typography.caption,
                    )
                }
                // Entries that are not LineupsPlayerItem are skipped.
                for (player in players.filterIsInstance<LineupsPlayerItem>()) {
                    Divider(Modifier.fillMaxWidth(), color = RugbyTheme.colors.divider)
                    LineupPlayerCard(player, Modifier.padding(16.dp), showHeadshot)
                }
            }
        }
    }

    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
        // Same framing as the other readers. createTypedArray reads the array's length from the
        // parcel, and a length of -1 gives null.
        val size = readSizeField(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createTypedArray(creator)
        parcel.setDataPosition(start + size)
        return values
    }

    /** A small tab with rounded top corners holding text (or nothing), as on a player's badge. */
    @Composable
    fun TopRoundedLabel(modifier: Modifier = Modifier, text: String?, backgroundColor: Color, textColor: Color) {
        // Only the top corners are rounded, so the tab sits flush on whatever is below it.
        androidx.compose.material.Surface(
            modifier = modifier,
            shape = RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp),
            color = backgroundColor,
            elevation = 4.dp,
        ) {
            Text(
                text = text.orEmpty(),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = textColor,
                style = RugbyTheme.typography.small,
            )
        }
    }

    /**
     * One team's line-up: the starters on the pitch and in a list, then the replacements and the
     * coaches, each only when it has entries. Loading shows a placeholder card; an error an empty one.
     */
    @Composable
    fun LineupsContent(
        modifier: Modifier = Modifier,
        state: ResourceStatus?,
        players: List<*>,
        substitutes: List<*>,
        coaches: List<*>,
        showHeadshot: Boolean,
    ) {
        // The whole column scrolls vertically, with 16 dp side padding.
        Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // LOADING shows a placeholder card and ERROR shows an empty one. Any other status,
            // null included, shows the content, where the starters appear twice: on the pitch and
            // in the list.
            when (state) {
                ResourceStatus.LOADING -> ThemedSurface(Modifier.fillMaxWidth())
                ResourceStatus.ERROR -> DividerOrSpacer()
                else -> {
                    if (players.isNotEmpty()) {
                        Spacer(Modifier.height(16.dp))
                        PlayersList(Modifier.fillMaxWidth(), players)
                        Spacer(Modifier.height(16.dp))
                        LineupSection(Modifier.fillMaxWidth(), null, players, showHeadshot)
                    }
                    if (substitutes.isNotEmpty()) {
                        Spacer(Modifier.height(16.dp))
                        LineupSection(Modifier.fillMaxWidth(), R.string.match_centre_lineups_substitutions, substitutes, showHeadshot)
                    }
                    if (coaches.isNotEmpty()) {
                        Spacer(Modifier.height(16.dp))
                        CoachesList(Modifier.fillMaxWidth(), coaches)
                    }
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }

    // Needed to reach Room's internal TransactionElement.



    fun hexToBytes(hex: String): ByteArray {
        // Each pair of characters gives one byte, high digit first, and Character.digit accepts
        // both upper and lower case. Example: "0aFF" gives [10, -1]. An odd length or a non-hex
        // character throws IllegalArgumentException.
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
            // high * 16 + low lies between 0 and 255, and toByte wraps 128 to 255 into -128 to -1.
            result[i] = (high * 16 + low).toByte()
        }
        return result
    }

    fun ByteArray.toHex(): String {
        // Lower-case digits only.
        val hexArray = "0123456789abcdef"
        val result = StringBuilder(size * 2)
        for (byte in this) {
            // Masking turns the signed byte into 0 to 255. Example: byte -1 becomes 255, written
            // as "ff", and byte 10 is written as "0a". The output always has two characters per
            // byte.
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
        // A card in the surface colour; as in ThemedSurface, the 8 is a percentage corner size.
        // LineupsContent uses it for the error state.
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
        resource: Resource<List<NewsItemBase>>?,
        onMediaClicked: (NewsItemBase) -> Unit,
        onRefresh: () -> Unit
    ) {
        when {
            // The order matters: loading wins, then an error or an empty success, then a success
            // with items. A null resource matches no branch and draws nothing.
            isLoading(resource) -> {
                LoadingIndicator(modifier)
            }

            isError(resource) || (isSuccess(resource) && resource?.data.isNullOrEmpty()) -> {
                // Called with currentComposer and zero masks, so every parameter counts as unknown
                // and is compared, and none is treated as omitted.
                NewsError(modifier, onRefresh, currentComposer, 0, 0)
            }

            isSuccess(resource) -> {
                // The zero masks mean the same here. The data is non-empty at this point, so the
                // empty fallback only satisfies the type.
                SpacedList(0, 0, currentComposer, modifier, resource?.data ?: emptyList<NewsItemBase>(), onMediaClicked)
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
            // Same order as MediaContent: loading first, then an error or a success without data,
            // then a success. A null state draws nothing.
            isLoading(state) -> {
                LoadingIndicator(modifier)
            }

            isError(state) || (isSuccess(state) && state?.data == null) -> {
                LineupsErrorState(modifier, onRefresh)
            }

            isSuccess(state) -> {
                // A successful result goes to the tabbed view together with the same state object.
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
        // The pager state is remembered, so the current page survives recomposition.
        val pagerState = rememberPagerState()

        Column(
            modifier = modifier
        ) {
            if (tabs.isNotEmpty()) {
                // The tab titles are each tab's localized label; a tap scrolls the pager through
                // Tabs.
                Tabs(Modifier.fillMaxWidth(), tabs.map { localizedString(it.labelRes) }, pagerState)
                // One page per tab; each page renders its tab's content for the shared state.
                HorizontalPager(
                    count = tabs.size,
                    state = pagerState
                ) { page ->
                    tabs[page].content(state)
                }
            } else {
                // With no tabs, a placeholder card is shown instead.
                ThemedSurface(Modifier.fillMaxWidth())
            }
        }
    }

    fun <T> ArrayList<T>.joinToString(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "...",
        transform: ((T) -> CharSequence)? = null,
    ): String {
        // Gives the same output as the library joinToString. Example: [a, b, c] with limit 2 gives
        // "a, b, ...", because the separator is appended before the limit check and so comes just
        // before the truncation marker.
        val sb = StringBuilder()
        sb.append(prefix)
        var count = 0
        for (index in 0 until size) {
            val element = get(index)
            ++count

            if (count > 1) {
                sb.append(separator)
            }
            if (limit >= 0 && count > limit) {
                break
            }

            when {
                transform != null -> sb.append(transform(element))
                // A null element goes through the CharSequence branch and is written as "null".
                // Chars are appended as characters, and other values through toString.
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

    suspend fun <R> RoomDatabase.withTransaction(callable: Callable<R>): R {
        // Inside an open database's transaction, the callable runs at once on the current thread,
        // with no switch of dispatcher.
        if (isOpen && inTransaction()) {
            return callable.call()
        }
        // Reuse the dispatcher of an enclosing transaction, else the database's shared one.
        val dispatcher = coroutineContext[TransactionElement]?.transactionDispatcher
            ?: backingFieldMap.getOrPut("TransactionDispatcher") {
                // The shared dispatcher is created from transactionExecutor the first time it is
                // needed and stored in backingFieldMap, so later calls reuse it.
                transactionExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
        // The callable runs on the chosen dispatcher, and its result or exception is passed back
        // to the caller.
        return withContext(dispatcher) {
            callable.call()
        }
    }

}
