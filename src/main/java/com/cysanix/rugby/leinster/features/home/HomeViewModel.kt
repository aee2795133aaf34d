/*
 * Keeps the home screen's state in one StateFlow that each load rewrites. observeState, called
 * from init with isRefreshing false, emits a snapshot of what the state already holds and then the
 * payload from initLoad. Each emission replaces the whole HomeViewState, including whether the
 * table is visible. The fetch helpers return an empty list or null on any thrown error.
 */
package com.cysanix.rugby.leinster.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.core.data.providers.RugbyDataSource
import com.cysanix.rugby.leinster.navigation.Navigator
import app.ui.compose.f0_2
import dispatchers.CoroutineDispatchers
import data.mapper.FixtureMapper
import app.feed.DataPayload
import app.feed.HeaderItem
import app.feed.HomeScreenEvent
import app.feed.HomeViewState
import io.sentry.e3_2
import app.feed.initLoad
import app.model.FixtureItem
import app.model.NewsItemBase
import app.resource.Resource
import com.cysanix.rugby.leinster.features.bridge.newsFeed
import com.cysanix.rugby.leinster.features.bridge.videoFeed
import data.mapper.ArticleMapper
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart

class HomeViewModel(
    val coroutineDispatchers: CoroutineDispatchers,
    private val telemetry: e3_2,
    private val rugbyDataSource: RugbyDataSource,
    val navigator: Navigator
) : ViewModel() {
    private var job: HomeScreenEvent? = null

    /**
     * The UI should read uiState, which is read-only, and only this class writes state.
     */
    val state = MutableStateFlow(HomeViewState(null, 1))
    val uiState = state.asStateFlow()

    init {
        observeState(false)
    }

    fun observeState(isRefreshing: Boolean) {
        // Built from the current state before any fetch. Each section's Resource data is cast back
        // out, absent sections become empty lists or null, and the fifth field is always empty.
        val payload = DataPayload(
            state.value.news?.data as List<*>? ?: emptyList<Any?>(),
            state.value.videos?.data as List<*>? ?: emptyList<Any?>(),
            state.value.header?.data as HeaderItem?,
            state.value.standings,
            emptyList<Any?>(),
        )

        // Fetches news, videos, fixtures and the table together (initLoad).
        val loadPayload: suspend () -> DataPayload = { initLoad() }

        flow {
            emit(loadPayload())
        }.onStart {
            emit(payload)
        }.onEmpty {
            emit(payload)
        }.run {
            // The first load, or a refresh with no news cached, goes through f0_2.u0. A refresh
            // that has cached news uses the flow as it is.
            if (!isRefreshing || payload.news.isEmpty()) {
                f0_2.u0(this)
            } else {
                this
            }
        }.onEach {
            // A refresh shows while its cached snapshot stands, until the fetched payload comes.
            state.value = HomeViewState(
                Resource.success(it.news), Resource.success(it.videos), Resource.success(it.header),
                it.standings, isRefreshing && it === payload, showTable(it.matches),
            )
        }.launchIn(viewModelScope)
    }


    /**
     * A non-numeric competitionId throws inside the try, so it returns null like any failed
     * request.
     */
    internal suspend fun fetchTable(competitionId: String = "204") = try {
        l3_2.H0(
            rugbyDataSource.getTable(
                competitionId = competitionId.toInt(),
            )
        )
    } catch (e: Throwable) {
        null
    }

    /**
     * Any thrown error yields an empty list, and showTable then returns false for it.
     */
    internal suspend fun fetchFixtures(): List<FixtureItem> = try {
        FixtureMapper.toFixtureItems(rugbyDataSource.getMatches(
            teamId = "2300",
            formSize = 3,
            form = true
        )) as List<FixtureItem>
    } catch (e: Throwable) {
        emptyList()
    }

    /** The first page of the news feed; any failure yields an empty list, as for the fixtures. */
    internal suspend fun fetchNews(): List<NewsItemBase> =
        runCatching { ArticleMapper.toArticleItems(telemetry.l(newsFeed, 25)) as List<NewsItemBase> }.getOrDefault(emptyList())

    /** The first page of the video feed; any failure yields an empty list. */
    internal suspend fun fetchVideos(): List<NewsItemBase> =
        runCatching { ArticleMapper.toArticleItems(telemetry.l(videoFeed, 25)) as List<NewsItemBase> }.getOrDefault(emptyList())

    /** The table shows from three days before the first listed match to two weeks after the last. */
    private fun showTable(matches: List<*>): Boolean {
        // Undated matches are dropped. For a first match on 10 March 15:00 and a last on 20 March
        // 15:00, the table shows strictly between 7 March 15:00 and 3 April 15:00.
        val dates = matches.mapNotNull { (it as FixtureItem).dateTime }.sorted()
        val now = LocalDateTime.now()
        // The emptiness check comes first, so first() and last() never run on an empty list.
        return dates.isNotEmpty() && now.isAfter(dates.first().minusDays(3)) && now.isBefore(dates.last().plusDays(14))
    }
}
