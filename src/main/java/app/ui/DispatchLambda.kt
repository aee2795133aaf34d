/*
 * Runs one of several small bodies chosen by selector, casting target and argument to whatever
 * that body needs. invoke handles selectors 13 and 21 itself and sends every other selector to
 * dispatch. In dispatch, several branches pass argument as a page or id string to a view model
 * load call. Selector 19 drives the poll flow from the ordinal of the current poll state. Because
 * target and argument are untyped, pairing a selector with the wrong objects fails with a
 * ClassCastException at the cast.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import app.theme3.EventChecker
import app.theme3.PollState
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import com.cysanix.rugby.leinster.features.matches.fixtures.FixturesViewModel
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel
import com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel
import com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel
import com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel
import com.cysanix.rugby.leinster.navigation.NotificationSettingsEvent
import app.events2.SharePollEvent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.BooleanRef as t_2
import l0.c
import l0.d
import l0.d3_2
import app.garremex.GarreMexViewState
import app.model.FilterItem
import app.model.FixtureItem
import app.model.SettingsItem
import app.poll.PollAutoRefresher
import app.poll.PollViewModelCollector
import app.poll.PollViewState
import app.poll.PollVoteSubmitter
import app.poll.ShareTextBuilder

// Several small lambdas merged into one class; [selector] picks the body that runs. The library
// kinds (0-4, 6-11, 14-18) and kind 20 stand in DispatchLambdaLibraryCopies.
class DispatchLambda(
    val selector: Int,
    val target: Any?,
    val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    fun dispatch() {
        when (selector) {
            12 -> {
                val pager = target as d3_2
                // c() plus one, wrapped by the array size: a c() of 4 with 5 entries gives (4+1)%5
                // = 0, which is passed to d. An empty array makes the modulus divide by zero and
                // throw ArithmeticException.
                val startPage = (pager.c() + 1) % (argument as Array<*>).size
                pager.d(startPage)
            }
            19 -> {
                val polls = target as BridgePollViewModel
                val ctx = argument as Context
                val shareTextBuilder = ShareTextBuilder(ctx)
                val uiState = polls.pollFlow
                val pollState = (uiState.value as PollViewState).pollState
                val poll = (uiState.value as PollViewState).poll
                // A null poll makes this false, so ordinals 6 to 9 then take the close fallback
                // instead of sharing.
                val showShareButton = poll?.showShareButton == true
                val dispatchers = polls.dispatchers
                // Branching is on ordinal, so reordering the PollState constants changes which
                // branch runs for a given state.
                when (pollState.ordinal) {
                    1 -> {
                        // Ordinal 1 passes a PollAutoRefresher refresh to pg.f_2.E, together with
                        // the io dispatcher and kg.q_2.O of the view model.
                        pg.f_2.E(kg.q_2.O(polls), dispatchers.io, 0, { PollAutoRefresher(polls).refresh() }, 2)
                    }
                    2 -> {
                        val state = polls.pollState
                        var value: Any?
                        do {
                            value = state.value
                        } while (!state.h(
                                value,
                                (value as PollViewState).copy(pollState = PollState.OPEN_HIDE_RESULTS_HAS_VOTED)
                            )
                        )
                    }
                    4, 5 -> {
                        val selectedOption = (uiState.value as PollViewState).selectedOption
                        val stateFlow = uiState
                        val currentPoll = (stateFlow.value as PollViewState).poll
                        val options = currentPoll?.options
                        // This is true only when the poll and its options exist and at least one
                        // option has a non-null postVoteMessage; an empty option list gives false.
                        val hasPostVoteMessage = options != null && options.any { it.postVoteMessage != null }
                        val currentState = (stateFlow.value as PollViewState).pollState
                        // The result comes from V applied to currentState and the five
                        // SHOW_RESULTS states listed here.
                        val showResults = l5.f_2.V(
                            currentState,
                            arrayOf(
                                PollState.SUCCESS_SHOW_RESULTS,
                                PollState.OPEN_SHOW_RESULTS_NOT_VOTED,
                                PollState.OPEN_SHOW_RESULTS_HAS_VOTED,
                                PollState.CLOSED_SHOW_RESULTS_HAS_VOTED,
                                PollState.CLOSED_SHOW_RESULTS_NOT_VOTED
                            )
                        )
                        // Poll, selected option and both flags are read before this call, so the
                        // submitter gets the values captured here, not later state.
                        pg.f_2.E(
                            kg.q_2.O(polls),
                            dispatchers.io,
                            0,
                            { PollVoteSubmitter(currentPoll, selectedOption, polls, hasPostVoteMessage, showResults).submit() },
                            2
                        )
                    }
                    6, 7, 8, 9 -> {
                        if (showShareButton) {
                            val sharedPoll = (uiState.value as PollViewState).poll
                            if (sharedPoll != null) {
                                val label = sharedPoll.label
                                // A null label becomes an empty string before shareTextBuilder is
                                // called.
                                val trimmed = if (label != null) kj.j_2.v1(label).toString() else null
                                val shareText = shareTextBuilder.invoke(trimmed ?: "") as String
                                // If the poll is null at this point, neither sharing nor the close
                                // fallback runs.
                                EventChecker.validate(SharePollEvent(sharedPoll, shareText))
                            }
                        } else {
                            // Unlike the refresh and submit calls, this passes no dispatcher and 3
                            // as the last argument instead of 2.
                            pg.f_2.E(kg.q_2.O(polls), null, 0, { PollViewModelCollector(polls).close() }, 3)
                        }
                    }
                    else -> {
                        pg.f_2.E(kg.q_2.O(polls), null, 0, { PollViewModelCollector(polls).close() }, 3)
                    }
                }
            }
            // Selectors 22 to 24 pass argument as a page string, with true as the second argument.
            22 -> {
                val fixtures = target as FixturesViewModel
                val page = argument as String
                fixtures.loadFixtures(page, true)
            }
            23 -> {
                val results = target as ResultsViewModel
                val page = argument as String
                results.loadResults(page, true)
            }
            24 -> {
                val standings = target as StandingsViewModel
                val page = argument as String
                standings.loadStandings(page, true)
            }
            25 -> {
                // The l1_2 value is set to false before the navigation event is sent.
                val drawer = target as l0.l1_2
                drawer.value = false
                val settings = argument as AppSettingsViewModel
                settings.navigator.sendNavigationEvent(NotificationSettingsEvent)
            }
            26 -> {
                val branchState = target as SquadTeamViewModel
                val branchId = argument as String
                branchState.loadSquad(branchId)
            }
            27 -> {
                val vm = target as PlayerProfileViewModel
                val selectedPlayer = argument as String
                vm.loadPlayer(selectedPlayer)
            }
            28 -> {
                // target is used as a one-argument function; an argument that is not a FilterItem
                // throws at the cast.
                @Suppress("UNCHECKED_CAST")
                val onY = target as (Any?) -> Any?
                onY.invoke(argument as FilterItem)
            }
            else -> {
                // Every selector not matched above lands here, unknown ones included, so argument
                // must be a SettingsItem; its kind, not the item itself, is passed to target.
                @Suppress("UNCHECKED_CAST")
                val onY = target as (Any?) -> Any?
                val sharedFiltersItem = argument as SettingsItem
                onY.invoke(sharedFiltersItem.kind)
            }
        }
    }

    /**
     * Selectors 13 and 21 return a value. Every other selector runs dispatch and
     * returns Unit.
     */
    override fun invoke(): Any? {
        when (selector) {
            13 -> {
                val context = target as Context
                val sharedPreferencesName = argument as String
                val prefs: SharedPreferences =
                    context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
                return prefs
            }
            21 -> {
                val fixture = ((target as GarreMexViewModel).uiState.value as GarreMexViewState).fixtureItem
                // Stays live unless argument.element is false, fixture and data are both present, and
                // dateTime is null or fails l3_2.B0.
                var isLive = true
                if (!(argument as t_2).element && fixture != null) {
                    val data = fixture.data
                    if (data != null) {
                        // The cast assumes data is a FixtureItem; any other type throws
                        // ClassCastException.
                        val dateTime = (data as FixtureItem).dateTime
                        if (dateTime == null || !l3_2.B0(dateTime)) {
                            isLive = false
                        }
                    }
                }
                // With element true, or with a null fixture or null data, this stays true.
                return isLive
            }
            else -> dispatch()
        }
        // Reached only after dispatch, since selectors 13 and 21 return early.
        return Unit
    }
}
