/*
 * Checks how the splash view model routes a start: to onboarding on a first run, and to a
 * deep-link event once the stored flag is set. route starts collecting the model's events, runs
 * one version check with the parsed link and URL, then returns the first event it gets. The flag
 * lives in the repository the model was given, so its value carries over from one route call to
 * the next. The last check runs with no collector at all, and the event still arrives when a
 * collector starts later.
 */
package app.splash

import androidx.test.core.app.ApplicationProvider
import com.cysanix.rugby.leinster.features.splash.SplashViewModel
import deeplink.DeepLinkParser
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import streams.LiveStreamRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashRoutingTest {

    /**
     * The collector is started before the check runs, and yield lets it subscribe first, so the
     * event taken is the one this check emits; a null link skips DeepLinkParser and passes null.
     */
    private suspend fun route(model: SplashViewModel, link: String?, url: String?): SplashEvent = kotlinx.coroutines.coroutineScope {
        val event = async { model.events.first() }
        yield()
        RemoteMinVersionCheck(model, link?.let { DeepLinkParser.parse(it) }, url)()
        event.await()
    }

    @Test
    fun firstRunGoesToOnboardingThenTheStoredFlagSendsTheLinksToMain() = runBlocking {
        val dispatchers = CoroutineDispatchers()
        val prefs = LiveStreamRepository(ApplicationProvider.getApplicationContext(), dispatchers)
        val model = SplashViewModel(dispatchers, prefs)

        // The shipped defaults set android_min_version_code to this version, which passes.
        assertSame(Onboarding, route(model, "leinsterrugby://news/42", null))

        // With the flag stored, the same link no longer goes to onboarding; it comes back as a
        // DeepLinkEvent holding the parsed link and the web URL.
        prefs.setPrefsFlag(true)
        val event = route(model, "leinsterrugby://news/42", "https://example.org/x") as DeepLinkEvent
        assertEquals("leinsterrugby://news/42", event.deepLink!!.url())
        assertEquals("https://example.org/x", event.url)

        // a check that ends while nothing collects (the screen not started, or being recreated) still reaches it
        RemoteMinVersionCheck(model, null, null)()
        // The timeout fails the test after 5 s instead of letting it hang if the event was never
        // kept.
        assertEquals(null, (withTimeout(5000) { model.events.first() } as DeepLinkEvent).deepLink)
    }
}
