/*
 * API client contract that adds completion, reset, update and release calls.
 */
package app.signin;

import app.apiclient.ApiClient;

import app.update.SignInUpdate;

import l7.k_2;

public interface SignInClient extends ApiClient {

    void onCompleted(k_2 result, boolean fromConnect);

    void reset();

    void onUpdate(SignInUpdate update);

    void release();
}
