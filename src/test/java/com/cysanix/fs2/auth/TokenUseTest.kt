/*
 * Checks that, with the CMS token supplier and the analytics token handler both joined to
 * fetchAuthOrAnonToken, loading one Bridge article sends the same anonymous token everywhere.
 * BridgeServerRun supplies disp and repository(). The test loads the article, waits up to ten
 * seconds for two events to reach ClubServer, then compares the stored token with the
 * authorization recorded for the cms call and for each event.
 */
package com.cysanix.fs2.auth

import app.analytics.AppConfig
import app.bridge.CmsConstants
import app.cms.CmsRepository
import app.di.AuthOrAnonTokenFetcher
import app.di.fetchAuthOrAnonToken
import com.cysanix.bridge.BridgeServerRun
import com.cysanix.rugby.leinster.features.bridge.BridgeArticleViewModel
import credentials.Credentials
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ClubServer
import tokens.TokenType

@RunWith(RobolectricTestRunner::class)
// the sandbox of the Bridge server test: the analytics client is made once per sandbox with this server's address
@Config(application = android.app.Application::class, instrumentedPackages = ["analyticsmodule"])
class TokenUseTest : BridgeServerRun() {

    @Test
    fun theCmsAndTheEventsCallsSendTheAnonymousTokenObtained() {
        // Signs out first, so any token used below has to be obtained during this test.
        signedOutProvider(ClubServer.start(0))
        // as App.onCreate joins them
        CmsConstants.tokenSupplier = { fetchAuthOrAnonToken().removePrefix("Bearer ") }
        AppConfig.authTokenHandler = AuthOrAnonTokenFetcher()
        val vm = BridgeArticleViewModel(disp, CmsRepository(repository(), disp), "leinster")
        vm.loadArticle("c1f0e6a2-8b4d-4f1e-9a51-2d7c3e9b0a01", skipDebounce = true)
        val end = System.currentTimeMillis() + 10_000
        // Events arrive asynchronously, so the server's event list is polled every 20 ms until two
        // are stored or the time runs out.
        while (ClubServer.events().size < 2 && System.currentTimeMillis() < end) Thread.sleep(20)
        val token = runBlocking { Credentials.instance().getToken(TokenType.AUTH_TOKEN) }
        assertNotNull(token)
        // The CMS call and both events must carry the token now stored, which shows that they
        // shared one grant.
        assertEquals(token, ClubServer.authorizations()["cms"])
        assertEquals(listOf(token, token), ClubServer.events().map { it["authorization"] })
    }
}
