package l0

import app.model.PlayerItem

/** Squad order (kind 13): players by last name, then first name. */
class OrderComparator(private val kind: Int) : Comparator<PlayerItem> {
    override fun compare(a: PlayerItem, b: PlayerItem): Int =
        compareValuesBy(a, b, { it.playerInfo?.lastName }, { it.playerInfo?.firstName })
}
