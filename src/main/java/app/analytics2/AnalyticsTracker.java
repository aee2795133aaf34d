/*
 * Wraps one process-wide FirebaseAnalytics instance so the app can send named events built from
 * parameter maps and set user properties. The constructor reads the tracker config from
 * TrackerSettings. It then creates the shared FirebaseAnalytics if none exists yet and builds a
 * coroutine scope from the given dispatcher. Last, it calls setUserProperties, so the properties
 * are pushed again each time a tracker is constructed. setUserProperties also launches a
 * ProfileLoadSuspend block on that scope, so part of its work finishes after it returns.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysanix.tracker2.models.PushNotificationProviderInfo;
import com.cysanix.tracker2.models.TrackerConfig;

import java.util.Map;

import analyticsholder.AnalyticsInstance;

import app.di.AuthOrAnonTokenFetcher;

import app.ui.support.AppHandle;

import bundles.BundleBuilder;

import callables.UnaryCallable;

import dispatchers.CoroutineDispatchers;

import maps.ParamEntrySet;
import maps.ParamMap;

import runtime.Checks;

import scopes.DispatcherScope;

import serialization.EnumSerializers;

import suspendblocks.Launcher;

import trackerconfig.TrackerSettings;

public final class AnalyticsTracker {
    public final FirebaseAnalytics analytics;
    public final UnaryCallable context;
    public final TrackerConfig config;
    public final CoroutineDispatchers dependencies;
    public final DispatcherScope scope;

    public AnalyticsTracker(AuthOrAnonTokenFetcher authOrAnonTokenFetcher, CoroutineDispatchers coroutineDispatchers) {
        TrackerSettings settings = TrackerSettings.INSTANCE;
        settings.getClass();
        // The config comes from the first delegated property of the TrackerSettings singleton.
        TrackerConfig config = (TrackerConfig) TrackerSettings.configDelegate.getValue(settings, TrackerSettings.delegatedProperties[0]);
        this.config = config;
        this.context = authOrAnonTokenFetcher;
        this.dependencies = coroutineDispatchers;
        FirebaseAnalytics analytics = AnalyticsInstance.instance;
        if (AnalyticsInstance.instance == null) {
            synchronized (AnalyticsInstance.lock) {
                // The second null test runs under the lock, so two threads that both saw null
                // still create only one instance.
                if (AnalyticsInstance.instance == null) {
                    AppHandle firebaseApp = AppHandle.getInstance();
                    firebaseApp.ensureActive();
                    // The Firebase app is made active before its context is used to get the
                    // analytics instance.
                    AnalyticsInstance.instance = FirebaseAnalytics.getInstance(firebaseApp.context);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsInstance.instance;
        // From here the analytics field is known to be non-null.
        Checks.checkNotNull(firebaseAnalytics);
        this.analytics = firebaseAnalytics;
        this.scope = EnumSerializers.scopeOf(coroutineDispatchers.dispatcher);
        // Runs last because it reads the config, analytics, scope and dispatcher fields set above.
        setUserProperties();
    }

    /**
     * Only String, Long and Double values are copied; any other value type is dropped without
     * error. For example, {"a": "x", "n": 5L, "i": 3} yields a bundle with just a and n. Keys must
     * be non-null, and String values must be non-null too.
     */
    public final void sendEvent(ParamMap map, String event) {
        BundleBuilder persistentBundleBuilder = new BundleBuilder(29);
        for (Map.Entry e : (Iterable<Map.Entry>) (ParamEntrySet) map.entrySet()) {
            String key = (String) e.getKey();
            Object value = e.getValue();
            if (value instanceof String) {
                String stringValue = (String) value;
                Checks.checkNotNullArgument(key, "key");
                Checks.checkNotNullArgument(stringValue, "value");
                ((Bundle) persistentBundleBuilder.bundle).putString(key, stringValue);
            } else if (value instanceof Long) {
                long longValue = ((Number) value).longValue();
                Checks.checkNotNullArgument(key, "key");
                ((Bundle) persistentBundleBuilder.bundle).putLong(key, longValue);
            } else if (value instanceof Double) {
                double doubleValue = ((Number) value).doubleValue();
                Checks.checkNotNullArgument(key, "key");
                ((Bundle) persistentBundleBuilder.bundle).putDouble(key, doubleValue);
            }
        }
        Bundle varargs = (Bundle) persistentBundleBuilder.bundle;
        f1_2 firebaseAnalytics = this.analytics.a;
        firebaseAnalytics.getClass();
        // The finished bundle and the event name go to the measurement client inside a z0_2
        // object.
        firebaseAnalytics.b(new z0_2(firebaseAnalytics, null, event, varargs, false));
    }

    public final void setUserProperties() {
        // User properties take strings, so the numeric version code is converted first.
        String versionCode = String.valueOf(this.config.getAppVersionCode());
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        firebaseAnalytics.a("version_code", versionCode);
        firebaseAnalytics.a("build_variant", this.config.getBuildType());
        TrackerSettings.INSTANCE.getClass();
        PushNotificationProviderInfo pushNotificationProviderInfo = TrackerSettings.pushProviderInfo;
        // With no push provider info, both push_provider and push_user_id are set to null.
        firebaseAnalytics.a("push_provider", pushNotificationProviderInfo == null ? null : pushNotificationProviderInfo.getProvider());
        PushNotificationProviderInfo pushNotificationProviderInfo2 = TrackerSettings.pushProviderInfo;
        firebaseAnalytics.a("push_user_id", pushNotificationProviderInfo2 != null ? pushNotificationProviderInfo2.getUserId() : null);
        // The profile load runs on the tracker's scope and dispatcher, so this method returns
        // before it completes.
        Launcher.launch(this.scope, this.dependencies.dispatcher, 0, new ProfileLoadSuspend(this, null), 2);
    }
}
