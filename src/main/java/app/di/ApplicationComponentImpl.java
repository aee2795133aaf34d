package app.di;

public final class ApplicationComponentImpl implements AppComponent, pf.c_2, rf.a_2 {
    public final sf.b_2 analyticsProvider;
    public final sf.b_2 clientIdProvider;
    public final sf.b_2 dataSourceProvider;
    public final sf.b_2 dispatchersProvider;
    public final sf.b_2 formsProvider;
    public final k.a_2 module;
    public final sf.b_2 navigatorProvider;
    public final sf.b_2 repositoryProvider;
    public final sf.b_2 settingsProvider;
    public final ApplicationComponentImpl self = this;



    /**
     * Each binding wraps a SwitchingProvider keyed by its id. The ids 0 to 7 must stay aligned
     * with the cases in SwitchingProvider.get().
     */
    public ApplicationComponentImpl(k.a_2 module) {
        this.module = module;
        // Assigned first, because cases 1 and 7 read dispatchersProvider whenever they are
        // resolved.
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
