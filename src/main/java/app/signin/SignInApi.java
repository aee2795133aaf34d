/*
 * Builds, at class load, a sign-in API descriptor named "SignIn.API" from a ClientFactory created
 * with argument 2 and a new c_2 instance. Both the descriptor and the factory are kept as shared
 * statics.
 */
package app.signin;

import app.factory.ClientFactory;

import com.google.android.gms.common.api.Scope;

import j7.c_2;
import j7.d_2;

public abstract class SignInApi {

    public static final d_2 signInApi;

    public static final ClientFactory signInClientFactory;

    static {
        c_2 clientKey = new c_2();
        signInClientFactory = new ClientFactory(2);
        // The scopes are constructed but not kept.
        new Scope(1, "profile");
        new Scope(1, "email");
        signInApi = new d_2("SignIn.API", signInClientFactory, clientKey);
    }
}
