/*
 * Creates eight providers at construction, each a SwitchingProvider bound to this component with
 * its own index from 0 to 7 and wrapped by sf.a_2.a. The index decides which object
 * SwitchingProvider.get builds for that field. The module field carries the Context that indices 4
 * and 7 read, so it is assigned before any provider exists.
 */
package app.di;

import com.cysanix.rugby.core.data.providers.RugbyDataSource;
import com.cysanix.rugby.leinster.navigation.Navigator;

import dispatchers.CoroutineDispatchers;
import forms.FormService;
import app.taltelin.TagsMediator;
import streams.LiveStreamRepository;

public final class ApplicationComponentImpl implements AppComponent, pf.c_2, rf.a_2 {
    public final sf.b_2<Object> analyticsProvider;
    public final sf.b_2<String> clientIdProvider;
    public final sf.b_2<RugbyDataSource> dataSourceProvider;
    public final sf.b_2<CoroutineDispatchers> dispatchersProvider;
    public final sf.b_2<FormService> formsProvider;
    public final k.a_2 module;
    public final sf.b_2<Navigator> navigatorProvider;
    public final sf.b_2<LiveStreamRepository> repositoryProvider;
    public final sf.b_2<TagsMediator> settingsProvider;
    public final ApplicationComponentImpl self = this;



    public ApplicationComponentImpl(k.a_2 module) {
        this.module = module;
        // The navigator and stream repository providers read dispatchersProvider inside their get,
        // so this field has to be set before either of them is asked for an instance.
        this.dispatchersProvider = sf.a_2.a(new SwitchingProvider(this, 0));
        this.navigatorProvider = sf.a_2.a(new SwitchingProvider(this, 1));
        this.settingsProvider = sf.a_2.a(new SwitchingProvider(this, 2));
        this.formsProvider = sf.a_2.a(new SwitchingProvider(this, 3));
        this.clientIdProvider = sf.a_2.a(new SwitchingProvider(this, 4));
        this.analyticsProvider = sf.a_2.a(new SwitchingProvider(this, 5));
        this.dataSourceProvider = sf.a_2.a(new SwitchingProvider(this, 6));
        this.repositoryProvider = sf.a_2.a(new SwitchingProvider(this, 7));
    }
}
