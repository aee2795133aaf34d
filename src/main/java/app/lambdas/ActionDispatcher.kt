/*
 * Routes one callback argument to a view model or activity held in target, choosing the behaviour
 * by the integer kind fixed at construction. The generic invoke(Any?) is the entry point: it casts
 * the argument and target to the types its kind expects. It then either sends a navigation event
 * through the target's navigator or, for kind 15, rewrites the matches filter state. Kinds 14, 18
 * and 21 pass through the typed invoke(NewsItemBase), which turns a news or video item into a
 * playback or article event. A target or argument of the wrong type for its kind throws at the
 * cast.
 */
package app.lambdas

import android.widget.Toast
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.bridge.aboutArticleId
import com.cysanix.rugby.leinster.features.bridge.faqArticleId
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.main.MainViewModel
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import com.cysanix.rugby.leinster.features.more.MoreViewModel
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import com.cysanix.rugby.leinster.features.onboarding.location.OnboardingLocationViewModel
import com.cysanix.rugby.leinster.features.onboarding.notification.OnboardingNotificationsViewModel
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import com.cysanix.rugby.leinster.navigation.AppSettingsEvent
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.LicencesEvent
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent
import com.cysanix.rugby.leinster.navigation.Navigator
import com.cysanix.rugby.leinster.navigation.OnboardingFinishedEvent
import com.cysanix.rugby.leinster.navigation.OnboardingLocationEvent
import com.cysanix.rugby.leinster.navigation.VideoPlaybackEvent
import com.cysanix.rugby.leinster.navigation.WebLinkResEvent
import app.background.BackgroundScope
import app.background.onFiltersChanged
import app.model.FilterItem
import app.model.MoreItem
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.MoreItems
import app.model.NewsItemBase
import app.model.VideoItem
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda shared by several call sites.
 * [kind] selects the behaviour, [target] holds the captured value.
 */
class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Picks the view model by kind: 14 is GarreMexViewModel, 18 is NewsViewModel, and any other
     * kind is VideoViewModel, which is where kind 21 lands. Every branch builds the same event.
     */
    operator fun invoke(input: NewsItemBase) {
        when(kind) {
            14 -> {
                val viewModel = target as GarreMexViewModel
                // A VideoItem opens playback with the whole item; any other NewsItemBase opens an
                // article by its id alone.
                val event: MainNavigationEvent = if (input is VideoItem) {
                    VideoPlaybackEvent(input)
                } else {
                    BridgeArticleEvent(input.getId())
                }

                viewModel.navigator.sendNavigationEvent(event)
            }
            18 -> {
                val viewModel = target as NewsViewModel
                val event: MainNavigationEvent = if (input is VideoItem) {
                    VideoPlaybackEvent(input)
                } else {
                    BridgeArticleEvent(input.getId())
                }

                viewModel.navigator.sendNavigationEvent(event)
            }
            else -> {
                val viewModel = target as VideoViewModel
                val event: MainNavigationEvent = if (input is VideoItem) {
                    VideoPlaybackEvent(input)
                } else {
                    BridgeArticleEvent(input.getId())
                }

                viewModel.navigator.sendNavigationEvent(event)
            }
        }
    }

    /**
     * Ignores both error and kind: target must be a MainActivity, whose resources supply the
     * generic error text shown in a short Toast. Nothing in this class calls it.
     */
    fun onError(error: Throwable?) {
        when(kind) {
            else -> {
                target as MainActivity
                val errorMessage = target.resources.getString(
                    R.string.generic_error_state_description
                )
                Toast.makeText(target, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every branch returns Unit, so callers get no result; kinds without a branch do nothing.
     */
    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            12 -> {
                // The argument is already a complete event and is forwarded unchanged to the main
                // navigator.
                val event = p1 as MainNavigationEvent
                val viewModel = target as MainViewModel
                viewModel.navigator.sendNavigationEvent(event)
                Unit
            }
            // Delegates to the typed overload, which resolves kind 14 to GarreMexViewModel.
            14 -> {
                invoke(p1 as NewsItemBase)
                Unit
            }
            15 -> {
                val filter = p1 as FilterItem
                val viewModel = target as MatchesViewModel
                // Rebuilds every filter with its selected flag set by == against the tapped one,
                // keeping id, name and default flag. For filters A, B and C and a tap on B, only B
                // comes out selected.
                val filters = viewModel.state.value.filters.map {
                    FilterItem(it.filterId, it.name, it == filter, it.isDefault)
                }
                // The new list and the chosen filterId are written in one update, so currentCompId
                // and the selected flags change together.
                viewModel.mutableState.update {
                    it.copy(currentCompId = filter.filterId, filters = filters)
                }
                // Launched on BackgroundScope after the state update is issued, so this call
                // returns without waiting for it.
                BackgroundScope.launch { onFiltersChanged() }
                Unit
            }
            17 -> {
                val item = p1 as MoreItem
                val viewModel = target as MoreViewModel
                val navigator: Navigator = viewModel.navigator
                // Settings and Licences send fixed events, and the web entries pass a string
                // resource id. About and FAQs open bridge articles by their fixed ids with false
                // as the second argument. Any MoreItem not listed falls to the empty branch and
                // sends nothing.
                when (item) {
                    MoreItems.Settings -> navigator.sendNavigationEvent(AppSettingsEvent)
                    MoreItems.BuyTickets -> navigator.sendNavigationEvent(
                        WebLinkResEvent(R.string.more_menu_buy_tickets_url)
                    )
                    MoreItems.Membership -> navigator.sendNavigationEvent(
                        WebLinkResEvent(R.string.membership_url)
                    )
                    MoreItems.Instagram -> navigator.sendNavigationEvent(
                        WebLinkResEvent(R.string.instagram_url)
                    )
                    MoreItems.AllFixtures -> navigator.sendNavigationEvent(
                        WebLinkResEvent(R.string.all_fixtures_url)
                    )
                    MoreItems.About -> navigator.sendNavigationEvent(
                        BridgeArticleEvent(aboutArticleId, false)
                    )
                    MoreItems.Shop -> navigator.sendNavigationEvent(
                        WebLinkResEvent(R.string.more_menu_shop_url)
                    )
                    MoreItems.FAQs -> navigator.sendNavigationEvent(
                        BridgeArticleEvent(faqArticleId, false)
                    )
                    MoreItems.Licences -> navigator.sendNavigationEvent(LicencesEvent)
                    MoreItems.Twitter -> navigator.sendNavigationEvent(
                        WebLinkResEvent(R.string.twitter_url)
                    )
                    MoreItems.Facebook -> navigator.sendNavigationEvent(
                        WebLinkResEvent(R.string.facebook_url)
                    )
                    MoreItems.TikTok -> navigator.sendNavigationEvent(
                        WebLinkResEvent(R.string.tiktok_url)
                    )
                    else -> {}
                }
                Unit
            }
            // Same path as kind 14, but the typed overload resolves kind 18 to NewsViewModel.
            18 -> {
                invoke(p1 as NewsItemBase)
                Unit
            }

            19 -> {
                // The Boolean value is never read; the cast only requires the argument to be a
                // non-null Boolean, otherwise it throws.
                p1 as Boolean

                val viewModel = target as OnboardingLocationViewModel
                // Whatever Boolean arrives, location onboarding always ends with
                // OnboardingFinishedEvent.
                viewModel.navigator.sendNavigationEvent(OnboardingFinishedEvent)
                Unit
            }
            20 -> {
                p1 as Boolean

                val viewModel = target as OnboardingNotificationsViewModel
                // Notifications onboarding always advances to the location step, whichever Boolean
                // arrives.
                viewModel.navigator.sendNavigationEvent(OnboardingLocationEvent)
                Unit
            }
            21 -> {
                // Kind 21 has no branch of its own in the typed overload, so it reaches the
                // VideoViewModel branch.
                invoke(p1 as NewsItemBase)
                Unit
            }

            else -> Unit
        }
    }
}
