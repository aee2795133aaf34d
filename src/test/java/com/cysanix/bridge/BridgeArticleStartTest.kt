package com.cysanix.bridge

import android.content.Intent
import android.os.Looper
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import analyticsholder.AnalyticsInstance
import app.cms.CmsRepository
import app.content.blocks.BlockImage
import app.content.blocks.GalleryImageClickAction2
import app.content.blocks.PollBlock
import app.events2.AppEvent
import app.events2.YoutubeSource
import app.fonts.FontSettings
import app.image3.WebpResizeInterceptor
import app.main.NavigationEventHandler
import app.theme3.AppTheme
import app.theme3.EventChecker
import coil.Coil
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.App
import com.cysanix.rugby.leinster.features.bridge.BridgeGalleryPreviewActivity
import com.cysanix.rugby.leinster.features.bridge.LeinsterBridgeTheme
import com.cysanix.rugby.leinster.features.main.MainActivity
import deeplink.DeepLinkParser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The article jobs in the app as it joins them: the article a deep link opens in the main shell, its taps, theme fonts, block images. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own (the instrumented package sets it apart): the app's CMS client is made once per sandbox with this server's address
@Config(instrumentedPackages = ["formsmodule"])
class BridgeArticleStartTest : BridgeServerRun() {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val articleId = "c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a01"

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeBy(100) }

    @Test
    fun theDeepLinkedArticleShowsItsBlocksAndEachTapReachesItsScreen() {
        // the live blog's card pulses for as long as it shows, so the compose clock is stepped by hand
        compose.mainClock.autoAdvance = false
        // the screen's tracking goes to Firebase when it leaves, as on a device after the manifest's providers
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)
            .putExtra("DEEPLINK", DeepLinkParser.parse("leinsterrugby://news/$articleId")))
        compose.waitUntil(20_000) { idle(); compose.onAllNodesWithText("Orla Brennan").fetchSemanticsNodes().isNotEmpty() }
        // the hero draws its caption under the image and the author's handle after the platform's name
        compose.onNodeWithText("The squad arrives at the Aviva Stadium.").assertExists()
        compose.onNodeWithText("Twitter: @orlabrennan").assertExists()
        val handler = EventChecker.validator as NavigationEventHandler
        val nav = NavigationEventHandler::class.java.getDeclaredField("navController").apply { isAccessible = true }.get(handler) as NavHostController
        val list = compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        /** The list is stepped down until the text is in view. */
        fun reach(text: String) {
            val bounds = list.fetchSemanticsNode().boundsInRoot
            fun inView() = compose.onAllNodesWithText(text).fetchSemanticsNodes().any { it.boundsInRoot.center.y in bounds.top..bounds.bottom }
            var index = 0
            val seen = mutableSetOf<String>()
            while (!inView()) {
                check(runCatching { list.performScrollToIndex(index++) }.isSuccess) { "$text not in $seen" }
                idle()
                seen += compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes().flatMap { n -> n.config[SemanticsProperties.Text].map { it.text } }
            }
        }
        /** The text reached, then tapped. */
        fun tap(text: String) {
            reach(text)
            compose.onAllNodesWithText(text).onFirst().performClick()
            idle()
        }
        /** The route the tap opened with its arguments; then back to the article. */
        fun opened(): String {
            val entry = nav.currentBackStackEntry!!
            val args = entry.arguments!!
            val route = entry.destination.route!!.replace(Regex("\\{(\\w+)\\}")) { args.get(it.groupValues[1]).toString() }
            scenario.onActivity { nav.popBackStack() }
            idle()
            return route
        }

        tap("Open the match centre")
        assertEquals("match/9405", opened())
        // the article's screen time went to analytics when it left the screen
        assertTrue(AnalyticsInstance.instance!!.events.any { it.value.keySet().any { k -> it.value.get(k) == "News Article" } })
        // the feed's single-video article shows its video's duration on its card
        reach("1:36")
        tap("Captain's run before Connacht")
        assertEquals("bridge-article/c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0b03/true", opened())
        tap("Vote now")
        assertEquals("bridge-poll/66f1a0c2d4e5f60718293a4b", opened())
        tap("Open form")
        assertEquals("bridge-form/leinster/66f1a0c2d4e5f60718293b01", opened())
        tap("View live blog")
        assertEquals("bridge-live-blog/leinster/66f1a0c2d4e5f60718293c01", opened())

        // the promo block shows its campaign's content block (an image with title and caption)
        reach("Season tickets 2027")
        compose.onNodeWithText("Renew before the end of January and save 10%.").assertExists()

        tap("Buy tickets")
        assertEquals("https://www.leinsterrugby.ie/tickets/", shadowOf(app).nextStartedActivity.dataString)
        tap("2:34")
        assertEquals("https://www.youtube.com/watch?v=Lr8uQ2x5JkE", shadowOf(app).nextStartedActivity.dataString)
        val grid = runBlocking { CmsRepository(repository(), disp)(articleId, "leinster") }.blocks.filterIsInstance<ContentBlock.GalleryBlock>()[1]
        scenario.onActivity { GalleryImageClickAction2(grid, grid.images[1])() }
        val gallery = shadowOf(app).nextStartedActivity
        assertEquals(BridgeGalleryPreviewActivity::class.java.name, gallery.component!!.className)
        assertEquals(1, gallery.getIntExtra("INITIAL_IMAGE_INDEX_KEY", -1))
    }

    @Test
    fun pollThemeFontsAreDownloadedAndDrawTheCardTexts() {
        val article = runBlocking { CmsRepository(repository(), disp)(articleId, "leinster") }
        assertTrue(FontSettings.fontHelper.getFontFile("DejaVuSans-Bold").length() > 0)
        val poll = article.blocks.filterIsInstance<ContentBlock.PollBlock>().single()
        val sent = mutableListOf<AppEvent>()
        EventChecker.validator = { event: AppEvent -> sent += event; true }
        // the card of this poll with its hero on a video
        show { LeinsterBridgeTheme { PollBlock(AppTheme.LocalThemeSource.current, poll.copy(heroMedia = poll.heroMedia!!.copy(sourceSystem = "YOUTUBE", sourceSystemId = "q3Xb7VdLk2M"))) } }
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText(poll.label!!).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        assertNotNull(layouts.single().layoutInput.style.fontFamily)
        // the sponsor row under the button; a tap on the hero plays its video
        compose.onNodeWithText("Sponsored by").assertExists()
        compose.onAllNodes(hasClickAction())[0].performClick()
        assertEquals("q3Xb7VdLk2M", (sent.single() as YoutubeSource).videoId)
    }

    @Test
    fun blockImagesLoadThroughTheAppsCachingLoader() {
        val url = base + "img/article/captains-run.png"
        show { BlockImage(url, Modifier.size(64.dp)) }
        compose.waitUntil(10_000) { Coil.imageLoader(app).memoryCache?.keys?.any { it.key == url } == true }
        assertTrue(WebpResizeInterceptor in Coil.imageLoader(app).components.interceptors)
    }
}
