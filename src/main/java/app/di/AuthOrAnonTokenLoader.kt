/*
 * Returns the FANSCORE provider's auth-or-anon token, throwing AuthProviderMissingException when
 * that provider is absent or of another type.
 */
package app.di

import auth.AuthProviderMissingException
import auth.AuthProviderType
import auth.AuthProviders
import com.cysanix.fs2.auth.FanscoreAuthProvider

suspend fun loadAuthOrAnonToken(): String {
    val provider = AuthProviders.providers[AuthProviderType.FANSCORE] as? FanscoreAuthProvider
        ?: throw AuthProviderMissingException
    return provider.getAuthOrAnonToken()
}
