/*
 * Returns the auth-or-anon token of the FANSCORE provider that is registered in AuthProviders.
 */
package app.di

import auth.AuthProviderMissingException
import auth.AuthProviderType
import auth.AuthProviders
import com.cysanix.fs2.auth.FanscoreAuthProvider

suspend fun retrieveAuthOrAnonToken(): String {
    // A missing entry and one that is not a FanscoreAuthProvider both end in
    // AuthProviderMissingException.
    val retrievedProvider: FanscoreAuthProvider = AuthProviders.providers[AuthProviderType.FANSCORE] as? FanscoreAuthProvider
        ?: throw AuthProviderMissingException
    return retrievedProvider.getAuthOrAnonToken()
}
