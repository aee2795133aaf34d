/*
 * Factory that builds view models in two modes, chosen by type. Type 0, used by
 * HiltViewModelFactory, takes a component builder: it creates a saved-state handle from the
 * extras, builds a feature component, maps view-model class names to providers, and returns the
 * model for the requested class with a MainThreadQueue flush attached as its closeable. Any other
 * type takes a Context, finds its Application, and returns a RetainedComponentViewModel that holds
 * a new application-level component and a holder for the extras. owner and argument are untyped,
 * so what they must contain depends on type.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ApplicationComponent;
import app.di.ApplicationComponentImpl;
import app.di.FeatureComponent;
import app.di.ViewModelSwitchProvider;
import app.ui.support.SharedSupport;

import assembly.RetainedComponentBuilder;

import builder.ViewModelComponentBuilderImpl;

import collect.MapHolder;

import hilt.ViewModelComponentBuilder;

import inject.ViewModelSource;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retained.RetainedComponentEntryPoint;
import retained.RetainedComponentViewModel;
import retained.SavedStateHandleHolder;

import strings.ConcatHelper;

public final class ViewModelCreator implements ViewModelProvider.Factory {
    /**
     * Selects the creation branch: 0 for the injected view-model path, any other value for the
     * retained-component path.
     */
    public final int type;
    public final Object owner;
    /**
     * Must be a ViewModelComponentBuilder for type 0 and a Context otherwise; a mismatch throws
     * ClassCastException inside create.
     */
    public final Object argument;

    public ViewModelCreator(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        int i = this.type;
        Object obj = this.argument;
        switch (i) {
            case 0:
                // Each view model gets a fresh queue, whose flush is registered below so that
                // clearing the model runs it on the main thread.
                MainThreadQueue mainThreadQueue = new MainThreadQueue();
                ViewModelComponentBuilder componentBuilder = (ViewModelComponentBuilder) obj;
                // The extras must carry the saved-state registry owner and view-model store owner,
                // or this call throws.
                SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
                ViewModelComponentBuilderImpl builderImpl = (ViewModelComponentBuilderImpl) componentBuilder;
                builderImpl.getClass();
                // The builder is changed in place, so a builder shared across calls keeps only the
                // most recent handle and queue.
                builderImpl.savedStateHandle = savedStateHandle;
                builderImpl.viewModelLifecycle = mainThreadQueue;
                FeatureComponent featureComponent = new FeatureComponent((ApplicationComponentImpl) builderImpl.appComponent, (ApplicationComponent) builderImpl.activityComponent);
                FeatureComponent featureComponent2 = (FeatureComponent) ((ViewModelComponent) SharedSupport.castComponent(ViewModelComponent.class, featureComponent));
                featureComponent2.getClass();
                // Keys are fully qualified class names and values are providers. The map is
                // rebuilt on every request, so adding a view model means adding a line here and a
                // provider on the feature component.
                MapHolder mapHolder = new MapHolder();
                ViewModelSwitchProvider viewModelSwitchProvider = featureComponent2.appSettingsProvider;
                Map map = mapHolder.map;
                map.put("com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel", viewModelSwitchProvider);
                map.put("com.cysanix.rugby.leinster.features.bridge.BridgeArticleViewModel", featureComponent2.bridgeArticleProvider);
                map.put("com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel", featureComponent2.bridgeFormProvider);
                map.put("com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel", featureComponent2.bridgeSelriTiaProvider);
                map.put("com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel", featureComponent2.bridgePollProvider);
                map.put("com.cysanix.rugby.leinster.features.matches.fixtures.FixturesViewModel", featureComponent2.fixturesProvider);
                map.put("com.cysanix.rugby.leinster.features.home.HomeViewModel", featureComponent2.homeProvider);
                map.put("com.cysanix.rugby.leinster.features.main.MainViewModel", featureComponent2.mainProvider);
                map.put("com.cysanix.rugby.leinster.features.match.GarreMexViewModel", featureComponent2.garreMexProvider);
                map.put("com.cysanix.rugby.leinster.features.matches.MatchesViewModel", featureComponent2.matchesProvider);
                map.put("com.cysanix.rugby.leinster.features.more.MoreViewModel", featureComponent2.moreProvider);
                map.put("com.cysanix.rugby.leinster.features.news.NewsViewModel", featureComponent2.newsProvider);
                map.put("com.cysanix.rugby.leinster.features.onboarding.location.OnboardingLocationViewModel", featureComponent2.onboardingLocationProvider);
                map.put("com.cysanix.rugby.leinster.features.onboarding.notification.OnboardingNotificationsViewModel", featureComponent2.onboardingNotificationsProvider);
                map.put("com.cysanix.rugby.leinster.features.onboarding.OnboardingViewModel", featureComponent2.onboardingProvider);
                map.put("com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel", featureComponent2.playerProfileProvider);
                map.put("com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel", featureComponent2.resultsProvider);
                map.put("com.cysanix.rugby.leinster.features.splash.SplashViewModel", featureComponent2.splashProvider);
                map.put("com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel", featureComponent2.squadTeamProvider);
                map.put("com.cysanix.rugby.leinster.features.squad.SquadViewModel", featureComponent2.squadProvider);
                map.put("com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel", featureComponent2.standingsProvider);
                map.put("com.cysanix.rugby.leinster.features.video.VideoViewModel", featureComponent2.videoProvider);
                // An empty map becomes the shared empty map; otherwise lookups go through a
                // read-only view.
                Map mapEmptyMap = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
                // A class name missing from the map yields null, which the checks below turn into
                // an error or an assisted lookup.
                ViewModelSource viewModelSource = (ViewModelSource) mapEmptyMap.get(cls.getName());
                k1_2 k1_2Var = HiltViewModelFactory.creationKey;
                // Optional creation callback that the caller stores under the shared creationKey;
                // it is null when the caller supplied none.
                Function1 creationCallback = (Function1) extras.get(k1_2Var);
                FeatureComponent featureComponent3 = (FeatureComponent) ((ViewModelComponent) SharedSupport.castComponent(ViewModelComponent.class, featureComponent));
                featureComponent3.getClass();
                // The lookup searches an empty map, so obj4 is null and the first branch below
                // runs for every class.
                Object obj4 = Collections.emptyMap().get(cls.getName());
                ViewModel viewModel;
                // Non-assisted path: a creation callback is rejected, a class missing from the
                // provider map is rejected, and otherwise the provider builds the model.
                if (obj4 == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException(ConcatHelper.concatClassName(cls, new StringBuilder("Found creation callback but class "), " does not have an assisted factory specified in @HiltViewModel."));
                    }
                    if (viewModelSource == null) {
                        throw new IllegalStateException(ConcatHelper.concatClassName(cls, new StringBuilder("Expected the @HiltViewModel-annotated class "), " to be available in the multi-binding of @HiltViewModelMap but none was found."));
                    }
                    viewModel = (ViewModel) viewModelSource.get();
                } else {
                    // Assisted path: the class must not also be in the provider map, and a
                    // callback must be present; the callback receives the assisted factory.
                    if (viewModelSource != null) {
                        throw new AssertionError(ConcatHelper.concatClassName(cls, new StringBuilder("Found the @HiltViewModel-annotated class "), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."));
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException(ConcatHelper.concatClassName(cls, new StringBuilder("Found @HiltViewModel-annotated class "), " using @AssistedInject but no creation callback was provided in CreationExtras."));
                    }
                    viewModel = (ViewModel) creationCallback.invoke(obj4);
                }
                // Runs when the view model is cleared; flush throws unless it runs on the main
                // thread.
                viewModel.addCloseable(mainThreadQueue::flush);
                return viewModel;
            default:
                // Retained path: the holder keeps these extras and is given to both the component
                // builder and the returned view model.
                SavedStateHandleHolder savedStateHandleHolder = new SavedStateHandleHolder();
                savedStateHandleHolder.extras = extras;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                // The search starts from the application context, not from the context that was
                // passed in.
                Context applicationContext = context.getApplicationContext();
                Application application;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                } else {
                    // Unwrap context wrappers until the Application is reached.
                    Context current = applicationContext;
                    do {
                        if (!(current instanceof ContextWrapper)) {
                            // Reached when the chain ends in a context that is not a wrapper
                            // before any Application is found; the message names the starting
                            // application context.
                            throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
                        }
                        current = ((ContextWrapper) current).getBaseContext();
                    } while (!(current instanceof Application));
                    application = (Application) current;
                }
                // The Application must expose the retained-component entry point; the result is
                // cast to the concrete application component so its self reference can be reached.
                ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl) (RetainedComponentEntryPoint) SharedSupport.castComponent(RetainedComponentEntryPoint.class, application);
                RetainedComponentBuilder retainedComponentBuilder = new RetainedComponentBuilder(applicationComponentImpl.self, 0);
                retainedComponentBuilder.savedStateHandleHolder = savedStateHandleHolder;
                // Only the builder's app component goes into the new component; the saved-state
                // holder is passed to the view model separately.
                ApplicationComponent applicationComponent = new ApplicationComponent((ApplicationComponentImpl) retainedComponentBuilder.appComponent);
                return new RetainedComponentViewModel(applicationComponent, savedStateHandleHolder);
        }
    }
}
