package app.ui.squad

import com.cysanix.rugby.leinster.features.bridge.squadAcademyFeed
import com.cysanix.rugby.leinster.features.bridge.squadMenFeed
import com.cysanix.rugby.leinster.features.bridge.squadWomenFeed

/** A tab of the Squad screen: its name and the CMS feed that lists its players. */
sealed class SquadTab(val name: String, val feedId: String)

object MenSquadTab : SquadTab("MEN", squadMenFeed)

object WomenSquadTab : SquadTab("WOMEN", squadWomenFeed)

object AcademySquadTab : SquadTab("ACADEMY", squadAcademyFeed)
