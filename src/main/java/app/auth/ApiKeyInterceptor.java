/*
 * Reads apiKey, appId and clientId from ProviderRegistry on every call, adds them to the request
 * as headers, sends the request built from them through chain.b and returns that result unchanged.
 */
package app.auth;

import data.provider.ProviderRegistry;

import dk.b0_2;
import dk.j0;
import dk.o0_2;

import ik.f_2;

import jg.c_2;

/// Adds the API key, app id and realm headers to every outgoing request.
public final class ApiKeyInterceptor implements b0_2 {
    public static final ApiKeyInterceptor INSTANCE = new ApiKeyInterceptor();

	@Override
	public final o0_2 a(f_2 chain) {
		final j0 requestBuilder = chain.e.l();
		final String apiKey = ProviderRegistry.apiKey;
		// A null value calls c_2.E0 with the field's name, and if that returns, throw null raises
		// NullPointerException.
		if (apiKey == null) {
			c_2.E0("apiKey");
			throw null;
		}
		final String appId = ProviderRegistry.appId;
		if (appId == null) {
			c_2.E0("appId");
			throw null;
		}
		final String clientId = ProviderRegistry.clientId;
		if (clientId == null) {
			c_2.E0("clientId");
			throw null;
		}
		requestBuilder.a("X-API-KEY", apiKey);
		requestBuilder.a("X-APP-ID", appId);
		requestBuilder.a("X-REALM", clientId);
		return chain.b(requestBuilder.b());
	}
}
