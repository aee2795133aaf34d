/*
 * Suspending callable that hands CmsConstants.authTokenHandler() to processToken and ignores its
 * scope.
 */
package app.bridge

import app.util.processToken
import kotlinx.coroutines.CoroutineScope

class AuthTokenCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) = processToken(CmsConstants.authTokenHandler())
}
