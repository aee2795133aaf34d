/*
 * Sets up Firebase, auth, AppConfig and short-lived tokens, then checks the Squad view model's
 * three tabs and counts the screen_view events that its start, tab change and stop send.
 */
package com.cysanix.rugby.leinster.features.squad

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import app.di.setUpAuth
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import credentials.Credentials
import dispatchers.CoroutineDispatchers
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Squad screen's tracking: each tab change ends the running "Squad" screen view and starts the next; leaving ends the last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SquadViewModelTest {

    /**
     * The payload is encoded as unpadded base64url between a fixed header and a fixed signature.
     */
    private fun jwt(payload: String) = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".sig"

    @Test
    fun tabChangesAndLeavingSendSquadScreenViews() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dispatchers = CoroutineDispatchers()
        setUpAuth(context, dispatchers)
        AppConfig.init(context, dispatchers)
        val exp = System.currentTimeMillis() / 1000 + 600
        // Both tokens expire 600 s after now; runBlocking waits for the save to finish before the
        // model is made.
        runBlocking { Credentials.instance().saveTokens("Bearer " + jwt("""{"exp":$exp,"authorities":["ROLE_ANONYMOUS_*"]}"""), jwt("""{"exp":$exp}""")) }
        val analytics = FirebaseAnalytics.getInstance(context)
        // the analytics stand-in keeps what earlier tests in this process sent
        val earlier = analytics.events.count { it.key == "screen_view" }
        val screens = { analytics.events.filter { it.key == "screen_view" }.map { it.value.getString("screen_name") }.drop(earlier) }

        val model = SquadViewModel()
        assertEquals(listOf("MEN", "WOMEN", "ACADEMY"), model.viewState.value.tabs.map { it.name })
        model.onStart()
        // Switching to tab 1 ends the view begun at onStart, giving the first "Squad".
        model.onTabChanged(1)
        // Stopping ends the view of tab 1, giving the second.
        model.onStop()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls up to 10 s until at least two views have come.
        while (screens().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("Squad", "Squad"), screens())
        analytics.events.clear()
    }
}
