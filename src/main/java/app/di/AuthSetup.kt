package app.di

import android.content.Context
import app.credentials.AppServices
import auth.AuthProviderType
import auth.AuthProviders
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.rugby.leinster.R
import dispatchers.CoroutineDispatchers

/**
 * Opens the token store and registers the FanScore sign-in provider, for the client this app is,
 * in the provider registry that every token user reads. The app calls it once at start.
 */
fun setUpAuth(context: Context, dispatchers: CoroutineDispatchers = CoroutineDispatchers()) {
    AppServices.appContext = context.applicationContext
    AppServices.coroutineDispatchers = dispatchers
    AuthProviders.providers[AuthProviderType.FANSCORE] =
        FanscoreAuthProvider.create(context.applicationContext, context.getString(R.string.client_id), dispatchers)
}
