/*
 * Names two data providers. The companion reads team and competition ids from string resources and
 * maps team ids between providers. optaToSoticTeamId looks an id up in a JSON table bundled as a
 * raw resource, and it rereads and parses that whole table on every call. soticToOptaTeamId
 * returns its input unchanged.
 */
package com.cysanix.rugbyunion.data.common.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysanix.rugby.leinster.R
import java.io.BufferedReader
import java.io.InputStreamReader

enum class DataProviders {
    Opta, Sotic;

    companion object Helper {
        fun getTeamId(context: Context): String {
            return context.getString(R.string.feeds_teamId_opta)
        }

        fun getCompId(context: Context): String {
            return context.getString(R.string.feeds_fixtures_opta)
        }

        fun optaToSoticTeamId(context: Context, opta: String): String {
            val optaJsonFile = getOptaJsonFile(context)
            // Compares ids as text. With a table row of optaId 123 and soticId 456, the input
            // "123" returns "456", and an id with no match is returned as given.
            val optaId = optaJsonFile.firstOrNull { it.optaId.toString() == opta }

            return optaId?.let { it.soticId.toString() } ?: opta
        }

        fun soticToOptaTeamId(context: Context, sotic: String): String {
            return sotic
        }

        fun getOptaJsonFile(context: Context): List<OptaJson> {
            // read data from the opta raw resource, joining its lines
            BufferedReader(
                    InputStreamReader(context.resources.openRawResource(R.raw.opta))).use { reader ->
                val sb = StringBuilder()
                // Joins the lines with no separators, so the newlines are dropped. JSON accepts
                // this between tokens.
                reader.lineSequence().forEach { sb.append(it) }

                // The anonymous TypeToken keeps the List<OptaJson> element type for Gson. The use
                // block closes the reader once the return runs.
                return Gson().fromJson(sb.toString(), object : TypeToken<List<OptaJson>>() {}.type)
            }
        }
    }

    inner class OptaJson(
            var optaId: Int? = null,
            var soticId: Int? = null,
            var fanScoreLeagueId: Int? = null,
            var fanScoreLeagueKey: String? = null
    )
}
