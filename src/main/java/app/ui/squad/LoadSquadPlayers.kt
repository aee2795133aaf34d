package app.ui.squad

import com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel
import data.mapper.PlayerProfileMapper

// Loads up to 50 players of the squad and maps them for the profile screens.
class LoadSquadPlayers(
    private val viewModel: SquadTeamViewModel,
    private val squadName: String,
) : suspend (mj.c0_2) -> Any? {

    override suspend fun invoke(scope: mj.c0_2): Any? {
        // The squad name and 50 go to the repository, and any result that is not a List fails the
        // cast.
        val players = viewModel.repository.l(squadName, 50) as List<*>
        return PlayerProfileMapper.toPlayerProfileArticles(players)
    }
}
