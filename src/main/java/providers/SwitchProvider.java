/*
 * Supplies one object per instance, chosen by the switchingId fixed at construction. Ids 0, 4 and
 * 5 ignore modulesProvider and return fb.a_2.e(), the Firebase RemoteConfigManager instance and
 * the SessionManager instance. Ids 1, 2, 3 and 6 return a field of modulesProvider, which must
 * then be a Dependencies. Any other id, negative ones included, needs modulesProvider to be an
 * ig.a_2 and forwards to its get. Each value except the forwarded one goes through l3_2.O before
 * it is returned.
 */
package providers;

import com.google.android.gms.internal.measurement.l3_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.ui.support.g_2;

import va.c_2;

import wa.d_2;

public final class SwitchProvider implements sf.b_2 {

    public final int switchingId;
    public final Object modulesProvider;

    public SwitchProvider(Object modulesProvider, int switchingId) {
        this.switchingId = switchingId;
        this.modulesProvider = modulesProvider;
    }

    @Override
    public final Object get() {
        switch(this.switchingId) {
            case 0:
                fb.a_2 instance = fb.a_2.e();
                l3_2.O(instance);
                return instance;
            case 1:
                g_2 component = ((Dependencies) this.modulesProvider).component;
                l3_2.O(component);

                return component;
            case 2:
                d_2 service = ((Dependencies) this.modulesProvider).service;
                l3_2.O(service);

                return service;
            case 3:
            case 6:
                c_2 source;
                // Ids 3 and 6 share this branch, so the id is tested again: 3 gives source and 6
                // gives otherSource.
                if (this.switchingId == 3) {
                    source = ((Dependencies) this.modulesProvider).source;
                    l3_2.O(source);

                    return source;
                } else {
                    source = ((Dependencies) this.modulesProvider).otherSource;
                    l3_2.O(source);

                    return source;
                }
            case 4:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                l3_2.O(remoteConfigManager);
                return remoteConfigManager;
            case 5:
                SessionManager sessionManager = SessionManager.getInstance();
                l3_2.O(sessionManager);
                return sessionManager;
            default:
                // any other id wraps a provider and delegates to it
                return ((ig.a_2) this.modulesProvider).get();
        }
    }
}
