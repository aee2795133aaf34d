package app.model

/** Where a match stands: still to play, finished, or in play. */
enum class MatchState { FIXTURE, RESULT, LIVE }
