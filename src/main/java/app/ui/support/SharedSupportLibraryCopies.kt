/*
 * Provides three helpers with no shared state. findGestureTarget runs a breadth-first walk of a
 * view tree and asks the configured locators which view lies at a touch point. logTypeMismatch
 * writes a debug line naming an object's class and the class it was expected to be.
 * postWithClientId reads the configured client id and sends a list of items to a path through an
 * ApiClient on its io dispatcher. Each takes everything it needs as arguments, so the calls can
 * run in any order.
 */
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
import app.api.ApiClient
import app.config.ClientConfig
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
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.internal.gestures.UiElement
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

/**
 * Copies of library internals (Sentry's gesture target lookup and type-mismatch log, an API client
 * post) that stood among SharedSupport's members; no app code calls them. Not compiled
 * (compile-excludes.txt).
 */
object SharedSupportLibraryCopies {
    /**
     * Walks the hierarchy breadth-first from decorView, asking every gesture target locator about each
     * view. Parents are visited before their children. For CLICKABLE, the last match in that order
     * wins, and it is at least as deep as any earlier match. For any other type, the first accepted
     * view returns immediately. The result is null if no locator matches or none is configured.
     */
    fun findGestureTarget(
        options: SentryAndroidOptions,
        decorView: View,
        x: Float,
        y: Float,
        targetType: UiElement.Type,
    ): UiElement? {
        // BFS traversal
        val views = LinkedList<View>()
        // The queue starts with only the root, so the decor view itself is checked first.
        views.add(decorView)
        // Holds the latest clickable match; it stays null for other target types, which return
        // directly.
        var candidateTarget: UiElement? = null

        // A view tree has no cycles, so each view is queued and polled exactly once and the loop
        // ends when the leaves are drained.
        while (views.size > 0) {
            // The size check above means poll finds a view here; requireNotNull only narrows the
            // nullable type.
            val view = requireNotNull(views.poll()) { "view is required" }

            // Children are queued before the locators run on their parent, in child index order,
            // so each level of the tree is visited in full before the next, left to right.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    views.add(view.getChildAt(i))
                }
            }

            // Each locator is asked about each view. For clickable targets, a later locator that
            // matches the same view replaces an earlier locator's result.
            for (locator in options.gestureTargetLocators) {
                val target = locator.locate(view, x, y, targetType)
                if (target != null) {
                    // Example: a clickable card holding a clickable button under the touch. The
                    // card is polled first and stored, then the button replaces it, so the
                    // innermost match is returned.
                    if (targetType == UiElement.Type.CLICKABLE) {
                        // Clickable targets keep searching, so the last match found wins
                        candidateTarget = target
                    } else {
                        // For other types the first match returns at once, which is the shallowest
                        // matching view, or the first locator's answer when several match one
                        // view.
                        return target
                    }
                }
            }
        }

        // Null when the loop finds no clickable match, including when no locators are set.
        return candidateTarget
    }

    /**
     * A null hint is logged as "Hint" instead of a class name.
     */
    fun logTypeMismatch(logger: ILogger, clazz: Class<*>, hint: Any?) {
        // Class.canonicalName is null for anonymous and local classes, so such a name reaches the
        // logger as null; only a missing hint gets the "Hint" placeholder.
        logger.log(
            SentryLevel.DEBUG,
            "%s is not %s",
            if (hint != null) hint.javaClass.canonicalName else "Hint",
            clazz.canonicalName,
        )
    }

    /**
     * The client id is read on the caller's thread before switching to the io dispatcher. Only the
     * post runs there.
     */
    suspend fun postWithClientId(client: ApiClient, path: String, items: List<Any?>) {
        // The captured id is the value at call time; a change made while the call waits for the
        // dispatcher does not reach this post.
        val clientId = ClientConfig.clientId
        // withContext suspends the caller until the post finishes, passes any exception from post
        // back to the caller, and stops if the caller is cancelled.
        withContext(client.dispatchers.io) {
            client.post(path, clientId, items)
        }
    }
}
