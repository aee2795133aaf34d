/*
 * Checks handleFanScoreServerResponse. A successful Retrofit Response yields its body, while an
 * error response is thrown as a FanScoreAuthException subtype chosen by both the HTTP status and
 * the body's error.code. errorOf builds the error response from a JSON string and returns the
 * thrown exception, and it fails if nothing is thrown. A last test passes hand-built token strings
 * to l3_2.A0.
 */
package com.cysanix.fs2.auth

import com.google.android.gms.internal.measurement.l3_2
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class AuthErrorMappingTest {

    private fun errorOf(status: Int, body: String): FanScoreAuthException = try {
        handleFanScoreServerResponse(Response.error<Unit>(status, body.toResponseBody("application/json".toMediaType())))
        // This line runs only if nothing was thrown; AssertionError is not a
        // FanScoreAuthException, so it escapes the catch and fails the test.
        throw AssertionError("no exception")
    } catch (e: FanScoreAuthException) {
        e
    }

    private fun body(code: String) = """{"error":{"code":"$code"},"message":"told by server"}"""

    @Test
    fun serverCodesMapByStatusIgnoringCase() {
        // The code is sent in upper case here and in lower case below, and the subtype matches
        // either way; the body's message field becomes errorMessage.
        val badRequest = errorOf(400, body("BAD_CREDENTIALS"))
        assertTrue(badRequest is BadCredentialsException)
        assertEquals("told by server", badRequest.errorMessage)
        assertTrue(errorOf(401, body("account_locked")) is AccountLockedException)
        assertTrue(errorOf(403, body("account_not_minor")) is AccountNotMinorException)
        assertTrue(errorOf(404, body("user_not_found")) is UserNotFoundException)
    }

    @Test
    fun aCodeUnderAnotherStatusOrAnUnreadableBodyIsGeneric() {
        // bad_credentials maps to BadCredentialsException only under 400. The same code under 401
        // or 500, or a body that is not JSON, gives the generic exception.
        assertTrue(errorOf(401, body("bad_credentials")) is GenericFanScoreAuthException)
        assertTrue(errorOf(500, body("bad_credentials")) is GenericFanScoreAuthException)
        assertTrue(errorOf(400, "not json") is GenericFanScoreAuthException)
    }

    @Test
    fun successReturnsTheBody() {
        assertEquals("ok", handleFanScoreServerResponse(Response.success("ok")))
    }

    /**
     * Builds three dot-separated segments: a fixed first segment, the payload as URL-safe Base64
     * without padding, and a literal last segment.
     */
    private fun jwt(payload: String) =
        "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".sig"

    @Test
    fun aStoredTokenIsUsableOnlyUntilItExpires() {
        val now = System.currentTimeMillis() / 1000
        // exp is in seconds since the epoch. Only the token expiring 600 seconds ahead is expected
        // to pass; one that expired a second ago, one with no exp claim, a string with no
        // segments, and null are all expected to fail.
        assertTrue(l3_2.A0(jwt("""{"exp":${now + 600}}""")))
        assertFalse(l3_2.A0(jwt("""{"exp":${now - 1}}""")))
        assertFalse(l3_2.A0(jwt("""{"sub":"no expiry"}""")))
        assertFalse(l3_2.A0("not a token"))
        assertFalse(l3_2.A0(null))
    }
}
