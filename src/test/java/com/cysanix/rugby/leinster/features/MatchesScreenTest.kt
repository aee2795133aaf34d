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
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cysanix.rugby.leinster.App
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import deeplink.DeepLinkParser
import java.time.Duration
import org.junit.Assert.assertEquals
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
// a screen wide enough for all the match centre's tabs
@Config(instrumentedPackages = ["stubs.server"], qualifiers = "w720dp-h1280dp")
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

    /** Waits for a control showing [text] (or, without text, the first control with none), and presses it. */
    private fun press(text: String?) {
        val control = (if (text == null) !hasText("", substring = true) else hasText(text)) and hasClickAction()
        repeat(300) {
            if (compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty()) {
                // a pager's page change or a sheet's hiding runs on first: a press while it moves only stops it
                repeat(10) { compose.mainClock.advanceTimeBy(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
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

    /** Fixtures: the club's next matches with venue, the derby's preview and tickets (the club's tickets page); a card opens its match centre. */
    @Test
    fun fixtureCardOpensItsMatchCentre() {
        start()
        press("Matches")
        waitFor("Kingspan Stadium")
        waitFor("MATCH PREVIEW")
        press("BUY TICKETS")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val app = ApplicationProvider.getApplicationContext<App>()
        assertEquals(app.getString(R.string.more_menu_buy_tickets_url), shadowOf(app).nextStartedActivity?.dataString)
        press("Munster")
        waitFor("Rivalry")
    }

    /** Results newest first with their reports; the filter sheet changes the competition and the results and the table follow it. */
    @Test
    fun filterChangesTheCompetitionOfTheResults() {
        start()
        press("Matches")
        press("Results")
        waitFor("Thomond Park")
        // the derby's report
        waitFor("MATCH REPORT")
        // the top bar's filter icon, the first control without text
        press(null)
        waitFor("Filter matches")
        press("Champions Cup")
        waitFor("Stade Marcel-Deflandre")
        // the sheet has closed, so the tab takes the press: the chosen competition's table
        press("Standings")
        waitFor("Bristol Bears")
    }

    /** A result's report button opens the report's article. */
    @Test
    fun resultReportOpensItsArticle() {
        start()
        press("Matches")
        press("Results")
        press("MATCH REPORT")
        waitFor("Report: Munster 19 Leinster 16")
    }

    /** A deep link opens the live match: header, then each tab's data. */
    @Test
    fun matchCentreTabsShowTheLiveMatch() {
        start("leinsterrugby://matches/9405")
        waitFor("Connacht")
        press("Line-ups")
        waitFor("Brennan")
        press("Stats")
        waitFor("Possession")
        press("Key events")
        waitFor("Penalty")
        press("Commentary")
        waitFor("Kick-off at the Aviva Stadium.")
        press("Rivalry")
        // the head-to-head record, the sides' places in the table and the last meetings
        waitFor("TOTAL MEETINGS")
        waitFor("10th")
        waitFor("AS IT STANDS")
        waitFor("LAST MEETINGS")
        // the full table opens on the Matches route's Standings tab
        press("VIEW TABLE")
        waitFor("Zebre Parma")
    }
}
