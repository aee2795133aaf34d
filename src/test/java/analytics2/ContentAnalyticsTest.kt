/*
 * Checks which content analytics events an article view model and a form view model send to the
 * ClubServer's events endpoint. Each test drives a view model and polls with waitFor until enough
 * events are stored. stored() then reduces every event to one "eventType sourceSystem
 * sourceSystemId" string, so an assertion can compare all three fields at once.
 */
package analytics2

import app.analytics.AppConfig
import app.cms.CmsRepository
import app.cms.FormDataSource
import com.cysanix.bridge.BridgeServerRun
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import com.cysanix.rugby.leinster.features.bridge.BridgeArticleViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ClubServer

/** Content analytics of polls and forms, as the server's events endpoint stores them. */
@RunWith(RobolectricTestRunner::class)
// the sandbox of the Bridge server test: the analytics client is made once per sandbox with this server's address
@Config(application = android.app.Application::class, instrumentedPackages = ["analyticsmodule"])
class ContentAnalyticsTest : BridgeServerRun() {

    /**
     * A poll, for example, becomes "REQUEST POLLS <id>", so a prefix filter can pick events by
     * type and system.
     */
    private fun stored() = ClubServer.events().map { "${it["eventType"]} ${it["sourceSystem"]} ${it["sourceSystemId"]}" }

    /**
     * Polls for up to 10 s, idling the Robolectric main looper between 20 ms sleeps so posted work
     * can run. At the deadline it returns without failing, and the assertion that follows reports
     * the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    @Test
    fun anArticlesPollAndFormAreSentAsImpressions() {
        val vm = BridgeArticleViewModel(disp, CmsRepository(repository(), disp), "leinster")
        vm.loadArticle("c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a01", skipDebounce = true)
        // Two events are awaited: the poll's impression and the form's impression.
        waitFor { ClubServer.events().size >= 2 }
        // (sends of an earlier test's screen may arrive too)
        assertEquals(listOf("REQUEST POLLS 66f1a0c2d4e5f60718293a4b", "REQUEST FORMS 66297e4683d62d14a7f542b9"),
            stored().filter { it.startsWith("REQUEST POLLS") || it.startsWith("REQUEST FORMS") }.distinct())
    }

    @Test
    fun aFormIsSentAsOpenedOnlyWhenItsTrackingIsEnabled() {
        // The form ending b02 loads first and must cause no OPEN event, so only the b01 form's
        // open is expected.
        for (form in listOf("66f1a0c2d4e5f60718293b02", "66297e4683d62d14a7f542b9")) {
            val vm = BridgeFormViewModel(disp, FormDataSource(repository(), disp), AppConfig.analyticsClient.value)
            vm.load("leinster", form)
            // Each form must finish loading, shown by a non-null code, before the next view model
            // is built.
            waitFor { vm.formFlow.value.code != null }
        }
        // The OPEN event is sent after loading, so its arrival is polled separately.
        waitFor { stored().any { it.startsWith("OPEN") } }
        assertEquals(listOf("OPEN FORMS 66297e4683d62d14a7f542b9"), stored().filter { it.startsWith("OPEN") })
    }
}
