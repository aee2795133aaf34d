package auth

import credentials.AuthProvider
import java.util.concurrent.ConcurrentHashMap

/** The registry of sign-in providers the app registers at start; token users look theirs up here. */
object AuthProviders {
    val providers: MutableMap<AuthProviderType, AuthProvider> = ConcurrentHashMap()
}

enum class AuthProviderType {
    FANSCORE;

    companion object {
        /** The name the match lists use for the signed-in (or anonymous) FanScore provider. */
        @JvmField val AUTHENTICATED = FANSCORE
    }
}

object AuthProviderMissingException : IllegalStateException("No FanScore auth provider registered")
