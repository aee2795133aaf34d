package com.google.android.gms.internal.measurement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.garremex.GarreMexScreen
import app.news.NewsScreen
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.NewsItemBase
import app.model.VideoItem
import coil.compose.AsyncImage
import com.cysanix.rugby.leinster.R
import se.RugbyTheme
import app.model.StandingsItem
import com.cysanix.bridge.core.domain.models.BridgeSource
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import app.resource.Resource
import app.theme3.AppTheme
import app.theme3.ThemeSource
import app.ui.bridge.ContentRenderer
import com.cysanix.bridge.core.domain.models.Article
import jwt.DecodedJwt
import java.util.Date
import app.model.StandingsPoolItem
import app.model.StandingsRowItem
import com.cysanix.rugby.core.domain.CompetitionTable
import com.cysanix.rugby.core.domain.TableRanking
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

/**
 * App helpers that stand under a library's class name: the date and duration labels and the
 * standings mapping of the match screens.
 */
object l3_2 {
    /**
     * A server date ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UTC) as a local date-time in this device's time zone; a date
     * without an offset is taken as it is.
     */
    @JvmStatic
    fun t0(date: String): LocalDateTime {
        val parsed = DateTimeFormatter.ISO_DATE_TIME.parse(date)
        if (!parsed.isSupported(ChronoField.OFFSET_SECONDS)) return LocalDateTime.from(parsed)
        return ZonedDateTime.from(parsed).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception a failed Result holds. */
    @JvmStatic
    fun c1(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") throw result.javaClass.getField("exception").get(result) as Throwable
    }

    /** MapBuilder.build: the built map, read-only. */
    @JvmStatic
    fun <K, V> J(builder: Map<K, V>): Map<K, V> = java.util.Collections.unmodifiableMap(builder)

    /** The Authorization header value for an access token (one that has its Bearer prefix stays as it is). */
    @JvmStatic
    fun u0(accessToken: String): String = if (accessToken.startsWith("Bearer ", ignoreCase = true)) accessToken else "Bearer $accessToken"

    /** Whether a JWT (without its Bearer prefix) is present, readable and not yet expired. */
    @JvmStatic
    fun A0(jwt: String?): Boolean =
        jwt != null && runCatching { DecodedJwt(jwt).payload.expiresAt?.after(Date()) ?: false }.getOrDefault(false)

    /** Whether a kick-off is today: on match day the match centre keeps refreshing. */
    @JvmStatic
    fun B0(dateTime: LocalDateTime): Boolean = dateTime.toLocalDate() == java.time.LocalDate.now()

    /** Linked ids grouped by source system; sources without a system or an id are left out. */
    @JvmStatic
    fun f1(sources: List<BridgeSource>): LinkedIdsParam {
        val data = LinkedHashMap<String, MutableList<String>>()
        for (s in sources) {
            val system = s.sourceSystem ?: continue
            val id = s.sourceSystemId ?: continue
            data.getOrPut(system) { ArrayList() }.add(id)
        }
        return LinkedIdsParam(data, null)
    }

    /** The main thread, once looked up (Hilt's ThreadUtil). */
    @JvmField
    @Volatile
    var c: Thread? = null

    /** Preconditions.checkNotNullFromProvides. */
    @JvmStatic
    fun P(value: Any?): Any = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** The app's primary button: its label on the team's primary colour. */
    @androidx.compose.runtime.Composable
    fun b(text: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, onClick: () -> Unit) =
        androidx.compose.material.Button(
            onClick = onClick,
            modifier = modifier,
            colors = androidx.compose.material.ButtonDefaults.buttonColors(backgroundColor = se.RugbyTheme.colors.primary, contentColor = se.RugbyTheme.colors.onPrimary),
        ) { androidx.compose.material.Text(text, style = se.RugbyTheme.typography.button) }

    /** A duration in seconds as "m:ss", e.g. 95 gives "1:35". */
    /** The News tab's screen (app.news.NewsScreen) as the nav graph calls it, with its composer. */
    @JvmStatic
    fun w(viewModel: NewsViewModel, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = l0.composeWith(composer) { NewsScreen(viewModel) }

    /** The match centre's screen (app.garremex.GarreMexScreen) as the nav graph calls it, with its composer. */
    @JvmStatic
    fun q(matchId: Long, viewModel: GarreMexViewModel, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        l0.composeWith(composer) { GarreMexScreen(matchId, viewModel) }

    @JvmStatic
    fun k0(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)

    /** The value, at least the minimum (a negative span counts as none). */
    @JvmStatic
    fun R(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

    /**
     * The article's blocks in a list, each drawn by the block component that handles it, the hero
     * only when showHero is set; a spinner while the first load runs and the error's message when
     * it failed with nothing to show.
     */
    @Composable
    fun d(scope: ThemeSource, article: Resource<Article>?, showHero: Boolean, modifier: Modifier) {
        val data = article?.data
        if (data == null) {
            Box(modifier, contentAlignment = Alignment.Center) {
                if (article?.isError == true) Text(article.error?.message.orEmpty(), color = AppTheme.currentColors.success)
                else CircularProgressIndicator(color = AppTheme.currentColors.primary)
            }
            return
        }
        val blocks = if (showHero) data.blocks else data.blocks.filterNot { it.isHero }
        LazyColumn(modifier, contentPadding = PaddingValues(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            items(blocks) { ContentRenderer.Render(scope, it, Modifier, PaddingValues(horizontal = 16.dp)) }
        }
    }

    /** A competition table as shown: one pool per group, and the club's (2300) position and points. */
    @JvmStatic
    fun H0(table: CompetitionTable): StandingsItem {
        val groups = table.getGroups().orEmpty()
        val club = groups.flatMap { it.getTeams() }.firstOrNull { it.teamId == 2300 }
        val pools = groups.mapTo(ArrayList()) { group ->
            StandingsPoolItem(group.getName(), group.getTeams().mapTo(ArrayList(), ::toRow))
        }
        val competition = table.getCompetition()
        return StandingsItem(
            competition.getName(), competition.getShortName(),
            club?.position?.toString().orEmpty(), club?.points?.toString().orEmpty(), pools
        )
    }

    /** A team's crest from its image URL. */
    @Composable
    fun h(crestUrl: String) = AsyncImage(model = crestUrl, contentDescription = null, modifier = Modifier.size(24.dp))

    private fun toRow(team: TableRanking) = StandingsRowItem(
        team.teamId.toString(), team.position?.toString().orEmpty(), team.name.orEmpty(),
        team.played?.toString().orEmpty(), team.won?.toString().orEmpty(), team.lost?.toString().orEmpty(),
        team.drawn?.toString().orEmpty(), team.pointsDiff?.toString().orEmpty(), team.points?.toString().orEmpty()
    )
    /** The featured news card: the picture across the width, then the optional [label], the title and the date. */
    @Composable
    fun t(modifier: Modifier, label: String?, item: NewsItemBase, onClick: (NewsItemBase) -> Unit) {
        Column(modifier.fillMaxWidth().clickable { onClick(item) }) {
            NewsImage(item, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                if (label != null) Text(label, style = RugbyTheme.typography.label.value)
                Text(item.getTitle().orEmpty(), style = RugbyTheme.typography.h3.value)
                Text(newsDate(item), style = RugbyTheme.typography.label.value)
            }
        }
    }

    /** A news row: the thumbnail, then the title and the date (a video's also its length). */
    @Composable
    fun g(modifier: Modifier, item: NewsItemBase, onClick: (NewsItemBase) -> Unit) {
        Row(modifier.fillMaxWidth().clickable { onClick(item) }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            NewsImage(item, Modifier.width(120.dp).aspectRatio(16f / 9f))
            Column(Modifier.weight(1f)) {
                Text(item.getTitle().orEmpty(), style = RugbyTheme.typography.h3.value, maxLines = 3)
                val duration = (item as? VideoItem)?.duration
                Text(if (duration.isNullOrEmpty()) newsDate(item) else newsDate(item) + " - " + duration, style = RugbyTheme.typography.label.value)
            }
        }
    }

    /** The featured card's placeholder while the first page loads. */
    @Composable
    fun u(modifier: Modifier, label: String?) {
        Column(modifier.fillMaxWidth()) {
            Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(PLACEHOLDER))
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                if (label != null) Text(label, style = RugbyTheme.typography.label.value)
                Box(Modifier.fillMaxWidth().height(20.dp).background(PLACEHOLDER))
            }
        }
    }

    /** A news row's placeholder while the first page loads. */
    @Composable
    fun s(modifier: Modifier) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Box(Modifier.width(120.dp).aspectRatio(16f / 9f).background(PLACEHOLDER))
            Column(Modifier.weight(1f)) {
                Box(Modifier.fillMaxWidth().height(16.dp).background(PLACEHOLDER))
                Spacer(Modifier.height(8.dp))
                Box(Modifier.width(80.dp).height(12.dp).background(PLACEHOLDER))
            }
        }
    }

    /** A news card in a row (related content, carousels): the picture, then the title and the date. */
    @Composable
    fun A(modifier: Modifier, item: NewsItemBase, onClick: (NewsItemBase) -> Unit) {
        Column(modifier.clickable { onClick(item) }) {
            NewsImage(item, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            Text(item.getTitle().orEmpty(), Modifier.padding(top = 8.dp), style = RugbyTheme.typography.h3.value, maxLines = 2)
            Text(newsDate(item), style = RugbyTheme.typography.label.value)
        }
    }

    private val PLACEHOLDER = Color(0xFFDDDDDD)

    private fun newsDate(item: NewsItemBase): String = item.getDate()?.format(DateTimeFormatter.ofPattern("d MMM yyyy")).orEmpty()

    /** The item's picture, with the play mark on a video. */
    @Composable
    private fun NewsImage(item: NewsItemBase, modifier: Modifier) {
        Box(modifier.background(PLACEHOLDER), contentAlignment = Alignment.Center) {
            AsyncImage(item.getThumbnailUrl(), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            if (item is VideoItem) Image(painterResource(R.drawable.ic_video_play), null, Modifier.size(32.dp))
        }
    }
}
