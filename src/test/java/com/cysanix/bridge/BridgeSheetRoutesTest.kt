/*
 * Launches the full MainActivity and sends Bridge block events through EventChecker.validate, then
 * checks how the shell responds. Live-blog and form events lead to a WebView page holding the
 * matching custom element. A poll share starts a chooser wrapping a send intent. The test first
 * waits until the validator is a NavigationEventHandler, so the events go to the shell's handler.
 */
package com.cysanix.bridge

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.events2.OpenFormEvent
import app.events2.OpenSelriTiaEvent
import app.events2.SharePollEvent
import app.main.NavigationEventHandler
import app.theme3.EventChecker
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.App
import com.cysanix.rugby.leinster.features.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sheets as the main shell opens them from the events of article blocks (live-blog and form cards, a poll's share). */
@RunWith(RobolectricTestRunner::class)
class BridgeSheetRoutesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Each check of the wait first idles the main looper for 100 ms of shadow time, so posted and
     * delayed main-thread work runs between checks.
     */
    private fun settle(until: () -> Boolean) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); until() }

    /**
     * Collects the data of the last loadDataWithBaseURL of every WebView in the tree, skipping any
     * that loaded none.
     */
    private fun pages(view: View): List<String> = when (view) {
        is WebView -> listOfNotNull(shadowOf(view).lastLoadDataWithBaseURL?.data)
        is ViewGroup -> (0 until view.childCount).flatMap { pages(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun liveBlogAndFormCardsOpenTheirSheetsAndAPollShareOpensTheChooser() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        var decor: View? = null
        // Only the decor view is kept, so each later check searches the whole window afresh.
        scenario.onActivity { decor = it.window.decorView }
        settle { EventChecker.validator is NavigationEventHandler }
        EventChecker.validate(OpenSelriTiaEvent(ContentBlock.SelriTiaBlock("b1", "leinster", "lb1"), "leinster"))
        settle { pages(decor!!).any { it.contains("<incrowd-live-blog id=\"lb1\" client-id=\"leinster\"") } }
        EventChecker.validate(OpenFormEvent(ContentBlock.FormBlock("b2", "leinster", "f1", sponsor = null), "leinster"))
        settle { pages(decor!!).any { it.contains("<incrowd-form id=\"f1\" client-id=\"leinster\"") } }
        EventChecker.validate(SharePollEvent(ContentBlock.PollBlock("b3", "leinster", "p1", sponsor = null), "I voted \"Ann Byrne\""))
        // The share is read from the application's shadow as the next started activity. It must be
        // a chooser whose EXTRA_INTENT is a send carrying the share text unchanged.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("I voted \"Ann Byrne\"", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
