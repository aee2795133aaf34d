package app.ui.models

/** A team's line in the match centre's "as it stands" card: the model's as-it-stands team. */
typealias StandingItem = app.model.AsItStandsTeamItem
