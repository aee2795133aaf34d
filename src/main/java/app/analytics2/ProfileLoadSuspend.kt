package app.analytics2

import auth.AuthProviderType
import auth.AuthProviders
import com.cysanix.fs2.auth.FanscoreAuthProvider
import jwt.DecodedJwt
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user behind the app's token (anonymous or signed in; for a signed-in user, the public
 * profile's names) and hands it to UserPropertiesSetter.
 */
class ProfileLoadSuspend(private val tracker: AnalyticsTracker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a token (no sign-in service reachable) the user properties stay as they are.
        val token = runCatching { tracker.context() }.getOrNull() ?: return
        val claims = DecodedJwt(token.replace("Bearer ", "", ignoreCase = true)).payload.claims
        val anonymous = claims["authorities"]?.asList().orEmpty().contains("ROLE_ANONYMOUS_*")
        // the user's id (the token's subject), which the public profiles are looked up by
        val userId = claims["sub"]?.asList()?.firstOrNull()
        val profile = if (anonymous || userId == null) null else runCatching {
            (AuthProviders.providers[AuthProviderType.FANSCORE] as? FanscoreAuthProvider)?.getPublicUsers(listOf(userId))?.firstOrNull()
        }.getOrNull()
        UserPropertiesSetter(tracker, userId, profile?.firstName, profile?.lastName, anonymous).invoke(scope)
    }
}
