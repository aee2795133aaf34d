package app.model

/** A linear bar of the match stats: home and away values, shown as percentages when [displayPercentage]. */
data class LinearStatItem(val nameRes: Int, val homeValue: Float, val awayValue: Float, val displayPercentage: Boolean)
