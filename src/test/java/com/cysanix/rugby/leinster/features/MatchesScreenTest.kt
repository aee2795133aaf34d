package com.cysanix.rugby.leinster.features

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cysanix.rugby.leinster.App
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import deeplink.DeepLinkParser
import java.time.Duration
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ClubServer

/** The Matches tab and the match centre in the app's shell, on the replacement server where the app's settings point. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, so that its server is the one on the app's port
@Config(instrumentedPackages = ["stubs.server"])
class MatchesScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ClubServer.start(8089)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // loading indicators animate for as long as they show
        compose.mainClock.autoAdvance = false
    }

    private fun shown() = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Steps the clock and the main looper until [text] shows. */
    private fun waitFor(text: String) {
        repeat(300) {
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shown().any { it.contains(text) }) return
            Thread.sleep(20)
        }
        fail("\"$text\" never showed; shown: ${shown().joinToString(" | ")}")
    }

    /** Waits for a control showing [text] (or, without text, the first control with none), brings it into view and presses it. */
    private fun press(text: String?) {
        val control = (if (text == null) !hasText("", substring = true) else hasText(text)) and hasClickAction()
        repeat(300) {
            if (compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty()) {
                runCatching { compose.onAllNodes(control).onFirst().performScrollTo() }
                compose.mainClock.advanceTimeBy(1000)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                return run { compose.onAllNodes(control).onFirst().performClick() }
            }
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        fail("no \"$text\" to press; shown: ${shown().joinToString(" | ")}")
    }

    private fun start(link: String? = null) {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the splash screen hands a deep link on so
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("DEEPLINK", link?.let(DeepLinkParser::parse)))
    }

    /** Fixtures: the club's next matches with venue and tickets; a card opens its match centre. */
    @Test
    fun fixtureCardOpensItsMatchCentre() {
        start()
        press("Matches")
        waitFor("Kingspan Stadium")
        press("Munster")
        waitFor("Rivalry")
    }

    /** Results newest first; the filter sheet changes the competition and results and standings follow it. */
    @Test
    fun filterChangesTheCompetitionOfResultsAndStandings() {
        start()
        press("Matches")
        press("Results")
        waitFor("Thomond Park")
        // the top bar's filter icon, the first control without text
        press(null)
        waitFor("Filter matches")
        press("Champions Cup")
        waitFor("Stade Marcel-Deflandre")
        press("Standings")
        waitFor("Pool 2")
        waitFor("Pts")
    }

    /** A deep link opens the live match: header, then each tab's data; View table opens Matches on Standings. */
    @Test
    fun matchCentreTabsShowTheLiveMatch() {
        start("leinsterrugby://matches/9405")
        waitFor("Connacht")
        press("Line-ups")
        waitFor("Brennan")
        press("Stats")
        waitFor("Possession")
        press("Key events")
        waitFor("Commentary")
        press("Commentary")
        waitFor("Costello adds the extras")
        press("Rivalry")
        waitFor("Last meetings")
        press("VIEW TABLE")
        waitFor("Pts")
    }
}
