/*
 * Checks the More menu's row order, the navigation event each row click sends through the
 * Navigator, and that stopping the screen after a start sends one "More" screen_view to Firebase
 * Analytics. The screen view test first sets up Firebase, auth, AppConfig and a pair of tokens
 * that expire ten minutes on, then counts only the screen views sent after its own start.
 */
package com.cysanix.rugby.leinster.features.more

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import app.di.setUpAuth
import app.model.HeaderItem
import app.model.MoreItems
import app.model.SettingsItem
import app.model.ToggleItem
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.bridge.aboutArticleId
import com.cysanix.rugby.leinster.navigation.AppSettingsEvent
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.LicencesEvent
import com.cysanix.rugby.leinster.navigation.NavigationEvent
import com.cysanix.rugby.leinster.navigation.Navigator
import com.cysanix.rugby.leinster.navigation.WebLinkResEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import credentials.Credentials
import dispatchers.CoroutineDispatchers
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More menu: its rows, where a row click goes, and its screen view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreViewModelTest {
    private val dispatchers = CoroutineDispatchers()
    private val navigator = Navigator(dispatchers)

    /**
     * Collects the navigator's flow from before the click, polls the main looper up to 50 times,
     * and gives the single event sent, or null if there was none or more than one.
     */
    private fun sentFor(model: MoreViewModel, kind: Any): NavigationEvent? {
        val sent = mutableListOf<NavigationEvent?>()
        // Unconfined starts the collector at once, so it is listening before the click sends
        // anything.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { navigator.navigationEventFlow.collect { sent += it } }
        model.onItemClicked(kind)
        // Each round idles only while nothing has arrived, so the wait is at most about 500 ms of
        // sleeps.
        repeat(50) { if (sent.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        job.cancel()
        return sent.singleOrNull()
    }

    @Test
    fun rowsClickThroughToWebLinksArticlesLicencesAndSettings() {
        val model = MoreViewModel(navigator)
        // Any row that is neither a ToggleItem nor a SettingsItem must be a HeaderItem; another
        // type fails the cast.
        val kinds = model.viewState.value.items.map {
            when (it) { is ToggleItem -> it.kind; is SettingsItem -> it.kind; else -> (it as HeaderItem).kind }
        }
        assertEquals(listOf(MoreItems.BuyTickets, MoreItems.Membership, MoreItems.Shop, MoreItems.AllFixtures, MoreItems.About,
            MoreItems.FAQs, MoreItems.Licences, MoreItems.Settings, MoreItems.TikTok, MoreItems.Instagram, MoreItems.Twitter,
            MoreItems.Facebook), kinds)
        // Web rows send the string resource of their URL, not the URL itself.
        assertEquals(WebLinkResEvent(R.string.more_menu_shop_url), sentFor(model, MoreItems.Shop))
        assertEquals(WebLinkResEvent(R.string.tiktok_url), sentFor(model, MoreItems.TikTok))
        assertEquals(BridgeArticleEvent(aboutArticleId, false), sentFor(model, MoreItems.About))
        assertEquals(LicencesEvent, sentFor(model, MoreItems.Licences))
        assertEquals(AppSettingsEvent, sentFor(model, MoreItems.Settings))
    }

    @Test
    fun leavingTheScreenSendsItsScreenView() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val context = ApplicationProvider.getApplicationContext<Application>()
        setUpAuth(context, dispatchers)
        AppConfig.init(context, dispatchers)
        // Expiry in epoch seconds ten minutes ahead: a clock at 5_000_000 ms gives 5_000 + 600 =
        // 5_600.
        val exp = System.currentTimeMillis() / 1000 + 600
        // Three dot-joined parts: a fixed header, the payload in unpadded base64url, and a fixed
        // signature.
        fun jwt(payload: String) = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".sig"
        // The access token carries the Bearer prefix and an authorities list; the refresh token
        // carries only the expiry.
        runBlocking { Credentials.instance().saveTokens("Bearer " + jwt("""{"exp":$exp,"authorities":["ROLE_ANONYMOUS_*"]}"""), jwt("""{"exp":$exp}""")) }
        val analytics = FirebaseAnalytics.getInstance(context)
        // the analytics stand-in keeps what earlier tests in this process sent
        val earlier = analytics.events.count { it.key == "screen_view" }
        // Re-read on each call, dropping the first earlier screen views: with 3 already logged,
        // only the fourth on count.
        val screens = { analytics.events.filter { it.key == "screen_view" }.map { it.value.getString("screen_name") }.drop(earlier) }

        val model = MoreViewModel(navigator)
        // A stop with no start before it must send nothing, since the list below holds exactly one
        // "More".
        model.onStop()
        model.onStart()
        model.onStop()
        val deadline = System.currentTimeMillis() + 10_000
        while (screens().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("More"), screens())
        // Clearing the shared event list leaves later tests in the process without this one's
        // events.
        analytics.events.clear()
    }
}
