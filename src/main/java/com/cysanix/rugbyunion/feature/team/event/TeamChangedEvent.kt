package com.cysanix.rugbyunion.feature.team.event

/** Sent on the event bus when a team is added as favourite or removed. */
class TeamChangedEvent(val teamName: String, val isFavourite: Boolean)
