/*
 * Supplies the More menu's fixed list of entries and forwards lifecycle calls and clicks to
 * tracking and action helpers. The list is set once in init and exposed read-only through
 * viewState. onStart and onStop each invoke a ScreenTrackingCallback built around this view model
 * with its own code, and onItemClicked hands the item to an ActionDispatcher built the same way.
 */
package com.cysanix.rugby.leinster.features.more

import androidx.lifecycle.ViewModel
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.navigation.Navigator
import app.model.HeaderItem
import app.model.MoreItems
import app.model.SettingsItem
import app.model.ToggleItem
import app.lambdas.ActionDispatcher
import app.tracking.ScreenTrackingCallback
import app.tracking.ScreenViewEvent
import moreui.MoreViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MoreViewModel(
    val navigator: Navigator
) : ViewModel() {
    /**
     * The current view of the screen for tracking: set when it starts, sent when it stops.
     */
    var menuItems: ScreenViewEvent? = null

    private val state = MutableStateFlow(MoreViewState(emptyList()))
    val viewState = state.asStateFlow()

    fun onStart() = ScreenTrackingCallback(this, 0)()

    fun onStop() = ScreenTrackingCallback(this, 1)()

    fun onItemClicked(item: Any?) {
        ActionDispatcher(this, 17)(item)
    }

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below state or it
     * would see null. It replaces the empty list with 12 entries: seven toggle rows, a settings
     * row and four header icons.
     */
    init {
        state.update {
            it.copy(
                listOf(
                    ToggleItem(R.string.more_buy_tickets, MoreItems.BuyTickets, true),
                    ToggleItem(R.string.more_membership_login, MoreItems.Membership, true),
                    ToggleItem(R.string.more_shop, MoreItems.Shop, true),
                    ToggleItem(R.string.more_all_fixtures, MoreItems.AllFixtures, true),
                    ToggleItem(R.string.more_about, MoreItems.About, false),
                    ToggleItem(R.string.more_faqs, MoreItems.FAQs, false),
                    ToggleItem(R.string.more_licences, MoreItems.Licences, false),
                    SettingsItem(),
                    HeaderItem(R.drawable.ic_tiktok, MoreItems.TikTok),
                    HeaderItem(R.drawable.ic_instagram, MoreItems.Instagram),
                    HeaderItem(R.drawable.ic_twitter, MoreItems.Twitter),
                    HeaderItem(R.drawable.ic_facebook, MoreItems.Facebook)
                )
            )
        }
    }
}
