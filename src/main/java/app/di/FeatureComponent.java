/*
 * Builds one ViewModelSwitchProvider per screen view model. Each provider gets the shared
 * application component, a back reference to this component and a fixed id from 0 to 21, and that
 * id selects which view model its get() constructs. The providers keep no instances, so every
 * get() call on them builds a new view model. The static createContentRepository is the common
 * builder that several of those view models use for their content repository, assembled from the
 * application component's forms and dispatcher providers.
 */
package app.di;

import dispatchers.CoroutineDispatchers;
import cms.CmsService;
import io.sentry.e3_2;

public final class FeatureComponent extends BaseViewModelComponent {
  /**
   * Read by createContentRepository and, through featureComponent.appComponent, by every
   * ViewModelSwitchProvider. The same object is also handed directly to each provider, so both
   * lookup routes reach one component.
   */
  public final ApplicationComponentImpl appComponent;

  public final ViewModelSwitchProvider appSettingsProvider;

  public final ViewModelSwitchProvider bridgeArticleProvider;

  public final ViewModelSwitchProvider bridgeFormProvider;

  public final ViewModelSwitchProvider bridgeSelriTiaProvider;

  public final ViewModelSwitchProvider bridgePollProvider;

  public final ViewModelSwitchProvider fixturesProvider;

  public final ViewModelSwitchProvider homeProvider;

  public final ViewModelSwitchProvider mainProvider;

  public final ViewModelSwitchProvider garreMexProvider;

  public final ViewModelSwitchProvider matchesProvider;

  public final ViewModelSwitchProvider moreProvider;

  public final ViewModelSwitchProvider newsProvider;

  public final ViewModelSwitchProvider onboardingLocationProvider;

  public final ViewModelSwitchProvider onboardingNotificationsProvider;

  public final ViewModelSwitchProvider onboardingProvider;

  public final ViewModelSwitchProvider playerProfileProvider;

  public final ViewModelSwitchProvider resultsProvider;

  public final ViewModelSwitchProvider splashProvider;

  public final ViewModelSwitchProvider squadTeamProvider;

  public final ViewModelSwitchProvider squadProvider;

  public final ViewModelSwitchProvider standingsProvider;

  public final ViewModelSwitchProvider videoProvider;

  /**
   * Each id must match a case in ViewModelSwitchProvider.get. For example, id 6 reaches the case
   * that builds HomeViewModel, and an id with no case makes get() throw AssertionError. Passing
   * this lets the providers reach createContentRepository.
   */
  public FeatureComponent(ApplicationComponentImpl appComponent, ApplicationComponent parentComponent) {
    this.appComponent = appComponent;

    this.appSettingsProvider = new ViewModelSwitchProvider(appComponent, this, 0);
    this.bridgeArticleProvider = new ViewModelSwitchProvider(appComponent, this, 1);
    this.bridgeFormProvider = new ViewModelSwitchProvider(appComponent, this, 2);
    this.bridgeSelriTiaProvider = new ViewModelSwitchProvider(appComponent, this, 3);
    this.bridgePollProvider = new ViewModelSwitchProvider(appComponent, this, 4);
    this.fixturesProvider = new ViewModelSwitchProvider(appComponent, this, 5);
    this.homeProvider = new ViewModelSwitchProvider(appComponent, this, 6);
    this.mainProvider = new ViewModelSwitchProvider(appComponent, this, 7);
    this.garreMexProvider = new ViewModelSwitchProvider(appComponent, this, 8);
    this.matchesProvider = new ViewModelSwitchProvider(appComponent, this, 9);
    this.moreProvider = new ViewModelSwitchProvider(appComponent, this, 10);
    this.newsProvider = new ViewModelSwitchProvider(appComponent, this, 11);
    this.onboardingLocationProvider = new ViewModelSwitchProvider(appComponent, this, 12);
    this.onboardingNotificationsProvider = new ViewModelSwitchProvider(appComponent, this, 13);
    this.onboardingProvider = new ViewModelSwitchProvider(appComponent, this, 14);
    this.playerProfileProvider = new ViewModelSwitchProvider(appComponent, this, 15);
    this.resultsProvider = new ViewModelSwitchProvider(appComponent, this, 16);
    this.splashProvider = new ViewModelSwitchProvider(appComponent, this, 17);
    this.squadTeamProvider = new ViewModelSwitchProvider(appComponent, this, 18);
    this.squadProvider = new ViewModelSwitchProvider(appComponent, this, 19);
    this.standingsProvider = new ViewModelSwitchProvider(appComponent, this, 20);
    this.videoProvider = new ViewModelSwitchProvider(appComponent, this, 21);
  }

  /**
   * Builds a new instance on every call with no caching, so the view models built for ids 6, 11,
   * 18 and 21 each get their own repository. The casts throw ClassCastException if the providers
   * return other types.
   */
  public static e3_2 createContentRepository(FeatureComponent featureComponent) {
    return new e3_2((CmsService) featureComponent.appComponent.formsProvider.get(), (CoroutineDispatchers) featureComponent.appComponent.dispatchersProvider.get());
  }
}
