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

/** The token fetch as a value that the trackers keep and call. */
class AuthOrAnonTokenFetcher : suspend () -> String {
    override suspend fun invoke(): String = fetchAuthOrAnonToken()
}
