/*
 * Loads everything the home screen needs by starting four fetches in parallel on the given scope,
 * then picks one featured header item. A live fixture wins first. Otherwise it takes a fixture
 * within 72 hours, or else a result from the last 24 hours. With none of these, the first news
 * item becomes a headline whose title depends on the hour. Everything is returned in one
 * DataPayload.
 */
package app.feed

import app.model.FixtureItem
import app.model.MatchState
import app.rugby.DayPeriod
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.home.HomeViewModel
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun loadHomeData(
    script: CoroutineScope,
    viewModel: HomeViewModel
): DataPayload {
    // All four async calls start before any await, so the fetches overlap; the awaits below only
    // collect results in order.
    val newsAsync = script.async { with(viewModel) { fetchNews() } }
    val videosAsync = script.async { with(viewModel) { fetchVideos() } }
    val fixturesAsync = script.async { viewModel.fetchFixtures() }
    val tableAsync = script.async { viewModel.fetchTable() }

    val news = newsAsync.await()
    val videos = videosAsync.await()

    // A live match wins; otherwise the next fixture within 72 hours, or the last result from the past 24 hours
    val fixtures = fixturesAsync.await()
    var nextFixture: FixtureItem? = fixtures.firstOrNull { it.state == MatchState.LIVE }
    if (nextFixture == null) {
        val now = LocalDateTime.now()
        val sorted = fixtures.sortedBy { it.dateTime }
        val lastResult = sorted.lastOrNull { it.state == MatchState.RESULT }
        val upcoming = sorted.firstOrNull { it.state == MatchState.FIXTURE }
        // toHours truncates, so a fixture 72h59m away yields 72 and still counts as upcoming.
        nextFixture = if (upcoming != null && Duration.between(now, upcoming.dateTime).toHours() <= 72L) {
            upcoming
        } else if (lastResult == null || Duration.between(lastResult.dateTime, now).toHours() > 24L) {
            null
        } else {
            lastResult
        }
    }

    // Awaiting the same finished Deferred again returns the same list without a second fetch.
    val headlineNews = newsAsync.await()
    val featured: HeaderItem? = if (nextFixture != null) {
        val labelRes = when (nextFixture.state) {
            MatchState.FIXTURE -> R.string.home_next_fixture_upcoming_title
            MatchState.RESULT -> R.string.home_next_fixture_result_title
            MatchState.LIVE -> R.string.home_next_fixture_live_title
        }
        NextFixtureItem(labelRes, nextFixture)
    } else if (headlineNews.isNotEmpty()) {
        // Hours 0–11 map to morning, 12–16 to afternoon and 17–23 to evening; for example, 17:05
        // gives evening.
        val hour = LocalTime.now().hour
        val period = if (hour in 0 until 12) {
            DayPeriod.MORNING
        } else if (hour in 12 until 17) {
            DayPeriod.AFTERNOON
        } else {
            DayPeriod.EVENING
        }
        val labelRes = when (period) {
            DayPeriod.MORNING -> R.string.home_morning_headline_title
            DayPeriod.AFTERNOON -> R.string.home_afternoon_headline_title
            else -> R.string.home_evening_headline_title
        }
        HeadlineItem(labelRes, headlineNews.first())
    } else {
        null
    }
    val table = tableAsync.await()

    // fixturesAsync has already completed above, so this await returns its list immediately.
    return DataPayload(news, videos, featured, table, fixturesAsync.await())
}
