/*
 * Holds the list of standings groups inside a response; groups defaults to null.
 */
package com.cysanix.rugbyunion.data.standings.model

class OptaStandings(
    var groups: List<OptaStandingsGroup>? = null
)
