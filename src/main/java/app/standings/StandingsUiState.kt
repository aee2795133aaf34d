package app.standings

import app.model.StandingsItem
import app.resource.Resource
import com.cysanix.rugby.core.domain.CompetitionTable
import com.google.android.gms.internal.measurement.l3_2

/** The Standings tab as shown: the competition table as one item, and whether a refresh runs. */
data class StandingsUiState(
    val standings: Resource<List<StandingsItem>> = Resource.loading(null),
    val isRefreshing: Boolean = false,
) {
    val isEmpty: Boolean get() = standings.isSuccess && standings.data.isNullOrEmpty()
    val isError: Boolean get() = standings.isError

    companion object {
        /** The view model's table load, mapped with l3_2.H0; no table (yet) shows as loading. */
        fun of(table: Resource<*>?): StandingsUiState = if (table == null) StandingsUiState() else
            StandingsUiState(Resource(table.status, (table.data as? CompetitionTable)?.let { listOf(l3_2.H0(it)) }, table.error))
    }
}
