package squadui

import app.ui.squad.AcademySquadTab
import app.ui.squad.MenSquadTab
import app.ui.squad.SquadTab
import app.ui.squad.WomenSquadTab

/** The Squad screen: its tabs, in order, and the page the pager starts on. */
data class SquadState(val tabs: List<SquadTab> = listOf(MenSquadTab, WomenSquadTab, AcademySquadTab), val selectedTab: Int = 0)
