/*
 * Runs FanscoreAuthProvider against the local ClubServer. signedOutProvider points both auth base
 * URL settings at the server, sets up auth and logs out, so each test starts with no stored token.
 * The tests cover the anonymous token, password login, refresh and its rejection, registration,
 * and Google sign-in. Results are read back through Credentials.instance() and the sub claim of
 * the decoded token. The server is started once in the companion and shared by all tests.
 */
package com.cysanix.fs2.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.fetchAuthOrAnonToken
import app.di.setUpAuth
import core.DeviceIdentifier
import credentials.Credentials
import jwt.DecodedJwt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ClubServer
import tokens.TokenType

/** The token rules against the replacement server's sign-in stand-in and its users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FanscoreTokenTest {

    /**
     * Called at the start of each test; the logout inside clears any token a previous test stored.
     */
    private fun provider() = signedOutProvider(port)

    /**
     * Strips the Bearer prefix, decodes the token, and requires exactly one sub value; the !!
     * makes a null token fail here.
     */
    private fun subject(token: String?) = DecodedJwt(token!!.removePrefix("Bearer ")).payload.claims["sub"]!!.asList().single()

    @Test
    fun anAnonymousTokenIsObtainedStoredAndReused() = runBlocking {
        val provider = provider()
        val token = fetchAuthOrAnonToken()
        assertTrue(token.startsWith("Bearer "))
        // The anonymous subject is anon- followed by the device id kept under filesDir, which ties
        // the token to this device.
        assertEquals("anon-" + DeviceIdentifier.deviceId(ApplicationProvider.getApplicationContext<Application>().filesDir), subject(token))
        // The stored token equals the returned one, Bearer prefix included.
        assertEquals(token, Credentials.instance().getToken(TokenType.AUTH_TOKEN))
        // each grant is a new token: the same one back shows it was reused
        assertEquals(token, provider.getAuthOrAnonToken())
        assertEquals(false, provider.isLoggedIn())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndARejectedRefreshEndsTheSession() = runBlocking {
        val provider = provider()
        // A negative lifetime makes the server issue an access token that has already expired. The
        // finally clears the property even if login throws, so later logins get normal tokens.
        System.setProperty("clubserver.accessTokenSeconds", "-5")
        val expired = try { provider.login("fan@leinster.example", "BlueArmy2026") } finally { System.clearProperty("clubserver.accessTokenSeconds") }
        // The stored token has expired, so getToken refreshes it. A new token that is now stored
        // and still carries user 501 shows that the refresh worked.
        val refreshed = provider.getToken()
        assertNotEquals(expired, refreshed)
        assertEquals(refreshed, Credentials.instance().getToken(TokenType.AUTH_TOKEN))
        assertEquals("501", subject(refreshed))
        assertTrue(provider.isLoggedIn() && provider.isEmailVerified())

        // the server refuses an access token offered as the refresh token
        Credentials.instance().saveTokens(expired, expired.removePrefix("Bearer "))
        // The refresh now runs on the tokens just saved and is refused. toString() of the error is
        // the assertion message, so a failure names the exception actually raised.
        val error = runCatching { provider.getToken() }.exceptionOrNull()
        assertTrue(error.toString(), error is InvalidRefreshTokenException)
        assertNull(Credentials.instance().getToken(TokenType.AUTH_TOKEN))
    }

    @Test
    fun passwordLoginSignsTheUserInAndAWrongPasswordIsRefused() = runBlocking {
        val provider = provider()
        // A wrong password fails without signing in; the right one then stores the token of user
        // 501.
        val wrong = runCatching { provider.login("fan@leinster.example", "wrong-one") }.exceptionOrNull()
        assertTrue(wrong.toString(), wrong is BadCredentialsException)
        assertEquals(false, provider.isLoggedIn())
        val token = provider.login("fan@leinster.example", "BlueArmy2026")
        assertEquals(token, Credentials.instance().getToken(TokenType.AUTH_TOKEN))
        assertEquals("501", subject(token))
        assertTrue(provider.isLoggedIn() && provider.isProfileComplete())
    }

    @Test
    fun registeringSignsTheNewAccountInOnceOnly() = runBlocking {
        val provider = provider()
        // An anonymous token is fetched first, so registration starts from an anonymous session.
        fetchAuthOrAnonToken()
        // nanoTime gives a new address on each run, so the first registration cannot collide with
        // an existing account.
        val email = "member.${System.nanoTime()}@leinster.example"
        val token = provider.registerAccount(email, "Lineout26", "en")
        assertEquals(token, Credentials.instance().getToken(TokenType.AUTH_TOKEN))
        assertTrue(provider.isLoggedIn())
        // A newly registered account is signed in but not yet email-verified.
        assertEquals(false, provider.isEmailVerified())
        val again = runCatching { provider.registerAccount(email, "Lineout26", "en") }.exceptionOrNull()
        assertTrue(again.toString(), again is AccountAlreadyExistsException)
    }

    @Test
    fun aSocialLoginSignsInTheAccountOfThatProviderUser() = runBlocking {
        val provider = provider()
        provider.loginWithGoogle("google-id-token-of-a-fan")
        val first = Credentials.instance().getToken(TokenType.AUTH_TOKEN)
        assertTrue(provider.isLoggedIn() && provider.isEmailVerified())
        // the same provider user signs in to the same account again
        provider.logout()
        provider.loginWithGoogle("google-id-token-of-a-fan")
        // Because of the logout, the second token is newly obtained; equal sub claims show both
        // sign-ins reach one account.
        assertEquals(subject(first), subject(Credentials.instance().getToken(TokenType.AUTH_TOKEN)))
    }

    companion object {
        /**
         * Initialised once with the class; port 0 is passed to start, and the value it returns is
         * handed to signedOutProvider.
         */
        val port = ClubServer.start(0)
    }
}

/** The sign-in provider as the app sets it up, its base URL setting pointed at the server on [port], signed out. */
fun signedOutProvider(port: Int): FanscoreAuthProvider {
    // Both auth URL settings are answered by overridden Resources: the social one is the base URL
    // plus social/, and any other id goes to the real resources.
    val context = ApplicationProvider.getApplicationContext<Application>()
    // The sign-in base URL is a setting; here it points at the replacement server.
    val url = "http://127.0.0.1:$port/auth/"
    @Suppress("DEPRECATION")
    val res = object : android.content.res.Resources(context.assets, context.resources.displayMetrics, context.resources.configuration) {
        override fun getString(id: Int): String =
            when (id) { R.string.fs_auth_provider_base_url -> url; R.string.fs_auth_provider_social_login_base_url -> url + "social/"; else -> super.getString(id) }
    }
    // The wrapper is its own application context, so setUpAuth sees the overridden resources
    // wherever it looks them up.
    setUpAuth(object : android.content.ContextWrapper(context) {
        override fun getApplicationContext() = this
        override fun getResources() = res
    })
    // The token store outlives a test: each starts signed out.
    return (auth.AuthProviders.providers[auth.AuthProviderType.FANSCORE] as FanscoreAuthProvider).also { runBlocking { it.logout() } }
}
