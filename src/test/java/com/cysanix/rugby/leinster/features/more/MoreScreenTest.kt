package com.cysanix.rugby.leinster.features.more

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cysanix.bridge.stepUntil
import com.cysanix.rugby.leinster.App
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ClubServer

/** The More tab in the app's shell: the rows below the fold open the about article, the licences screen and a social page. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, so that its server is the one on the app's port
@Config(instrumentedPackages = ["stubs.server"])
class MoreScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Once the More screen alone shows (its top bar's title, its list only), scrolls its list to row [index] and taps what shows [label]. */
    private fun tap(index: Int, label: String) {
        val title = hasText(app.getString(R.string.top_bar_more)) and !hasClickAction()
        compose.stepUntil { compose.onAllNodes(title).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().size == 1 }
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToIndex(index)
        compose.stepUntil { compose.onAllNodes((hasText(label) or hasContentDescription(label)) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes((hasText(label) or hasContentDescription(label)) and hasClickAction()).onFirst().performClick()
    }

    @Test
    fun rowsOpenTheAboutArticleTheLicencesAndASocialPage() {
        ClubServer.start(8089)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // loading indicators animate for as long as they show
        compose.mainClock.autoAdvance = false
        val scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        compose.stepUntil { compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("More") and hasClickAction()).onFirst().performClick()

        // about: its article's blocks without the hero, whose title would show under the top bar's
        tap(4, app.getString(R.string.more_about))
        compose.stepUntil { compose.onAllNodesWithText("The RDS Arena").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(1, 1), listOf("The RDS Arena", "About Leinster Rugby").map { compose.onAllNodesWithText(it).fetchSemanticsNodes().size })
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        // licences: the licences screen, under its title
        tap(6, app.getString(R.string.more_licences))
        compose.stepUntil { shadowOf(app).peekNextStartedActivity() != null }
        val licences = shadowOf(app).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component?.className)
        ActivityScenario.launch<OssLicensesMenuActivity>(licences).use { it.onActivity { screen -> assertEquals(app.getString(R.string.top_bar_licences), screen.title) } }

        // a social row: the club's page as a web link
        tap(11, app.getString(R.string.more_facebook))
        compose.stepUntil { shadowOf(app).peekNextStartedActivity() != null }
        val web = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.facebook_url), web.action to web.dataString)
    }
}
