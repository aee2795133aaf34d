/*
 * Holds an OAuth token response that Gson fills from JSON, reads role flags and expiry from the
 * access token's JWT claims, and stores or restores its six fields in a private SharedPreferences
 * file. Each check decodes accessToken again on every call, and a token that fails to decode makes
 * the check return its own fixed default. saveToSharedPreferences writes the same keys that
 * fromSharedPrefences reads back and clearSavedToken removes.
 */
package com.cysanix.fs.auth.data.model

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("token_type") var tokenType: String,
    @SerializedName("refresh_token") var refreshToken: String,
    @SerializedName("expires_in") var expiresIn: Int,
    var scope: String,
    var jti: String
) {

    /**
     * Looks for the exact string "ROLE_ANONYMOUS_*" in the "authorities" claim list; the asterisk
     * is matched literally, not as a wildcard. An undecodable token counts as anonymous.
     */
    fun isAnonymous(): Boolean {
        var result = true
        try {
            result = JWT(accessToken)
                .getClaim("authorities")
                .asList(String::class.java)
                .contains("ROLE_ANONYMOUS_*")
        } catch (e: DecodeException) {
        }
        return result
    }

    /**
     * Unlike the other checks, this one defaults to false when the token cannot be decoded, so a
     * broken token never reads as verified.
     */
    fun isEmailVerified(): Boolean {
        var result = false
        try {
            result = JWT(accessToken)
                .getClaim("authorities")
                .asList(String::class.java)
                .contains("ROLE_VERIFIED_*")
        } catch (e: DecodeException) {
        }
        return result
    }

    /**
     * Zero leeway means the token's exp claim is compared with the current time with no grace
     * period. An undecodable token is reported as expired.
     */
    fun isExpired(): Boolean {
        var result = true
        try {
            result = JWT(accessToken).isExpired(0)
        } catch (e: DecodeException) {
        }
        return result
    }

    /**
     * Defaults to true on decode failure, so a broken token is treated as having a complete
     * profile.
     */
    fun isProfileComplete(): Boolean {
        var result = true
        try {
            result = JWT(accessToken)
                .getClaim("authorities")
                .asList(String::class.java)
                .contains("ROLE_PROFILECOMPLETE_*")
        } catch (e: DecodeException) {
        }
        return result
    }

    /**
     * apply() commits the edit in the background, so a read made right after this call by other
     * code may not yet see the new values on disk.
     */
    fun saveToSharedPreferences(context: Context) {
        getSharedPreferences(context).edit()
            .putString("token_access_token", accessToken)
            .putString("token_token_type", tokenType)
            .putString("token_refresh_token", refreshToken)
            .putInt("token_expires_in", expiresIn)
            .putString("token_scope", scope)
            .putString("token_jti", jti)
            .apply()
    }

    companion object {

        private const val AUTH_PREFS = "AuthPrefs"

        /**
         * MODE_PRIVATE limits the "AuthPrefs" file to this app.
         */
        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(AUTH_PREFS, Context.MODE_PRIVATE)
        }

        /**
         * Removes only these six keys, and any other entries in the "AuthPrefs" file stay.
         */
        fun clearSavedToken(context: Context) {
            getSharedPreferences(context).edit()
                .remove("token_access_token")
                .remove("token_token_type")
                .remove("token_refresh_token")
                .remove("token_expires_in")
                .remove("token_scope")
                .remove("token_jti")
                .apply()
        }

        /**
         * Returns null only when no access token is stored. Any other key that is missing falls
         * back to "", or to -1 for expiresIn.
         */
        fun fromSharedPrefences(context: Context): TokenResponse? {
            val sharedPref = getSharedPreferences(context)
            var tokenResponse: TokenResponse? = null
            // Presence of the access token key alone decides whether a token is rebuilt.
            if (sharedPref.contains("token_access_token")) {
                val accessToken = sharedPref.getString("token_access_token", "") ?: ""
                val tokenType = sharedPref.getString("token_token_type", "") ?: ""
                val refreshToken = sharedPref.getString("token_refresh_token", "") ?: ""
                val expiresIn = sharedPref.getInt("token_expires_in", -1)
                val scope = sharedPref.getString("token_scope", "") ?: ""
                val jti = sharedPref.getString("token_jti", "") ?: ""

                tokenResponse = TokenResponse(
                    accessToken,
                    tokenType,
                    refreshToken,
                    expiresIn,
                    scope,
                    jti
                )

            }
            return tokenResponse
        }

    }
}
