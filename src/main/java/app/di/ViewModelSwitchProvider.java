/*
 * Constructs one screen view model per call to get(), choosing which by the providerId fixed at
 * construction; FeatureComponent creates one instance for each id from 0 to 21. Dependencies come
 * from the application component's providers. Some cases also build per-call helpers such as data
 * sources, event trackers and content repositories, so no helper made here is shared between two
 * view models. When built by FeatureComponent, appComponent and featureComponent.appComponent are
 * the same object, so both lookup routes reach the same providers. Any other id ends in
 * AssertionError.
 */
package app.di;

import com.google.android.gms.internal.measurement.k3_2;
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel;
import com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel;
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel;
import com.cysanix.rugby.core.data.providers.RugbyDataSource;
import com.cysanix.rugby.leinster.features.bridge.BridgeArticleViewModel;
import com.cysanix.rugby.leinster.features.home.HomeViewModel;
import com.cysanix.rugby.leinster.features.main.MainViewModel;
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel;
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel;
import com.cysanix.rugby.leinster.features.matches.fixtures.FixturesViewModel;
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel;
import com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel;
import com.cysanix.rugby.leinster.features.more.MoreViewModel;
import com.cysanix.rugby.leinster.features.news.NewsViewModel;
import com.cysanix.rugby.leinster.features.onboarding.OnboardingViewModel;
import com.cysanix.rugby.leinster.features.onboarding.location.OnboardingLocationViewModel;
import com.cysanix.rugby.leinster.features.onboarding.notification.OnboardingNotificationsViewModel;
import com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel;
import com.cysanix.rugby.leinster.features.splash.SplashViewModel;
import com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel;
import com.cysanix.rugby.leinster.features.squad.SquadViewModel;
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel;
import com.cysanix.rugby.leinster.features.video.VideoViewModel;
import com.cysanix.rugby.leinster.navigation.Navigator;

import app.taltelin.TagsMediator;
import app.cms.CmsRepository;
import app.cms.FormDataSource;
import app.cms.PollDataSource;
import app.rugby.TagsCoordinator;
import analytics.ServiceHolder;
import analytics2.EventTracker;
import dispatchers.CoroutineDispatchers;
import cms.CmsService;
import inject.Provider;
import io.sentry.e3_2;
import runtime.Intrinsics;

public final class ViewModelSwitchProvider implements Provider {
  public final ApplicationComponentImpl appComponent;
  public final FeatureComponent featureComponent;
  /**
   * Selects the switch case in get() and stays fixed for the provider's lifetime.
   */
  public final int providerId;

  public ViewModelSwitchProvider(ApplicationComponentImpl appComponent, FeatureComponent featureComponent,
      int providerId) {
    this.appComponent = appComponent;
    this.featureComponent = featureComponent;
    this.providerId = providerId;
  }

  /**
   * Each call returns a newly constructed view model, so repeated calls on one provider give
   * distinct objects. Only the values the underlying providers return may be reused.
   */
  @Override
  public final Object get() {
    switch (providerId) {
      case 0:
        return new AppSettingsViewModel(appComponent.dispatchersProvider.get(),
            appComponent.settingsProvider.get(), appComponent.navigatorProvider.get());

      case 1:
        // A fresh CmsRepository is built for this view model from the forms provider's value, cast
        // to CmsService, and the dispatchers. Either cast throws ClassCastException if a provider
        // returns another type.
        return new BridgeArticleViewModel(appComponent.dispatchersProvider.get(), new CmsRepository((CmsService) featureComponent.appComponent.formsProvider.get(), (CoroutineDispatchers) featureComponent.appComponent.dispatchersProvider.get()), appComponent.clientIdProvider.get());

      case 2:
        // Both the form data source and the EventTracker are new on each call, and the analytics
        // provider's value must be a ServiceHolder.
        return new BridgeFormViewModel(appComponent.dispatchersProvider.get(), new FormDataSource((CmsService) featureComponent.appComponent.formsProvider.get(), (CoroutineDispatchers) featureComponent.appComponent.dispatchersProvider.get()), new EventTracker((ServiceHolder) featureComponent.appComponent.analyticsProvider.get()));

      case 3:
        return new BridgeSelriTiaViewModel(appComponent.dispatchersProvider.get());

      case 4:
        // The forms provider's value goes in twice: once directly and once wrapped in a new
        // PollDataSource.
        return new BridgePollViewModel(appComponent.dispatchersProvider.get(), appComponent.formsProvider.get(), new PollDataSource((CmsService) featureComponent.appComponent.formsProvider.get(), (CoroutineDispatchers) featureComponent.appComponent.dispatchersProvider.get()), new EventTracker((ServiceHolder) featureComponent.appComponent.analyticsProvider.get()));

      case 5:
        // Fixtures and results (case 16) take the same five dependencies in the same order.
        return new FixturesViewModel(appComponent.dataSourceProvider.get(), appComponent.dispatchersProvider.get(), appComponent.formsProvider.get(), appComponent.clientIdProvider.get(), appComponent.navigatorProvider.get());

      case 6:
        return new HomeViewModel(appComponent.dispatchersProvider.get(), FeatureComponent.createContentRepository(featureComponent), appComponent.dataSourceProvider.get(), appComponent.navigatorProvider.get());

      case 7:
        // MainViewModel gets a new TagsCoordinator built from the settings provider's value, which
        // must be a TagsMediator, and the dispatchers.
        return new MainViewModel(appComponent.navigatorProvider.get(), appComponent.dispatchersProvider.get(), new TagsCoordinator((TagsMediator) featureComponent.appComponent.settingsProvider.get(), (CoroutineDispatchers) featureComponent.appComponent.dispatchersProvider.get()));

      case 8: {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) appComponent.dispatchersProvider.get();
        Navigator navigator = (Navigator) appComponent.navigatorProvider.get();
        RugbyDataSource dataSource = (RugbyDataSource) appComponent.dataSourceProvider.get();
        CmsService bridgeDataSource = (CmsService) featureComponent.appComponent.formsProvider.get();
        CoroutineDispatchers bridgeDispatchers = (CoroutineDispatchers) featureComponent.appComponent.dispatchersProvider.get();
        // These checks throw before the repository is assembled if either provider returns null,
        // so GarreMexViewModel never receives a half-filled repository.
        Intrinsics.checkNotNullParameter(bridgeDataSource, "bridgeDataSource");
        Intrinsics.checkNotNullParameter(bridgeDispatchers, "dispatchers");
        // A and B are set by assignment, so both must be set before the repository is handed to
        // GarreMexViewModel.
        k3_2 matchRepository = new k3_2();
        matchRepository.A = bridgeDataSource;
        matchRepository.B = bridgeDispatchers;
        // The client id provider's value is cast to String, and any other type throws
        // ClassCastException here.
        return new GarreMexViewModel(dispatchers, navigator, dataSource, matchRepository, (String) appComponent.clientIdProvider.get());
      }

      case 9:
        // Needs no dependencies, as does SquadViewModel in case 19.
        return new MatchesViewModel();

      case 10:
        return new MoreViewModel(appComponent.navigatorProvider.get());

      case 11: {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) appComponent.dispatchersProvider.get();
        // The repository is new for each call, taken from createContentRepository the same way
        // cases 6, 18 and 21 build theirs.
        e3_2 contentRepository = FeatureComponent.createContentRepository(featureComponent);
        return new NewsViewModel(dispatchers, appComponent.navigatorProvider.get(), contentRepository);
      }

      case 12:
        return new OnboardingLocationViewModel(appComponent.navigatorProvider.get());

      case 13:
        return new OnboardingNotificationsViewModel(appComponent.navigatorProvider.get());

      case 14:
        // Onboarding and splash (case 17) are the only cases that use repositoryProvider.
        return new OnboardingViewModel(appComponent.navigatorProvider.get(), appComponent.repositoryProvider.get());

      case 15:
        // Uses the same per-call CmsRepository construction as case 1.
        return new PlayerProfileViewModel(appComponent.navigatorProvider.get(), appComponent.dispatchersProvider.get(), new CmsRepository((CmsService) featureComponent.appComponent.formsProvider.get(), (CoroutineDispatchers) featureComponent.appComponent.dispatchersProvider.get()), appComponent.clientIdProvider.get());

      case 16:
        return new ResultsViewModel(appComponent.dataSourceProvider.get(), appComponent.dispatchersProvider.get(), appComponent.formsProvider.get(), appComponent.clientIdProvider.get(), appComponent.navigatorProvider.get());

      case 17:
        return new SplashViewModel(appComponent.dispatchersProvider.get(), appComponent.repositoryProvider.get());

      case 18: {
        Navigator navigator = (Navigator) appComponent.navigatorProvider.get();
        return new SquadTeamViewModel(appComponent.dispatchersProvider.get(), navigator, FeatureComponent.createContentRepository(featureComponent));
      }

      case 19:
        return new SquadViewModel();

      case 20:
        // Needs only the data source and the dispatchers, with no navigator.
        return new StandingsViewModel(appComponent.dataSourceProvider.get(), appComponent.dispatchersProvider.get());

      case 21: {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) appComponent.dispatchersProvider.get();
        e3_2 contentRepository = FeatureComponent.createContentRepository(featureComponent);
        return new VideoViewModel(dispatchers, appComponent.navigatorProvider.get(), contentRepository);
      }

      default:
        // AssertionError(Object) turns the id into its message, so an unmapped id such as 22 is
        // reported as "22".
        throw new AssertionError(providerId);
    }
  }
}
