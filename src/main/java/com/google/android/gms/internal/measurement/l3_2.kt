package com.google.android.gms.internal.measurement

import app.model.StandingsItem
import app.model.StandingsPoolItem
import app.model.StandingsRowItem
import com.cysanix.rugby.core.domain.CompetitionTable
import com.cysanix.rugby.core.domain.TableRanking
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * App helpers that stand under a library's class name: the date and duration labels and the
 * standings mapping of the match screens.
 */
object l3_2 {
    private val serverDate = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /** A server date (UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") in this device's time zone. */
    @JvmStatic
    fun t0(date: String): ZonedDateTime =
        LocalDateTime.parse(date, serverDate).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault())

    /** A duration in seconds as "m:ss", e.g. 95 gives "1:35". */
    @JvmStatic
    fun k0(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)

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
