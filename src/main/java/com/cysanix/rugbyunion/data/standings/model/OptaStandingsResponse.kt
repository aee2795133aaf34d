/*
 * Top-level body of a standings request; data holds the groups and defaults to null.
 */
package com.cysanix.rugbyunion.data.standings.model

class OptaStandingsResponse(
    var data: OptaStandings? = null
)
