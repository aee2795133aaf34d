package com.google.android.gms.internal.measurement

import app.model.StandingsItem
import com.cysanix.bridge.core.domain.models.BridgeSource
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

    /** The Authorization header value for an access token. */
    @JvmStatic
    fun u0(accessToken: String): String = "Bearer $accessToken"

    /** Whether a JWT (without its Bearer prefix) is present, readable and not yet expired. */
    @JvmStatic
    fun A0(jwt: String?): Boolean =
        jwt != null && runCatching { DecodedJwt(jwt).payload.expiresAt?.after(Date()) ?: false }.getOrDefault(false)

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

    /** A duration in seconds as "m:ss", e.g. 95 gives "1:35". */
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

    private fun toRow(team: TableRanking) = StandingsRowItem(
        team.teamId.toString(), team.position?.toString().orEmpty(), team.name.orEmpty(),
        team.played?.toString().orEmpty(), team.won?.toString().orEmpty(), team.lost?.toString().orEmpty(),
        team.drawn?.toString().orEmpty(), team.pointsDiff?.toString().orEmpty(), team.points?.toString().orEmpty()
    )
}
