package app.models

/** One row of a league table as shown (DispatchingLambda kind 12): position, team name and the stat columns as text. */
data class TableRowItem(
    val position: String,
    val name: String,
    val played: String,
    val won: String,
    val drawn: String,
    val lost: String,
    val difference: String,
    val points: String,
)
