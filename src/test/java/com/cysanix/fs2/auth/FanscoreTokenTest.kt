package com.cysanix.fs2.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.fetchAuthOrAnonToken
import app.di.setUpAuth
import com.sun.net.httpserver.HttpServer
import credentials.Credentials
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tokens.TokenType

/** The token rules against a sign-in endpoint that answers each grant from the form it is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FanscoreTokenTest {
    private val grants = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/auth/oauth/token") { ex ->
            val form = ex.requestBody.readBytes().decodeToString()
            grants += form
            val anonymous = "grant_type=anonymous" in form
            val (status, body) = if ("grant_type=refresh_token" in form && "refresh_token=stored-refresh" !in form) {
                400 to """{"error":{"code":"refresh_token_expired"},"message":"expired"}"""
            } else {
                200 to """{"access_token":"${jwt(600, anonymous)}","token_type":"bearer","refresh_token":"${jwt(6000, anonymous)}","expires_in":600,"scope":"all","jti":"1"}"""
            }
            ex.sendResponseHeaders(status, 0); ex.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    private fun jwt(inSeconds: Long, anonymous: Boolean = false): String {
        val roles = if (anonymous) "\"ROLE_ANONYMOUS_*\"" else "\"ROLE_VERIFIED_*\""
        val payload = """{"exp":${System.currentTimeMillis() / 1000 + inSeconds},"authorities":[$roles]}"""
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".sig"
    }

    private fun provider(): FanscoreAuthProvider {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The sign-in base URL is a setting; here it points at this test's endpoint.
        val url = "http://127.0.0.1:${server.address.port}/auth/"
        @Suppress("DEPRECATION")
        val res = object : android.content.res.Resources(context.assets, context.resources.displayMetrics, context.resources.configuration) {
            override fun getString(id: Int): String =
                if (id == R.string.fs_auth_provider_base_url || id == R.string.fs_auth_provider_social_login_base_url) url else super.getString(id)
        }
        setUpAuth(object : android.content.ContextWrapper(context) {
            override fun getApplicationContext() = this
            override fun getResources() = res
        })
        // The token store outlives a test: each starts signed out.
        return (auth.AuthProviders.providers[auth.AuthProviderType.FANSCORE] as FanscoreAuthProvider).also { runBlocking { it.logout() } }
    }

    @After fun stop() = server.stop(0)

    @Test
    fun anAnonymousTokenIsObtainedStoredAndReused() = runBlocking {
        val provider = provider()
        val token = fetchAuthOrAnonToken()
        assertTrue(token.startsWith("Bearer "))
        assertEquals(token, Credentials.instance().getToken(TokenType.AUTH_TOKEN))
        assertEquals(token, provider.getAuthOrAnonToken())
        assertEquals(1, grants.count { "grant_type=anonymous" in it })
        assertEquals(false, provider.isLoggedIn())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndARejectedRefreshEndsTheSession() = runBlocking {
        val provider = provider()
        Credentials.instance().saveTokens("Bearer " + jwt(-5), "stored-refresh")
        val refreshed = provider.getToken()
        assertTrue(grants.single().contains("grant_type=refresh_token") && grants.single().contains("refresh_token=stored-refresh"))
        assertEquals(refreshed, Credentials.instance().getToken(TokenType.AUTH_TOKEN))
        assertTrue(provider.isLoggedIn())

        Credentials.instance().saveTokens("Bearer " + jwt(-5), "stale")
        val error = runCatching { provider.getToken() }.exceptionOrNull()
        assertTrue(error is ExpiredRefreshTokenException)
        assertNull(Credentials.instance().getToken(TokenType.AUTH_TOKEN))
    }
}
