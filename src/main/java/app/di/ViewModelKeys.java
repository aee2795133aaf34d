/*
 * Supplies, as a component object, the set of view model keys, mostly fully qualified class names,
 * under which view models are registered. viewModelKeys collects twenty-two entries into an sf.c_2
 * builder, one of them taken from a generated key factory instead of a literal, then turns the
 * collected list into an unmodifiable set. The two component references passed to the constructor
 * are only stored here.
 */
package app.di;

import com.cysanix.rugby.leinster.features.bridge.BridgeArticleViewModel_HiltModules_KeyModule_ProvideFactory;

import main.MainComponent;
import splash.SplashEntryPoint;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewModelKeys implements MainComponent, he.j_2, SplashEntryPoint, of.a_2, of.g_2, rf.a_2 {
    public final ApplicationComponentImpl appComponent;
    public final ApplicationComponent activityComponent;

    public ViewModelKeys(ApplicationComponentImpl appComponent, ApplicationComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Builds a new set from the same fixed entries on each call, so a caller can keep the result
     * without it changing later.
     */
    public final Set viewModelKeys() {
        sf.c_2 put = new sf.c_2();
        put.a("com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel");
        // The Bridge article key comes from its generated factory rather than a literal; the entry
        // is whatever provide returns.
        put.a(BridgeArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        put.a("com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel");
        put.a("com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel");
        put.a("com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel");
        put.a("com.cysanix.rugby.leinster.features.matches.fixtures.FixturesViewModel");
        put.a("com.cysanix.rugby.leinster.features.home.HomeViewModel");
        put.a("com.cysanix.rugby.leinster.features.main.MainViewModel");
        put.a("com.cysanix.rugby.leinster.features.match.GarreMexViewModel");
        put.a("com.cysanix.rugby.leinster.features.matches.MatchesViewModel");
        put.a("com.cysanix.rugby.leinster.features.more.MoreViewModel");
        put.a("com.cysanix.rugby.leinster.features.news.NewsViewModel");
        put.a("com.cysanix.rugby.leinster.features.onboarding.location.OnboardingLocationViewModel");
        put.a("com.cysanix.rugby.leinster.features.onboarding.notification.OnboardingNotificationsViewModel");
        put.a("com.cysanix.rugby.leinster.features.onboarding.OnboardingViewModel");
        put.a("com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel");
        put.a("com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel");
        put.a("com.cysanix.rugby.leinster.features.splash.SplashViewModel");
        put.a("com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel");
        put.a("com.cysanix.rugby.leinster.features.squad.SquadViewModel");
        put.a("com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel");
        put.a("com.cysanix.rugby.leinster.features.video.VideoViewModel");

        // Empty, single-element or unmodifiable copy of the collected keys.
        List keys = put.a;
        // With twenty-two entries the last branch runs; copying into a HashSet merges any
        // duplicate entries, so the set can end up smaller than the list.
        return keys.isEmpty() ? Collections.emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0)) : Collections.unmodifiableSet(new HashSet<>(keys));
    }
}
