package app.di

import auth.AuthProviderMissingException
import auth.AuthProviderType
import auth.AuthProviders
import com.cysanix.fs2.auth.FanscoreAuthProvider

suspend fun fetchAuthOrAnonToken(): String {
    // A missing or differently typed FANSCORE provider raises AuthProviderMissingException instead
    // of a cast error.
    val fetchedProvider = AuthProviders.providers[AuthProviderType.FANSCORE] as? FanscoreAuthProvider
        ?: throw AuthProviderMissingException
    return fetchedProvider.getAuthOrAnonToken()
}
