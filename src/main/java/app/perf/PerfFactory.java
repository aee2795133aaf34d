/*
 * Builds a PerfComponents object on demand from seven injected providers. Each get() call pulls
 * one value from every provider, casts it to the type PerfComponents expects and passes the values
 * in constructor order, so each call returns a fresh PerfComponents. The providers are fixed at
 * construction and shared by all calls.
 */
package app.perf;

import app.ui.support.AppConfig;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import ig.a_2;

import sf.b_2;

import app.remoteconfig.ConfigSource;

import app.trace.TraceSource;

import app.storage.StorageSource;

public final class PerfFactory implements b_2 {

    public final a_2 appConfigProvider;
    public final a_2 counterProvider;
    public final a_2 remoteConfigProvider;
    public final a_2 remoteManagerProvider;
    public final a_2 sessionManagerProvider;

    public final a_2 storageProvider;

    public final a_2 traceProvider;

    /**
     * Providers are read in the order appConfig, remoteConfig, trace, counter, remoteManager,
     * storage, sessionManager. A provider that returns an object of the wrong type makes its cast
     * throw ClassCastException before anything is built.
     */
    @Override
    public final Object get() {
        AppConfig appConfig = (AppConfig) this.appConfigProvider.get();
        ConfigSource remoteConfig = (ConfigSource) this.remoteConfigProvider.get();
        TraceSource trace = (TraceSource) this.traceProvider.get();
        // The counter provider's value is cast to ConfigSource, the same type as remoteConfig.
        ConfigSource counter = (ConfigSource) this.counterProvider.get();
        RemoteConfigManager remoteManager = (RemoteConfigManager) this.remoteManagerProvider.get();
        StorageSource storage = (StorageSource) this.storageProvider.get();
        SessionManager sessionManager = (SessionManager) this.sessionManagerProvider.get();
        return new PerfComponents(appConfig, remoteConfig, trace, counter,
                remoteManager, storage, sessionManager);
    }


    public PerfFactory(
            a_2 appConfigProvider, a_2 remoteConfigProvider, a_2 traceProvider, a_2 counterProvider,
            a_2 remoteManagerProvider, a_2 storageProvider, a_2 sessionManagerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.traceProvider = traceProvider;
        this.counterProvider = counterProvider;
        this.remoteManagerProvider = remoteManagerProvider;
        this.storageProvider = storageProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }
}
