/*
 * Returns the FANSCORE provider's token, and requireNotNull throws IllegalArgumentException when
 * none is registered.
 */
package app.di

import auth.AuthProviderType
import auth.AuthProviders

suspend fun retrieveAccessToken(): String {
    val retrievedProvider = AuthProviders.providers[AuthProviderType.FANSCORE]
    return requireNotNull(retrievedProvider).getToken()
}
