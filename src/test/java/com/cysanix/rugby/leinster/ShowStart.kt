package com.cysanix.rugby.leinster

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.toSize
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.notification.tags.CoreHolder
import com.google.firebase.provider.FirebaseInitProvider
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.onboarding.OnboardingActivity
import com.cysanix.rugby.leinster.features.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.ClubServer

/**
 * The app's start under Robolectric (not a test of the suite): launches the launcher activity,
 * follows the activities it starts (first run: splash, onboarding, main shell; then a second start),
 * and prints what each screen shows. The replacement server (stubs.server.ClubServer) answers on
 * 127.0.0.1:8089, where the app's base URL settings point; the manifest's content providers start
 * as on a device (Robolectric does not create them). Options, as system properties: start.link (a deep link the
 * second start is opened with, e.g. leinsterrugby://news/42), start.tab (a bottom tab to press, e.g.
 * News), start.scroll (true: the screen's list is scrolled to its end, each step printed), start.press (texts of what to click next, in order, comma-separated; - for the first control without text, -2 the second),
 * start.png (the PNG written of the last screen, default target/screenshots/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private var current: ActivityScenario<Activity>? = null

    companion object {
        /** Before the app is created, so that its start-up calls reach the server. */
        @JvmStatic @BeforeClass
        fun startServer() {
            ClubServer.start(8089)
        }
    }

    @Test
    fun start() {
        // A screen may run an endless animation (a loading spinner), so the compose clock is stepped by hand (settle).
        compose.mainClock.autoAdvance = false
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_COARSE_LOCATION)
        launch(Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_MAIN))
        follow()
        println("=== second start")
        val link = System.getProperty("start.link")?.takeIf { it.isNotEmpty() }
        launch(Intent(app, SplashActivity::class.java).setAction(if (link == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW).setData(link?.let(Uri::parse)))
        follow()
        System.getProperty("start.tab")?.takeIf { it.isNotEmpty() }?.let { tab ->
            println("=== tab $tab")
            compose.onAllNodes(hasText(tab) and hasClickAction()).onFirst().performClick()
            settle()
            show()
        }
        if (System.getProperty("start.scroll") == "true") scrollThrough()
        System.getProperty("start.press")?.split(',')?.filter { it.isNotBlank() }?.forEach { text ->
            println("=== press $text")
            // the first switch after a text that nothing clicks (a settings row), else what shows the text
            val label = compose.onAllNodes(hasText(text) and !hasClickAction()).fetchSemanticsNodes().firstOrNull()
            val toggle = label?.parent?.children?.dropWhile { it.id != label.id }?.firstOrNull { isToggleable().matches(it) }
            // "-": the first control that shows no text (an icon button, e.g. the Matches filter); "-2" the second (an image of a gallery)
            val textless = Regex("-\\d*").matches(text)
            val nth = if (textless) text.drop(1).toIntOrNull() ?: 1 else 1
            val target = toggle?.let { t -> SemanticsMatcher("switch of $text") { it.id == t.id } } ?: ((if (textless) !hasText("", substring = true) else (hasText(text) or hasContentDescription(text))) and hasClickAction())
            // a row further down the topmost list (an open sheet's, else the screen's) is scrolled to, item by item, until it shows
            // whole in the window: not cut by the list's edge above the bottom bar (a jump: nothing waits on the hand-stepped clock)
            val listId = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).fetchSemanticsNodes().lastOrNull { !it.boundsInRoot.isEmpty }?.id
            val list = compose.onNode(SemanticsMatcher("list") { it.id == listId })
            val shown = { compose.onAllNodes(target).fetchSemanticsNodes().getOrNull(nth - 1)?.let { showing(it).height >= it.size.height } ?: false }
            var index = 0
            while (!shown() && runCatching { list.performScrollToIndex(index++) }.isSuccess) settle()
            // from here on the control found (rows that scroll change which controls are composed)
            val node = compose.onAllNodes(target).fetchSemanticsNodes().getOrNull(nth - 1)
            val found = compose.onNode(SemanticsMatcher(text) { it.id == node?.id })
            // one that a row or a sheet cuts off (a chip of the Matches filter past the window's edge, a gallery's image, a button
            // of the half-open poll sheet) is scrolled along its row or column by what it lacks, a half-open sheet expanded first
            node?.takeIf { showing(it).size != it.size.toSize() }?.let { cut ->
                generateSequence(cut) { it.parent }.firstOrNull { SemanticsActions.Expand in it.config }?.let { sheet ->
                    compose.onNode(SemanticsMatcher("sheet of $text") { it.id == sheet.id }).performSemanticsAction(SemanticsActions.Expand)
                    settle()
                }
                val n = found.fetchSemanticsNode()
                generateSequence(n.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { scroller ->
                    val view = showing(scroller)
                    val lack = { at: Float, size: Int, from: Float, to: Float -> if (at < from) at - from else maxOf(0f, at + size - to) }
                    compose.onNode(SemanticsMatcher("row of $text") { it.id == scroller.id }).performSemanticsAction(SemanticsActions.ScrollBy) {
                        it(lack(n.positionInRoot.x, n.size.width, view.left, view.right), lack(n.positionInRoot.y, n.size.height, view.top, view.bottom))
                    }
                    settle()
                }
            }
            found.performClick()
            repeat(3) { settle() }
            show()
            // one of the app's own activities (the gallery preview) is launched and shown; of another app's, the intent is printed
            shadowOf(app).nextStartedActivity?.let { if (it.component?.packageName == app.packageName) { launch(it); repeat(3) { settle() }; show() }
                else println("=== started ${it.component?.shortClassName ?: it.action} ${it.dataString ?: it.extras?.let { e -> e.keySet().map { k -> "$k=${e.get(k)}" } } ?: ""}") }
        }
        // the push service's device id and the notification tags the replacement server holds for this device
        val device = ClubServer.device(app.getString(R.string.bridge_client_id), CoreHolder.repository.value.deviceParams.deviceId)
        println("=== device on the server: ${device?.get("deviceId")} tags ${device?.get("tags")}")
        png()
        signInAndAnalytics()
    }

    /** One line: the token the app holds and where it was sent, the events the server stored, the screen views tracked. */
    private fun signInAndAnalytics() {
        // the last screen stops, so its screen time is tracked too
        current?.close()
        current = null
        settle()
        val token = kotlinx.coroutines.runBlocking { credentials.Credentials.instance().getToken(tokens.TokenType.AUTH_TOKEN) }
        val claims = token?.let { jwt.DecodedJwt(it.removePrefix("Bearer ")).payload.claims }
        val screens = com.google.firebase.analytics.FirebaseAnalytics.getInstance(app).events.filter { it.key == "screen_view" }.map { it.value.getString("screen_name") }
        println("=== token ${token?.take(20)}... (sub ${claims?.get("sub")?.asList()}, ${claims?.get("authorities")?.asList()}) sent to ${ClubServer.authorizations().filterValues { it == token }.keys}" +
            "; events stored by the server: ${ClubServer.events().size} ${ClubServer.events().map { "${it["eventType"]} ${it["sourceSystem"]}" }}; screen views: $screens")
    }

    /** start.scroll: the screen's list is scrolled item by item to its end (an article's blocks), printing what each step brings into view; again while its top then shows new items (a feed's next page). */
    private fun scrollThrough() {
        println("=== scrolled")
        val list = compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
        val seen = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { texts(it) }.toMutableSet()
        fun printNew() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { texts(it) }.filter { seen.add(it) }.takeIf { it.isNotEmpty() }?.let { println(it.joinToString(" | ")) } != null
        do {
            var index = 0
            while (runCatching { list.performScrollToIndex(index++) }.isSuccess) {
                settle()
                printNew()
            }
            // the end reached may load a next page, which the feeds put ahead of the items shown: the list is passed again while its top shows new items
        } while (runCatching { list.performScrollToIndex(0); settle() }.isSuccess && printNew())
    }

    /** Follows the started activities: onboarding pages are passed with their buttons, until the main shell shows. */
    private fun follow() {
        while (true) {
            val next = nextStarted() ?: return
            launch(next)
            if (next.component?.className == OnboardingActivity::class.java.name) {
                settle()
                show()
                compose.onAllNodes(hasClickAction()).onFirst().performClick()
                settle()
                show()
                compose.onAllNodes(hasClickAction()).onFirst().performClick()
            }
            if (next.component?.className == MainActivity::class.java.name) {
                // The main shell's first screen loads from the server on background threads.
                repeat(4) { settle() }
                // A screen that loads more (an article resolving its blocks) shows its spinner meanwhile.
                repeat(20) { if (compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isNotEmpty()) settle() }
                show()
                return
            }
        }
    }

    /** The next activity the app starts, waited for: the splash decides off the main thread. */
    private fun nextStarted(): Intent? {
        repeat(20) {
            settle()
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun launch(intent: Intent) {
        println("=== ${intent.component?.shortClassName} ${intent.dataString ?: ""}${intent.extras?.keySet()?.joinToString(prefix = " extras ") { "$it=${intent.extras?.get(it)?.let { v -> (v as? deeplink.DeepLink)?.url() ?: v }}" } ?: ""}")
        // The screen before is gone (it finished itself, or the app was left), so only the new one shows.
        current?.close()
        current = ActivityScenario.launch(intent)
    }

    /** Lets the main thread and the app's delays run (splash check, deep-link delay). */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(10)
    }

    private fun show() {
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().map { texts(it) }.filter { it.isNotEmpty() }
            .forEach { println(it.joinToString(" | ")) }
        // a WebView (the form and live-blog sheets) by the address it loaded
        current?.onActivity { a -> webViews(a.window.decorView).map { shadowOf(it) }.forEach { w -> println("[WebView ${w.lastLoadedUrl ?: w.lastLoadDataWithBaseURL?.let { d ->
            "html${d.baseUrl?.let { " at $it" } ?: ""} loading ${Regex("src=\"([^\"]+)").findAll(d.data).joinToString { it.groupValues[1] }}" }}]") } }
    }

    private fun webViews(view: View): List<WebView> =
        if (view is WebView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList()

    /** The part of a node that its window shows (a list, a row or the window's edge may cut it). */
    private fun showing(node: SemanticsNode) = node.boundsInRoot.intersect(generateSequence(node) { it.parent }.last().boundsInRoot)

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { "[$it]" }) + node.children.flatMap { texts(it) }

    private fun png() = runCatching {
        current?.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // the host draws no frames, so a first draw starts the image crossfades and the clock is moved past them
            view.draw(Canvas(bitmap))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            view.draw(Canvas(bitmap))
            val out = File(System.getProperty("start.png") ?: "target/screenshots/start.png")
            out.parentFile?.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("=== screenshot: ${out.absolutePath}")
        }
    }.onFailure { println("=== no screenshot on this machine: $it") }
}

/** A plain main: arguments link=... tab=... png=... become the start options. */
object RunFirstScreen {
    @JvmStatic
    fun main(args: Array<String>) {
        args.map { it.split("=", limit = 2) }.filter { it.size == 2 }.forEach { (k, v) -> System.setProperty("start.$k", v) }
        val result = JUnitCore.runClasses(ShowStart::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
