package app.model

/** An arc gauge of the match stats: the home share [value] in 0..1, drawn from the left when [displayLeft]. */
data class ArcStatItem(val nameRes: Int, val value: Double, val displayLeft: Boolean)
