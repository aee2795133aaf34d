/*
 * Maps twelve integer indices to navigation destinations and renders each one with its view model.
 * invoke takes a scope, a back-stack entry and a composer, sends indices 0 and 2–10 to
 * buildComposable and 1 and 11 to buildBottomSheet, and casts the scope to the type each branch
 * expects. Each branch reads its arguments from entry.a(), gets its view model through
 * obtainViewModel and runs the screen with the same composer. The index is fixed at construction
 * and is the only state, and instances are shared through the companion constants.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.playerprofile.PlayerProfileComposables3
import app.ui.compose.AppSettingsScreen
import app.ui.compose.BridgeUiUtils
import app.ui.compose.ComposeLambdaFactory
import app.ui.support.SharedSupport
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import com.cysanix.bridge.ui.compose.sheets.selritia.BridgeSelriTiaViewModel
import com.cysanix.rugby.leinster.features.bridge.BridgeArticleScreen
import com.cysanix.rugby.leinster.features.bridge.BridgeArticleViewModel
import com.cysanix.rugby.leinster.features.home.HomeViewModel
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import com.cysanix.rugby.leinster.features.more.MoreViewModel
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel
import com.cysanix.rugby.leinster.features.squad.SquadViewModel
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import kotlin.jvm.internal.Lambda
import l0.a0
import l0.t
import l4.a

/** Screen and bottom sheet content of the navigation destinations, selected by [index]. */
class NavDestinations(@JvmField val index: Int) : Lambda<Unit>(4), (Any, l4.l_2, l0.m_2, Int) -> Unit {

    /**
     * Renders the full-screen destinations and never reads scope. invoke never routes 1 or 11
     * here, and index 10 falls to the else branch, the article screen.
     */
    fun buildComposable(scope: u.r_2, entry: l4.l_2, composer: l0.m_2) {
        when (index) {
            0 -> {
                val viewModel = obtainViewModel(HomeViewModel::class.java, composer)
                composer.show { ComposeLambdaFactory.HomeScreen(viewModel) }
            }
            2 -> {
                // A missing articleId throws rather than opening a profile with no id, so every
                // route to index 2 must carry it.
                val articleId = entry.a()?.getString("articleId")
                    ?: throw IllegalArgumentException("player profile articleId should not be null")
                val viewModel = obtainViewModel(PlayerProfileViewModel::class.java, composer)
                composer.show { PlayerProfileComposables3.PlayerProfileScreen(articleId, viewModel) }
            }
            3 -> {
                val viewModel = obtainViewModel(AppSettingsViewModel::class.java, composer)
                composer.show { AppSettingsScreen(viewModel) }
            }
            4 -> {
                // This is the only optional argument here: a null entry.a() leaves showStandings
                // false.
                val showStandings = entry.a()?.getBoolean("showStandings") ?: false
                val viewModel = obtainViewModel(MatchesViewModel::class.java, composer)
                composer.show { BridgeUiUtils.MatchesScreen(viewModel, showStandings) }
            }
            5 -> {
                // News is drawn by calling l3_2.w directly with the composer, not through show.
                l3_2.w(obtainViewModel(NewsViewModel::class.java, composer), composer, 8, 0)
            }
            6 -> {
                val viewModel = obtainViewModel(VideoViewModel::class.java, composer)
                composer.show { BridgeUiUtils.VideoScreen(viewModel) }
            }
            7 -> {
                val viewModel = obtainViewModel(MoreViewModel::class.java, composer)
                composer.show { SharedSupport.MoreScreen(viewModel) }
            }
            8 -> {
                val viewModel = obtainViewModel(SquadViewModel::class.java, composer)
                composer.show { SharedSupport.SquadScreen(viewModel) }
            }
            9 -> {
                // A null result throws, so any navigation to the match centre must supply matchId.
                val matchId = entry.a()?.getLong("matchId")
                    ?: throw IllegalArgumentException("matchId should never be null!")
                l3_2.q(matchId, obtainViewModel(GarreMexViewModel::class.java, composer), composer, 64, 0)
            }
            else -> {
                // Both articleId and showHero are required; requireNotNull throws
                // IllegalArgumentException if either read yields null.
                val articleId = requireNotNull(entry.a()?.getString("articleId"))
                val showHero = requireNotNull(entry.a()?.getBoolean("showHero"))
                val viewModel = obtainViewModel(BridgeArticleViewModel::class.java, composer)
                composer.show { BridgeArticleScreen(viewModel, articleId, showHero) }
            }
        }
    }

    /**
     * Renders the bottom-sheet destinations and never reads scope: index 1 selects the SelriTia
     * content, and every other index, which through invoke can only be 11, selects the form
     * screen.
     */
    fun buildBottomSheet(scope: z.b0_2, entry: l4.l_2, composer: l0.m_2) {
        when (index) {
            1 -> {
                // Both ids are checked before obtainViewModel runs, so a bad entry fails before
                // any view model is looked up.
                val selriTiaId = requireNotNull(entry.a()?.getString("selriTiaId"))
                val clientId = requireNotNull(entry.a()?.getString("clientId"))
                val viewModel = obtainViewModel(BridgeSelriTiaViewModel::class.java, composer)
                composer.show { BridgeUiUtils.SelriTiaContent(viewModel, selriTiaId, clientId) }
            }
            else -> {
                val formId = requireNotNull(entry.a()?.getString("formId"))
                val clientId = requireNotNull(entry.a()?.getString("clientId"))
                val viewModel = obtainViewModel(BridgeFormViewModel::class.java, composer)
                composer.show { ComposeLambdaFactory.BridgeFormScreen(viewModel, formId, clientId) }
            }
        }
    }

    /**
     * Dispatches on index and never reads changed. The casts throw ClassCastException when the
     * scope type does not match the branch, for example index 1 given a u.r_2 scope.
     */
    override fun invoke(scope: Any, entry: l4.l_2, composer: l0.m_2, changed: Int) {
        when (index) {
            0, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> buildComposable(scope as u.r_2, entry, composer)
            else -> buildBottomSheet(scope as z.b0_2, entry, composer)
        }
    }

    /** Resolves the view model from the current ViewModelStoreOwner inside its own composer groups. */
    private fun <T : ViewModel> obtainViewModel(modelClass: Class<T>, composer: l0.m_2): T {
        // The composer must be an l0.b0_2; any other implementation throws ClassCastException
        // here.
        val composerImpl = composer as l0.b0_2
        // The two a0 calls with fixed keys are matched by the two t(false) calls below, so adding
        // or removing a call on one side alone breaks that pairing.
        composerImpl.a0(1890788296)
        // With no owner in scope there is no store to hold the view model, so this throws
        // IllegalStateException.
        val owner: ViewModelStoreOwner = i4.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory: of.f_2 = ga.a1_2.t(owner, composerImpl)
        composerImpl.a0(1729797275)
        // Owners that have a default factory supply their own creation extras; all others fall
        // back to h4.a_2.b.
        val extras: h4.b_2 = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            h4.a_2.b
        }
        // ViewModelProvider returns the instance the owner's store already holds for modelClass
        // and uses factory only when none exists yet, so recomposing keeps the same view model.
        val viewModel: ViewModel = ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass]
        composerImpl.t(false)
        composerImpl.t(false)
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    /** Runs a screen (a composable function) with this destination's composer. */
    private fun l0.m_2.show(content: @Composable () -> Unit) =
        @Suppress("UNCHECKED_CAST") (content as (l0.m_2, Int) -> Unit)(this, 0)

    /**
     * One shared instance per index. For example, LIVE_BLOG (1) opens the SelriTia sheet and
     * BRIDGE_FORM (11) opens the form sheet.
     */
    companion object {
        @JvmField val HOME = NavDestinations(0)
        @JvmField val LIVE_BLOG = NavDestinations(1)
        @JvmField val PLAYER_PROFILE = NavDestinations(2)
        @JvmField val APP_SETTINGS = NavDestinations(3)
        @JvmField val MATCHES = NavDestinations(4)
        @JvmField val NEWS = NavDestinations(5)
        @JvmField val VIDEO = NavDestinations(6)
        @JvmField val MORE = NavDestinations(7)
        @JvmField val SQUAD = NavDestinations(8)
        @JvmField val MATCH_CENTRE = NavDestinations(9)
        @JvmField val BRIDGE_ARTICLE = NavDestinations(10)
        @JvmField val BRIDGE_FORM = NavDestinations(11)
    }
}
