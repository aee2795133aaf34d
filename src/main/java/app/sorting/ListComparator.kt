package app.sorting

import com.cysanix.rugby.core.domain.Player

/** Lineup order (home kind 11, away kind 12): players by position id, players without one last. */
class ListComparator(private val kind: Int) : Comparator<Player> {
    override fun compare(a: Player, b: Player): Int =
        compareValues(a.positionId ?: Int.MAX_VALUE, b.positionId ?: Int.MAX_VALUE)
}
